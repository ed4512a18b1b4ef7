/*
 * Voice section of the home screen: a ViewPager2 with synced tabs showing follow and link-mic
 * pages, plus an amuse page when isAmuseEnabled allows it. setupTabs fills two index-aligned
 * lists, tabTitles and pages; the pager adapter and the tab-title callback both read from them, so
 * the lists must be filled before the adapter is attached. Page fragments are created lazily, once
 * each, and reused whenever the tabs are rebuilt. A user-info refresh event rebuilds the tabs when
 * the amuse page becomes allowed. The search row and the photo icon open other screens.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.callerex.skwy.R;
import com.callerex.skwy.main.activity.FriendPhotoMainActivity;
import com.callerex.skwy.search.activity.SearchActivity;

import hwc.app.build.databinding.FrgHomeNewVoiceBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.Subscribe;

public final class HomeVoiceFragment extends BaseBindingFragment3<FrgHomeNewVoiceBinding> implements View.OnClickListener {
   @NotNull
   public static final HomeVoiceFragment.Companion Companion = new HomeVoiceFragment.Companion(null);
   /**
    * Set to true only when the amuse page is added, so it stays false after a setup that shows
    * just two tabs.
    */
   public boolean tabsInitialized;
   @NotNull
   public List<String> tabTitles = new ArrayList<>();
   @NotNull
   public List<BaseBindingFragment3<?>> pages = new ArrayList<>();
   /**
    * Each page fragment is built on first access and the same instance is returned afterwards.
    */
   @NotNull
   public final Lazy followFragmentLazy = LazyKt.lazy(() -> followFragmentLazy$lambda$0());
   @NotNull
   public final Lazy linkMicFragmentLazy = LazyKt.lazy(() -> linkMicFragmentLazy$lambda$1());
   @NotNull
   public final Lazy amuseFragmentLazy = LazyKt.lazy(() -> amuseFragmentLazy$lambda$2());
   @NotNull
   public final Lazy pagerAdapterLazy = LazyKt.lazy(() -> pagerAdapterLazy$lambda$3(this));
   /**
    * Selects position 1, the link-mic page, when the pager is first attached.
    */
   public final int initialTab = 1;

   public final HomePagerAdapter getPagerAdapter() {
      return (HomePagerAdapter)this.pagerAdapterLazy.getValue();
   }

   public final VoiceSKWYAmuseFragment getAmuseFragment() {
      return (VoiceSKWYAmuseFragment)this.amuseFragmentLazy.getValue();
   }

   public final RoomFollowListFragment getFollowFragment() {
      return (RoomFollowListFragment)this.followFragmentLazy.getValue();
   }

   public final VoiceLinkMicFragment getLinkMicFragment() {
      return (VoiceLinkMicFragment)this.linkMicFragmentLazy.getValue();
   }

   /**
    * An unparseable level counts as 1. For example, level "5" with a minimum of 3 gives true,
    * while "abc" passes only if the minimum is 1 or less.
    */
   public final boolean isAmuseEnabled() {
      if (ClickGuard.isAmuseSwitchOn()) {
         Integer level = StringsKt.toIntOrNull(UserManager.getInstance().getUserLevel());
         int userLevel = level == null ? 1 : level;
         return userLevel >= ClickGuard.getAmuseMinLevel();
      } else {
         return false;
      }
   }

   @Override
   public void initViews() {
      // Paired with removeIfPresent in onDestroyView.
      SelectionToggle.addIfMissing(this);
      FrgHomeNewVoiceBinding viewBinding = binding;
      if (viewBinding != null) {
         // Clicks on the search row go to onClick below; the default throttle interval is used.
         ViewExtraKt.setThrottledClickListener$default(viewBinding.llSearch, this, 0L, 2, null);
         // The photo icon opens the friend photo screen through a throttled block.
         ViewExtraKt.setThrottledClickBlock$default(viewBinding.imgPhoto, 0L, (Function1<View, Unit>) view -> openFriendPhoto(this, view), 1, null);
      }

      this.setupTabs();
   }

   @Override
   public void refreshCurrentPage() {
      super.refreshCurrentPage();
      FrgHomeNewVoiceBinding viewBinding = binding;
      if (viewBinding != null) {
         ViewPager2 viewPager = viewBinding.viewPager;
         if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem != 0) {
               if (currentItem != 1) {
                  if (currentItem == 2) {
                     this.getAmuseFragment().refreshCurrentPage();
                  }
               } else {
                  this.getLinkMicFragment().refreshCurrentPage();
               }
            } else {
               this.getFollowFragment().refreshCurrentPage();
            }
         }
      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void setupTabs() {
      tabTitles.clear();
      pages.clear();
      String followTitle = SkwyCommonUtils.getResString(R.string.skwy_follow);
      Intrinsics.checkNotNullExpressionValue(followTitle, "getString(...)");
      tabTitles.add(followTitle);
      pages.add(getFollowFragment());
      String linkMicTitle = SkwyCommonUtils.getResString(R.string.skwy_link_mic);
      Intrinsics.checkNotNullExpressionValue(linkMicTitle, "getString(...)");
      tabTitles.add(linkMicTitle);
      pages.add(getLinkMicFragment());
      // The amuse tab is shown only when it is switched on and the user level is high enough.
      if (isAmuseEnabled()) {
         String amuseTitle = SkwyCommonUtils.getResString(R.string.skwy_amuse);
         Intrinsics.checkNotNullExpressionValue(amuseTitle, "getString(...)");
         tabTitles.add(amuseTitle);
         pages.add(getAmuseFragment());
         tabsInitialized = true;
      }

      FrgHomeNewVoiceBinding viewBinding = binding;
      if (viewBinding != null) {
         // A missing adapter marks the first setup, so the mediator is attached only once.
         if (viewBinding.viewPager.getAdapter() == null) {
            viewBinding.viewPager.setAdapter(getPagerAdapter());
            new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager,
                  (tab, position) -> bindTabTitle(this, tab, position)).attach();
            // Keeps one page on each side of the current page alive.
            viewBinding.viewPager.setOffscreenPageLimit(1);
            // Jumps straight to the initial tab without a scroll animation.
            viewBinding.viewPager.setCurrentItem(initialTab, false);
            ViewPager2 viewPager = viewBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            ViewExtraKt.setElevationIfValid(viewPager, 0.0F);
         } else {
            // The attached mediator listens to adapter changes and repopulates the tabs from
            // tabTitles.
            getPagerAdapter().notifyDataSetChanged();
         }
      }
   }

   @Override
   public void onClick(@Nullable View view) {
      Integer viewId;
      if (view != null) {
         viewId = view.getId();
      } else {
         viewId = null;
      }

      if (viewId != null && viewId.intValue() == R.id.llSearch) {
         Bundle extras = new Bundle();
         extras.putInt("source", 1);
         AppRouter.openActivityWithBundle(getContext(), SearchActivity.class, extras);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      SelectionToggle.removeIfPresent(this);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void onEvent(@Nullable RefreshSelfUserInfoEvent event) {
      // Rebuilds the tabs once the amuse tab becomes available.
      if (!tabsInitialized && isAmuseEnabled()) {
         // Once tabsInitialized is true, later events do nothing, so the tabs are rebuilt at most
         // once this way.
         setupTabs();
      }
   }

   @Nullable
   @Override
   public FrgHomeNewVoiceBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return FrgHomeNewVoiceBinding.inflate(inflater, container, false);
   }

   public static final RoomFollowListFragment followFragmentLazy$lambda$0() {
      return RoomFollowListFragment.Companion.newInstance();
   }

   public static final VoiceLinkMicFragment linkMicFragmentLazy$lambda$1() {
      return VoiceLinkMicFragment.Companion.newInstance();
   }

   public static final VoiceSKWYAmuseFragment amuseFragmentLazy$lambda$2() {
      return VoiceSKWYAmuseFragment.Companion.createInstance();
   }

   public static final HomePagerAdapter pagerAdapterLazy$lambda$3(HomeVoiceFragment fragment) {
      return fragment.new HomePagerAdapter(fragment);
   }

   /**
    * Records the share-entry click before starting the friend photo screen. The Unit return is
    * what the click-block type requires.
    */
   public static final Unit openFriendPhoto(HomeVoiceFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      InviteCodeTracker.INSTANCE.trackHomeShareEntryClick();
      FriendPhotoMainActivity.Companion.start(fragment.getContext());
      return Unit.INSTANCE;
   }

   /**
    * Works only while position is within tabTitles, which holds because titles and pages are
    * filled together.
    */
   public static final void bindTabTitle(HomeVoiceFragment fragment, TabLayout.Tab tab, int position) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      tab.setText(fragment.tabTitles.get(position));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public static HomeVoiceFragment newInstance() {
         return new HomeVoiceFragment();
      }

      public Companion() {
      }
   }

   /**
    * Page count and page fragments come directly from the outer fragment's pages list, so they
    * change only when setupTabs refills it.
    */
   public final class HomePagerAdapter extends FragmentStateAdapter {
      public HomePagerAdapter(@NotNull Fragment fragment) {
         super(fragment);
         Intrinsics.checkNotNullParameter(fragment, "fragment");
      }

      @Override
      public int getItemCount() {
         return pages.size();
      }

      @NotNull
      @Override
      public Fragment createFragment(int position) {
         return pages.get(position);
      }
   }
}
