/*
 * A slide-in panel for a room's ranking lists. setupViews fills a ViewPager from
 * RoomRankPagerAdapter, links the tab strip to it and adds bold styling to the tabs. It also
 * registers a page listener that routes each selection to selectRankingTab. Opening the panel
 * sends one entry report for the current room, then a click report for tab 0. Every later page
 * change sends a click report with a period label for the page. Two event-bus handlers on the main
 * thread hide the panel on EventRefreshAll and show it on EventNetworkChange.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomRankingListBinding;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class RoomRankingSlice extends BaseFragment<RoomActivity, SliceRoomRankingListBinding> {

    /**
     * A static bridge that lets the anonymous page listener reach selectRankingTab.
     */
    public static final void dispatchPageSelected(RoomRankingSlice slice, int position) {
        slice.selectRankingTab(position);
    }

    @Override
    public @Nullable Animation getExitAnimation() {
        // The panel slides down to close and up from the bottom to open.
        return AnimationUtils.loadAnimation(SkwyApp.getInstance(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public @Nullable Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(SkwyApp.getInstance(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void setupViews() {
        // The base setup runs before the pager and tabs are built.
        initSlice();

        RoomRankPagerAdapter pagerAdapter = new RoomRankPagerAdapter();
        this.binding.viewPager.setAdapter(pagerAdapter);

        // The adapter is set first so the tab layout can build its tabs from the adapter's pages.
        this.binding.tabLayout.setupWithViewPager(binding.viewPager);

        CustomTabLayout customTabLayout = this.binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(customTabLayout, "tabLayout");
        TabLayoutExtKt.bindTabBoldListener(customTabLayout);

        this.binding.viewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only page selection is reported, and scroll callbacks do nothing.
                        RoomRankingSlice.dispatchPageSelected(RoomRankingSlice.this, position);
                    }
                });

        // Sent once for each setup, with the id of the room currently open.
        RankTracker.INSTANCE.reportRoomContributionEntry(AudioRoomManager2.getInstance().getCurrentRoomIdValue());
        // This reports the starting tab explicitly, because ViewPager does not call onPageSelected
        // for the page it shows first.
        selectRankingTab(0);
    }

    @Override
    public void applyConstraints(@Nullable ConstraintSet constraints, int viewId) {
        super.applyConstraints(constraints, viewId);
        // A null ConstraintSet throws here, after the base class has already handled it.
        Intrinsics.checkNotNull(constraints);
        // Pins the view's BOTTOM (4) to the parent's (0) BOTTOM, so the panel sits at the bottom
        // of the screen.
        constraints.connect(viewId, 4, 0, 4);
    }

    @Override
    public boolean isAnimationEnabled() {
        return true;
    }

    /**
     * Maps page 0, 1 and 2 to the day, week and month labels. Any other index, including a
     * negative one, maps to the total label. For example, position 1 sends the week label with the
     * current room id.
     */
    public final void selectRankingTab(int position) {
        String time;
        switch (position) {
            case 0:
                time = "日";
                break;
            case 1:
                time = "周";
                break;
            case 2:
                time = "月";
                break;
            default:
                time = "总";
                break;
        }
        RankTracker.INSTANCE
                .reportRoomContributionClick(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), time);
    }

    @Override
    public @NotNull SliceRoomRankingListBinding createBinding(@NotNull LayoutInflater inflater,
            @NotNull ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Passing false keeps inflate from adding the view to container.
        SliceRoomRankingListBinding inflate = SliceRoomRankingListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void sliceHide(@NotNull EventRefreshAll event) {
        Intrinsics.checkNotNullParameter(event, "event");
        hide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void sliceShow(@NotNull EventNetworkChange event) {
        Intrinsics.checkNotNullParameter(event, "event");
        show();
    }
}
