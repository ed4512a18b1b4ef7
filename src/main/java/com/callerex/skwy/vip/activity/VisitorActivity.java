/*
 * Builds a two-tab screen: a back button that closes the activity, two fragments in a ViewPager
 * served by a state pager adapter, and a tab layout bound to that pager. onInit fills the
 * fragments list before the adapter is attached, because the adapter reads that list's size and
 * items directly and takes titles from tabTitles by the same position. Opening the screen asks the
 * shared visitor entrance manager to refresh, and every onStart records a page show.
 */
package com.callerex.skwy.vip.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import hwc.app.build.databinding.ActivityVisitorBinding;

import java.util.ArrayList;

import unnamed.CommonUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.UnitObject;
import unnamed.VisitorEntranceManager;
import unnamed.VisitorInfoFragment;
import unnamed.VisitorTrackFragment;
import unnamed.VisitorTracker;
import unnamed.ViewExtraKt;

public final class VisitorActivity extends BaseActivity<ActivityVisitorBinding> {

    /**
     * Titles are matched to fragments by index, so this array must keep the same order and length
     * as fragments; a third fragment without a third title would make getPageTitle(2) throw
     * ArrayIndexOutOfBoundsException.
     */
    @NonNull
    public final String[] tabTitles = {
            CommonUtils.getString(R.string.skwy_text_membership_center_detail_1),
            CommonUtils.getString(R.string.skwy_text_user_visit_track)
    };
    @NonNull
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onInit(@Nullable Bundle bundle) {
        ActivityVisitorBinding backBinding = this.binding;
        if (backBinding != null) {
            ViewExtraKt.setThrottledClickBlock$default(backBinding.ivBack, 0L, view -> {
                this.finish();
                return UnitObject.instance;
            }, 1, null);
        }
        // Info goes to position 0 and track to position 1, matching the two titles above.
        this.fragments.add(VisitorInfoFragment.Companion.newInstance());
        this.fragments.add(VisitorTrackFragment.Companion.create());
        ActivityVisitorBinding pagerBinding = this.binding;
        if (pagerBinding != null) {
            ViewPager viewPager = pagerBinding.viewPager;
            if (viewPager != null) {
                // Behavior value 1 is FragmentStatePagerAdapter's resume-only-current-fragment
                // mode, so only the visible page reaches the resumed state.
                viewPager.setAdapter(new VisitorPagerAdapter(getSupportFragmentManager(), 1));
            }
        }
        ActivityVisitorBinding tabBinding = this.binding;
        if (tabBinding != null) {
            CustomTabLayout tabLayout = tabBinding.tabLayout;
            if (tabLayout != null) {
                // This runs after the adapter is set and uses the same binding's pager.
                tabLayout.setupWithViewPager(tabBinding.viewPager);
            }
        }
        VisitorEntranceManager.INSTANCE.refreshData("open visitor list");
    }

    @Override
    public void initToolBar(@NonNull BaseToolBar toolBar) {
    }

    @Override
    @NonNull
    public ActivityVisitorBinding createBinding() {
        ActivityVisitorBinding inflate = ActivityVisitorBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so coming back to the screen records another page show.
        VisitorTracker.INSTANCE.trackPageShow();
    }

    // Pager adapter backed by the tab fragments and titles
    public final class VisitorPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        public VisitorPagerAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }

        // page count
        @Override
        public int getCount() {
            // The page count follows the fragments list, not the titles array.
            return fragments.size();
        }

        // page title
        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        // page fragment
        @Override
        @NonNull
        public Fragment getItem(int position) {
            Object obj = fragments.get(position);
            return (Fragment) obj;
        }
    }
}
