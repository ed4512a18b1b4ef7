/*
 * Hosts a two-tab relation wall in a ViewPager linked to a TabLayout, where each tab is a
 * RelationWallFragment. initData registers for EventBus, builds the tabs, queries photo
 * backgrounds and themes the tab colors. User-info events rebuild the tabs when the wall is
 * enabled and the user's level qualifies. pauseCurrentPage puts the current page into manage mode,
 * and a LiveEvents message under EXIT_MANAGER_KEY undoes it through restoreState. tabTitles and
 * fragments are parallel lists shared with the nested adapter.
 */
package unnamed;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.FriendPhotoBgTable;
import com.callerex.skwy.main.event.OnlineCpShowStateChangeEvent;
import com.callerex.skwy.search.activity.SearchActivity;

import hwc.app.build.databinding.FragmentRelationWallBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RelationWallFragment2 extends BaseBindingFragment3<FragmentRelationWallBinding>
        implements View.OnClickListener {

    // ---- CONSTANTS ----
    public static final String EXIT_MANAGER_KEY = "ExitMananger";

    // ---- FIELDS ----
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Index i matches tabTitles index i: setupTabs appends a title and its fragment together, and
     * the adapter reads both by the same position.
     */
    public List<BaseBindingFragment3> fragments = new ArrayList<>();
    public RelationPagerAdapter adapter;
    /**
     * While true, UserInfoEvent no longer rebuilds the tabs.
     */
    public boolean isDisabled = false;

    // ---- LIFECYCLE ----

    @Override
    public FragmentRelationWallBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRelationWallBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        this.registerEventBus();
        this.setupTabs();
        this.loadPhotoBgPoints();
        this.applyTabColors();
    }

    @Override
    public void refreshCurrentPage() {
        // Does nothing before the binding exists; otherwise the pager's current position indexes
        // fragments, which relies on the parallel-list rule.
        if (binding == null) return;
        int currentIndex = binding.viewPager.getCurrentItem();
        fragments.get(currentIndex).refreshCurrentPage();
    }

    // ---- EVENTS ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // setupTabs skips titles that are already present, so a repeated event adds no duplicate
        // tabs and only refreshes the adapter.
        if (!isDisabled && shouldShowWall()) {
            this.setupTabs();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PointCheckEvent event) {
        this.loadPhotoBgPoints();
    }

    // ---- TABS / ADAPTER ----

    private void setupTabs() {
        // The observer is registered only while the adapter is still null, that is on the first
        // call, so repeated rebuilds do not stack observers.
        if (this.adapter == null) {
            LiveEvents.INSTANCE.with(EXIT_MANAGER_KEY).observe(this, new ValueCallback2<Object>() {
                @Override
                public void accept(Object obj) {
                    RelationWallFragment2.this.restoreState();
                }
            });
        }

        String title1 = SkwyCommonUtils.getResString(R.string.skwy_text_relation_title_1);
        // The localized title is the duplicate check, and the fragment is appended in the same
        // step to keep both lists aligned; position 0 gets a page built with 1, position 1 one
        // built with 0.
        if (!this.tabTitles.contains(title1)) {
            this.tabTitles.add(title1);
            this.fragments.add(RelationWallFragment.newInstance(1));
        }

        String title2 = SkwyCommonUtils.getResString(R.string.skwy_text_relation_title_2);
        if (!this.tabTitles.contains(title2)) {
            this.tabTitles.add(title2);
            this.fragments.add(RelationWallFragment.newInstance(0));
        }

        // The first call wires the adapter. An offscreen limit of 3 keeps both pages alive, paging
        // is unlocked, and the pager moves to item 0 and then item 1, so the second tab shows
        // first.
        if (this.adapter == null) {
            this.adapter = new RelationPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(this.adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setCurrentItem(0);
            binding.viewPager.setNoScroll(false);
            binding.viewPager.setCurrentItem(1);
        } else {
            this.adapter.notifyDataSetChanged();
        }

        binding.vMark.setVisibility(View.GONE);
    }

    private void applyTabColors() {
        ThemeManager theme = ThemeManager.instance;
        String selectedColor = theme.getRawColor("ct_color_room_page_select");
        // Alpha 50 is applied to the unselected color, but the fallback test below reads the raw
        // entry, so an empty entry gives #80ffffff whatever getColorWithAlpha returned.
        String unselectedColor = theme.getColorWithAlpha("ct_colot_room_page_unselect", 50);

        // Color.parseColor rejects an empty string, so empty theme values fall back to fixed white
        // shades.
        if (TextUtils.isEmpty(selectedColor)) {
            selectedColor = "#ffffff";
        }
        if (TextUtils.isEmpty(theme.getRawColor("ct_colot_room_page_unselect"))) {
            unselectedColor = "#80ffffff";
        }

        binding.tabLayout.setTabTextColors(Color.parseColor(unselectedColor), Color.parseColor(selectedColor));
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(selectedColor));
    }

    // ---- WALL VISIBILITY / MANAGE MODE ----

    private boolean shouldShowWall() {
        // Requires ClickGuard to be enabled and the user's level, parsed by LevelUtil.parseLevel
        // with 1 as its second argument, to be at least getMinLevel(); for example, 3 against a
        // minimum of 5 gives false.
        return ClickGuard.isEnabled()
                && LevelUtil.parseLevel(UserManager.getInstance().getUserLevel(), 1) >= ClickGuard.getMinLevel();
    }

    /**
     * Reverses pauseCurrentPage by posting the show event, unlocking paging and hiding the vMark
     * overlay.
     */
    private void restoreState() {
        EventBus.getDefault().post(new OnlineCpShowStateChangeEvent(true));
        binding.viewPager.setNoScroll(false);
        binding.vMark.setVisibility(View.GONE);
    }

    public void pauseCurrentPage() {
        // The hide event is posted for every page, but paging is locked and vMark shown only when
        // the current page is a RelationWallFragment entering manage mode.
        EventBus.getDefault().post(new OnlineCpShowStateChangeEvent(false));
        int currentIndex = binding.viewPager.getCurrentItem();
        Fragment current = fragments.get(currentIndex);
        if (current instanceof RelationWallFragment) {
            ((RelationWallFragment) current).enterManageMode();
            binding.viewPager.setNoScroll(true);
            binding.vMark.setVisibility(View.VISIBLE);
        }
    }

    // ---- PHOTO BG POINTS ----

    public final void loadPhotoBgPoints() {
        AttrManager.getInstance().queryFriendPhotoBgs(new ApiCallback<List<FriendPhotoBgTable>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<FriendPhotoBgTable> list) {
                // Errors are ignored; a null or empty server list, or a missing stored click map,
                // ends the callback early.
                if (list == null || list.isEmpty()) return;

                HashMap<String, String> clickedMap = SpHelper.getObject("KEY_FRIEND_PHOTO_POINT_CLICK", HashMap.class);
                HashMap<String, String> clickedTwoMap = SpHelper.getObject("KEY_FRIEND_PHOTO_POINT_CLICK_TWO", HashMap.class);
                if (clickedMap == null || clickedTwoMap == null) return;

                // Stops at the first background without a recorded click; the result is not used further.
                for (FriendPhotoBgTable serverBg : list) {
                    // A background counts as clicked when either stored map has a non-empty path
                    // for its id, with the first map checked first.
                    String clickedPath = clickedMap.get(serverBg.id);
                    if (TextUtils.isEmpty(clickedPath)) {
                        clickedPath = clickedTwoMap.get(serverBg.id);
                    }
                    if (TextUtils.isEmpty(clickedPath)) {
                        break;
                    }
                }
            }
        });
    }

    // ---- EVENT BUS DEFAULT ----

    public final void postDefaultEvent() {
        EventBus.getDefault().post(new DefaultEvent());
    }

    // ---- CLICK ----

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            AppRouter.openActivity(getContext(), SearchActivity.class);
        }
    }

    // ---- VISIBILITY / RESUME / DESTROY ----

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reapplies the tab colors from the theme; hiding only logs.
        if (hidden) {
            AppLogger.log("HomeVoiceFragment:隐藏");
        } else {
            this.applyTabColors();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the host's own teardown, onDestroy is called directly on every page fragment in
        // the list.
        if (fragments != null && fragments.size() > 0) {
            for (BaseBindingFragment3 fragment : fragments) {
                fragment.onDestroy();
            }
        }
    }

    // ---- NESTED ADAPTER ----

    public class RelationPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public RelationPagerAdapter(FragmentManager fm) {
            // Flag 1 is FragmentStatePagerAdapter's resume-only-current-fragment behavior.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances already held in fragments, so refreshCurrentPage and
            // pauseCurrentPage act on the same objects the pager shows.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            // Returning null keeps the adapter from writing page state into the host's saved
            // state.
            return null;
        }
    }

    // ---- FACTORY ----

    public static RelationWallFragment2 newInstance() {
        return new RelationWallFragment2();
    }
}
