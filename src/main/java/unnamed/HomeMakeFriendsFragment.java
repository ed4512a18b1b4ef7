/*
 * Shows a two-tab pager above a visitor entrance that holds text, the last visitor's avatar and a
 * red-dot count. The pages come from createPages: a find-cp page at position 0 and a
 * HomeTalkFragment at position 1. The pages list is built lazily, and PagerAdapter then overwrites
 * it slot by slot, so it holds the latest instance of each page. Selecting any tab but 0, or
 * becoming visible while on page 1, calls refreshCpPage, which scrolls the talk page to its top.
 * Visitor data comes from VisitorEntranceManager, and EventBus events registered in setupViews
 * redraw the entrance or clear its red dot.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.callerex.skwy.R;
import com.callerex.skwy.vip.activity.VisitorActivity;
import com.callerex.skwy.vip.bean.TextInfoBean;
import com.callerex.skwy.vip.bean.VisitInfoBean;

import hwc.app.build.databinding.FragmentHomeMakeFriendsBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.Subscribe;

public final class HomeMakeFriendsFragment extends BaseBindingFragment3<FragmentHomeMakeFriendsBinding> {

    /**
     * Built once, on first access. The adapter stores each page it creates back into this list,
     * and refreshCpPage falls back to index 1 when the shown page cannot be found by tag.
     */
    @NotNull
    public final Lazy pages = LazyKt.lazy(() -> createPages());

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static accessors that let PagerAdapter and the tab listener reach getPages and refreshCpPage
     * through the outer instance.
     */
    public static final ArrayList getPagesOf(HomeMakeFriendsFragment fragment) {
        return fragment.getPages();
    }

    public static final void refreshCpPageOf(HomeMakeFriendsFragment fragment) {
        fragment.refreshCpPage();
    }

    public final ArrayList<BaseBindingFragment3<? extends BindingHolder>> getPages() {
        return (ArrayList) pages.getValue();
    }

    private void hideVisitorRedDot() {
        binding.tvVisitorRedDot.setVisibility(View.GONE);
    }

    /**
     * Returns a fresh list of two new page fragments on each call, in tab order; both the lazy
     * pages value and every createFragment call use it.
     */
    public static final ArrayList createPages() {
        return CollectionsKt.arrayListOf(new BaseBindingFragment3[]{HomeFindCpFragment.Companion.newInstance(), HomeTalkFragment.Companion.newInstance()});
    }

    /**
     * Looks for the page at position 1 in the child fragment manager by the tag
     * FragmentStateAdapter gives it, "f" plus its item id, which by default is the position. If
     * that page is not attached, it uses pages[1] instead. Any exception, including a failed cast,
     * is swallowed and nothing scrolls.
     */
    public final void refreshCpPage() {
        try {
            Fragment shown = getChildFragmentManager().findFragmentByTag("f" + 1);
            HomeTalkFragment fragment = shown instanceof HomeTalkFragment ? (HomeTalkFragment) shown : (HomeTalkFragment) getPages().get(1);
            if (fragment != null) {
                fragment.scrollToTop();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the current total visit count under KEY_ACCESS_NUM_LAST only when visit info exists,
     * then opens VisitorActivity either way. It returns UnitObject.instance as the result the
     * click block expects.
     */
    public static final UnitObject onVisitorEntranceClick(HomeMakeFriendsFragment homeMakeFriendsFragment, View view) {
        AppLogger.d("VisitorEntranceMgr_", "HomeMakeFriendsFragment click clVisitorEntrance");
        VisitorEntranceManager visitorEntranceMgr = VisitorEntranceManager.INSTANCE;
        VisitInfoBean visitInfo = visitorEntranceMgr.getVisitInfo();
        if (visitInfo != null) {
            SpHelper.putInt("KEY_ACCESS_NUM_LAST", visitInfo.getTotalVisitNum());
        }
        AppRouter.openActivity(homeMakeFriendsFragment.requireActivity(), VisitorActivity.class);
        return UnitObject.instance;
    }

    /**
     * Reads text info 1, the visit info and the new-visit count from VisitorEntranceManager and
     * writes them into the entrance views. It dereferences binding without a check, so it relies
     * on the view binding existing when it runs.
     */
    private void refreshVisitorEntrance() {
        AppLogger.d("VisitorEntranceMgr_", "HomeMakeFriendsFragment refreshVisitorEntrance");
        VisitorEntranceManager visitorEntranceMgr = VisitorEntranceManager.INSTANCE;
        TextInfoBean t = visitorEntranceMgr.getTextInfo(1);
        VisitInfoBean visitInfo = visitorEntranceMgr.getVisitInfo();
        int newVisitCount = visitorEntranceMgr.getNewVisitCount();
        binding.tvVisitorText.setText(visitorEntranceMgr.buildEntranceText(newVisitCount, t));
        // The avatar is hidden when there is no last visitor or when the user is not VIP. A VIP
        // visitor with hidden access is shown only if LevelUtil.getLevel(..., 6) for the visitor
        // is strictly below the user's, so equal levels hide it. Any other visitor is shown.
        if (visitInfo != null && visitInfo.getLastVisitor() != null) {
            if (!UserManager.getInstance().getSelfUser().vipState) {
                binding.ivVisitorAvatar.setVisibility(View.GONE);
            } else if (visitInfo.getLastVisitor().getVipState() && visitInfo.getLastVisitor().getAccessHidden()) {
                int visitorLevel = LevelUtil.getLevel(visitInfo.getLastVisitor().getLevelList(), 6);
                int selfLevel = LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 6);
                if (visitorLevel < selfLevel) {
                    binding.ivVisitorAvatar.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadUrlImageAuto(binding.ivVisitorAvatar, HostUrlManager.compressImage(visitInfo.getLastVisitor().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
                } else {
                    binding.ivVisitorAvatar.setVisibility(View.GONE);
                }
            } else {
                binding.ivVisitorAvatar.setVisibility(View.VISIBLE);
                GlideImageUtils.loadUrlImageAuto(binding.ivVisitorAvatar, HostUrlManager.compressImage(visitInfo.getLastVisitor().getHeadPic(), 200), R.mipmap.ic_pic_default_oval);
            }
        } else {
            binding.ivVisitorAvatar.setVisibility(View.GONE);
        }
        // A positive count shows the red dot with formatCount's text, so 3 new visits shows
        // formatCount(3); zero or a negative count hides the dot.
        if (newVisitCount > 0) {
            binding.tvVisitorRedDot.setVisibility(View.VISIBLE);
            binding.tvVisitorRedDot.setText(visitorEntranceMgr.formatCount(newVisitCount));
            return;
        }
        hideVisitorRedDot();
    }

    /**
     * Position 0 gets the find-cp title, 1 gets the talk title, and any other position gets an
     * empty label.
     */
    public static final void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(position != 0 ? position != 1 ? "" : SkwyCommonUtils.getResString(R.string.skwy_tab_talk) : SkwyCommonUtils.getResString(R.string.skwy_tab_find_cp));
    }

    @NotNull
    @MethodOnlyAnnotation
    public static final HomeMakeFriendsFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Delivered on the main thread, so it may touch views; a visitor change redraws the whole
     * entrance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable VisitorChangedEvent visitorChangedEvent) {
        refreshVisitorEntrance();
    }

    /**
     * On becoming visible, asks VisitorEntranceManager to refresh its data, then scrolls the talk
     * page to its top if it is the current page. A null binding ends the call after the refresh
     * request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            VisitorEntranceManager.INSTANCE.refreshData("HomeMakeFriendsFragment onResume");
            FragmentHomeMakeFriendsBinding fragmentHomeMakeFriendsBinding = binding;
            if (fragmentHomeMakeFriendsBinding == null) {
                return;
            }
            ViewPager2 viewPager2 = fragmentHomeMakeFriendsBinding.viewPager2;
            if (viewPager2 != null && viewPager2.getCurrentItem() == 1) {
                refreshCpPage();
            }
        }
    }

    /**
     * Only hides the red dot; the text and avatar stay as they are until the next
     * refreshVisitorEntrance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable VisitorReadEvent visitorReadEvent) {
        hideVisitorRedDot();
    }

    @Override
    public FragmentHomeMakeFriendsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeMakeFriendsBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        // Registers for EventBus first, so the onEvent methods receive visitor events from setup
        // onward.
        registerEventBus();
        final FragmentHomeMakeFriendsBinding fragmentHomeMakeFriendsBinding = binding;
        if (fragmentHomeMakeFriendsBinding != null) {
            // With swiping disabled, the page changes only through the tabs or setCurrentItem.
            fragmentHomeMakeFriendsBinding.viewPager2.setUserInputEnabled(false);
            fragmentHomeMakeFriendsBinding.viewPager2.setAdapter(new HomeMakeFriendsFragment.PagerAdapter());
            // New accounts are put on page 0 without a scroll animation.
            if (UserManager.getInstance().isNewAccount()) {
                fragmentHomeMakeFriendsBinding.viewPager2.setCurrentItem(0, false);
            }
            // Attached after setAdapter because TabLayoutMediator.attach throws when the
            // ViewPager2 has no adapter. The mediator creates one tab per page and titles each
            // with bindTabTitle.
            new TabLayoutMediator(fragmentHomeMakeFriendsBinding.tabLayout, fragmentHomeMakeFriendsBinding.viewPager2, (tab, position) -> HomeMakeFriendsFragment.bindTabTitle(tab, position)).attach();
            fragmentHomeMakeFriendsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A null tab also triggers the scroll. Only a tab whose getPosition() reports 0
                    // skips it.
                    if (tab == null || tab.getPosition() != 0) {
                        HomeMakeFriendsFragment.refreshCpPageOf(HomeMakeFriendsFragment.this);
                    }
                }
            });
            HomeMakeFriendsFragment fragment = this;
            // Clicks on the visitor entrance go through the throttled click helper to
            // onVisitorEntranceClick.
            ViewExtraKt.setThrottledClickBlock$default(fragmentHomeMakeFriendsBinding.clVisitorEntrance, 0L, (ParamBlock<View, UnitObject>) view -> onVisitorEntranceClick(fragment, view), 1, null);
        }
        // Fills the visitor entrance once during setup, before any event arrives.
        refreshVisitorEntrance();
    }

    /**
     * Hands out a new fragment for each position and stores it in pages, so page count and order
     * follow createPages.
     */
    public final class PagerAdapter extends FragmentStateAdapter {
        /**
         * Passing the fragment makes the adapter add its pages to this fragment's child fragment
         * manager, which is where refreshCpPage looks for them.
         */
        public PagerAdapter() {
            super(HomeMakeFriendsFragment.this);
        }

        @Override
        public int getItemCount() {
            // Matches the size from createPages, since createFragment only replaces entries with
            // set.
            return getPagesOf(HomeMakeFriendsFragment.this).size();
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            // Builds both pages anew and keeps only the one at position, and the other new
            // fragment is dropped. For position 1, a new HomeTalkFragment replaces pages[1].
            Object fragment = createPages().get(position);
            getPagesOf(HomeMakeFriendsFragment.this).set(position, fragment);
            return (Fragment) fragment;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        @MethodOnlyAnnotation
        public final HomeMakeFriendsFragment newInstance() {
            return new HomeMakeFriendsFragment();
        }
    }
}
