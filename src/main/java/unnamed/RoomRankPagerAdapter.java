/*
 * Supplies a four-page pager of room rankings. Each position maps to rank type position + 1, which
 * picks both the page's RoomRankPagerView and its tab title. Each page is its root view, added to
 * the container on creation and removed on destruction, so the page object and its view are the
 * same object.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;

public final class RoomRankPagerAdapter extends PagerAdapter {

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Because instantiateItem returns the root view itself, a view matches its page only when
        // they are the same object.
        return Intrinsics.areEqual(view, item);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object item) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(item, "item");
        container.removeView((View) item);
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The returned root view is the page key later handed to destroyItem and isViewFromObject.
        RoomRankPagerView roomRankPagerView = new RoomRankPagerView(getRankType(position), container);
        View rootView = roomRankPagerView.getRootView();
        container.addView(rootView);
        return rootView;
    }

    @Override
    @NotNull
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position);
    }

    public final String getTabTitle(int position) {
        String title;
        int rankType = getRankType(position);
        // Types 1, 2 and 3 give the day, week and month titles, and anything else gives total. For
        // example, position 3 gives type 4, which takes the rankType != 3 branch and shows total.
        if (rankType == 1) {
            title = SkwyCommonUtils.getResString(R.string.room_rank_tab_day);
            // Throws if the string lookup returns null.
            Intrinsics.checkNotNull(title);
        } else if (rankType == 2) {
            title = SkwyCommonUtils.getResString(R.string.room_rank_tab_week);
            Intrinsics.checkNotNull(title);
        } else if (rankType != 3) {
            title = SkwyCommonUtils.getResString(R.string.room_rank_tab_total);
            Intrinsics.checkNotNull(title);
        } else {
            title = SkwyCommonUtils.getResString(R.string.room_rank_tab_month);
            Intrinsics.checkNotNull(title);
        }
        return title;
    }

    public final int getRankType(int position) {
        return position + 1;
    }
}
