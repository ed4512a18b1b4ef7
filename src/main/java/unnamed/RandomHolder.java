/*
 * Binds one list row that shows a banner carousel and up to three random-door images, and reports
 * taps to an optional RoomEventListener. bindData sets the visibility of each part and hands
 * non-empty lists to bindBanner and bindRandomDoors. The tap handlers read listener only when a
 * tap happens, so setListener works whether it is called before or after binding. Banner taps
 * report the page position, and door taps report slot 1, 2 or 3.
 */
package unnamed;

import and.lib.banner.Banner;
import and.lib.banner.indicator.CircleIndicator;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.HomeBannerTable;
import com.callerex.skwy.db.table.RandomDoorTable;

import hwc.app.build.databinding.ItemSkwyVoiceListRandomBinding;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class RandomHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ItemSkwyVoiceListRandomBinding binding;

    /**
     * May stay null, in which case every tap handler does nothing.
     */
    @Nullable
    public RoomEventListener listener;

    /**
     * Handed to the banner when bindBanner runs.
     */
    @NotNull
    public final LifecycleOwner owner;

    public RandomHolder(@NotNull ItemSkwyVoiceListRandomBinding binding, @NotNull LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
    }

    @NotNull
    public final ItemSkwyVoiceListRandomBinding getBinding() {
        return this.binding;
    }

    public final void setListener(@Nullable RoomEventListener listener) {
        this.listener = listener;
    }

    /**
     * Either list may be null; null and empty are treated alike and hide the matching views, so
     * rebinding a recycled holder with no data hides what the previous row showed.
     */
    public final void bindData(@Nullable List<? extends HomeBannerTable> bannerList, @Nullable List<? extends RandomDoorTable> randomList) {
        if (bannerList == null || bannerList.isEmpty()) {
            Banner banner = this.binding.banner;
            ViewExtraKt.makeInvisible(banner);
        } else {
            Banner banner = this.binding.banner;
            ViewExtraKt.makeVisible(banner);
            bindBanner(bannerList);
        }
        // Returning here means bindRandomDoors is only reached with a non-empty list, which it
        // requires because take.get(0) would throw on an empty one.
        if (randomList == null || randomList.isEmpty()) {
            ImageView imageView1 = this.binding.imageView1;
            ViewExtraKt.makeInvisible(imageView1);
            ImageView imageView2 = this.binding.imageView2;
            ViewExtraKt.makeInvisible(imageView2);
            ImageView imageView3 = this.binding.imageView3;
            ViewExtraKt.makeInvisible(imageView3);
            return;
        }
        bindRandomDoors(randomList);
    }

    public final void bindBanner(final List<? extends HomeBannerTable> bannerList) {
        final RandomHolder holder = this;
        // Each bind gives the banner a new adapter built over the given list.
        this.binding.banner.OooOoo0(new ImageBannerAdapter<HomeBannerTable>((List<HomeBannerTable>) bannerList) {
            @Override
            public void onBindView(ImageViewHolder viewHolder, final HomeBannerTable t, final int position, int pageSize) {
                ImageView view = viewHolder != null ? viewHolder.imageView : null;
                if (view != null) {
                    // A null row passes a null pic on, and R.mipmap.ic_default_banner is passed as
                    // the default image resource.
                    String pic = t != null ? t.pic : null;
                    GlideImageUtils.loadUrlImageAuto(view, HostUrlManager.compressImage(pic), R.mipmap.ic_default_banner);
                    final List<? extends HomeBannerTable> list = bannerList;
                    final RandomHolder randomHolder = holder;
                    // The list, holder and row are captured for each page, so a tap reports the
                    // row that page was bound with.
                    view.setOnClickListener(clicked -> onBannerClick(position, list, randomHolder, t, clicked));
                }
            }

            private void onBannerClick(int position, List<? extends HomeBannerTable> list, RandomHolder randomHolder, HomeBannerTable t, View it) {
                RoomEventListener callback;
                // Stops when the position is past the end of the captured list or when no listener
                // is set at tap time.
                if (position >= list.size() || (callback = randomHolder.listener) == null) {
                    return;
                }
                callback.onBannerUpdated(position, t);
            }
        }).OooOO0(this.owner).Oooo0oo(new CircleIndicator(this.binding.getRoot().getContext()));
    }

    public final void bindRandomDoors(List<? extends RandomDoorTable> randomList) {
        // Sorts by index with null rows first and keeps at most three: indexes 3, 1, 5 and 2 fill
        // the slots with 1, 2 and 3, and the row with 5 is not shown.
        List take = CollectionsKt.take(CollectionsKt.sortedWith(randomList, new RandomDoorIndexComparator<>()), 3);
        // Index 0 is read with no size check, which relies on bindData passing only non-empty
        // lists.
        final RandomDoorTable randomDoorTable = (RandomDoorTable) take.get(0);
        // A null element sorts to the front and lands here, hiding slot 1 while later slots can
        // still show rows.
        if (randomDoorTable != null) {
            ImageView imageView1 = this.binding.imageView1;
            ViewExtraKt.makeVisible(imageView1);
            GlideImageUtils.loadImageAuto(this.binding.imageView1, HostUrlManager.compressImage(randomDoorTable.pic));
            ViewExtraKt.setThrottledClickBlock$default(this.binding.imageView1, 0L,
                    (Function1<View, UnitObject>) view -> onFirstDoorClick(this, randomDoorTable, view), 1, null);
        } else {
            ImageView imageView1 = this.binding.imageView1;
            ViewExtraKt.makeInvisible(imageView1);
        }
        // The size checks guard take.get for short lists; with fewer than two rows, slot 2 is
        // hidden.
        final RandomDoorTable randomDoorTable2 = take.size() > 1 ? (RandomDoorTable) take.get(1) : null;
        if (randomDoorTable2 != null) {
            ImageView imageView2 = this.binding.imageView2;
            ViewExtraKt.makeVisible(imageView2);
            GlideImageUtils.loadImageAuto(this.binding.imageView2, HostUrlManager.compressImage(randomDoorTable2.pic));
            ViewExtraKt.setThrottledClickBlock$default(this.binding.imageView2, 0L,
                    (Function1<View, UnitObject>) view -> onSecondDoorClick(this, randomDoorTable2, view), 1, null);
        } else {
            ImageView imageView2 = this.binding.imageView2;
            ViewExtraKt.makeInvisible(imageView2);
        }
        final RandomDoorTable randomDoorTable3 = take.size() > 2 ? (RandomDoorTable) take.get(2) : null;
        if (randomDoorTable3 != null) {
            ImageView imageView3 = this.binding.imageView3;
            ViewExtraKt.makeVisible(imageView3);
            GlideImageUtils.loadImageAuto(this.binding.imageView3, HostUrlManager.compressImage(randomDoorTable3.pic));
            ViewExtraKt.setThrottledClickBlock$default(this.binding.imageView3, 0L,
                    (Function1<View, UnitObject>) view -> onThirdDoorClick(this, randomDoorTable3, view), 1, null);
            // Returning skips the hide below; on every path each slot is either shown with its row
            // or hidden.
            return;
        }
        ImageView imageView3 = this.binding.imageView3;
        ViewExtraKt.makeInvisible(imageView3);
    }

    /**
     * Passes the 1-based slot number, not the row's index. It returns UnitObject.instance because
     * the click block is a Function1 and must return a value.
     */
    public static final UnitObject onFirstDoorClick(RandomHolder holder, RandomDoorTable randomDoorTable, View it) {
        RoomEventListener roomEventListener = holder.listener;
        if (roomEventListener != null) {
            roomEventListener.onRandomDoorUpdated(1, randomDoorTable);
        }
        return UnitObject.instance;
    }

    public static final UnitObject onSecondDoorClick(RandomHolder holder, RandomDoorTable randomDoorTable, View it) {
        RoomEventListener roomEventListener = holder.listener;
        if (roomEventListener != null) {
            roomEventListener.onRandomDoorUpdated(2, randomDoorTable);
        }
        return UnitObject.instance;
    }

    public static final UnitObject onThirdDoorClick(RandomHolder holder, RandomDoorTable randomDoorTable, View it) {
        RoomEventListener roomEventListener = holder.listener;
        if (roomEventListener != null) {
            roomEventListener.onRandomDoorUpdated(3, randomDoorTable);
        }
        return UnitObject.instance;
    }
}
