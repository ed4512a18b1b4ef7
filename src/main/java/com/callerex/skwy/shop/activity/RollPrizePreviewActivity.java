/*
 * A tabbed preview screen with four ShopFragment pages in a ViewPager, each page titled by a
 * string resource. onInit builds RollPrizePagerAdapter, attaches it to the view pager, and then
 * links the tab layout, which reads each tab label from getPageTitle. The adapter creates all four
 * fragments and titles once, in its constructor, and serves them by position. The fragments and
 * titles arrays are index-aligned, so entry i of one labels entry i of the other. createBinding
 * inflates the layout that supplies viewPager and tabLayout.
 */
package com.callerex.skwy.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityRollPrizePreviewBinding;

import unnamed.BaseBindingFragment3;
import androidx.annotation.Nullable;
import unnamed.ShopFragment;
import unnamed.SkwyCommonUtils;

public class RollPrizePreviewActivity extends BaseActivity<ActivityRollPrizePreviewBinding> {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        RollPrizePagerAdapter adapter = new RollPrizePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The limit of 10 is larger than the four pages, so the pager keeps every page alive
        // instead of destroying and recreating pages during swipes.
        binding.viewPager.setOffscreenPageLimit(10);
        // This runs after setAdapter so the tab layout can read the page count and titles from the
        // adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public class RollPrizePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public final BaseBindingFragment3[] fragments;
        public final String[] titles;

        public RollPrizePagerAdapter(FragmentManager fm) {
            // The value 1 is FragmentStatePagerAdapter's resume-only-current-fragment behavior:
            // only the visible page reaches RESUMED, and the others stay STARTED.
            super(fm, 1);
            // Every page uses first argument 2 and differs only in the second argument. The order
            // here must match titles, because both arrays are read by the same position.
            fragments = new BaseBindingFragment3[]{
                    ShopFragment.newInstance(2, 3),
                    ShopFragment.newInstance(2, 6),
                    ShopFragment.newInstance(2, 7),
                    ShopFragment.newInstance(2, 4),
            };
            titles = new String[] {
                    SkwyCommonUtils.getResString(R.string.skwy_pic_headgear),
                    SkwyCommonUtils.getResString(R.string.skwy_chat_bubble),
                    SkwyCommonUtils.getResString(R.string.skwy_nick_tag),
                    SkwyCommonUtils.getResString(R.string.skwy_room_door),
            };
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles directly, so titles must be at least as long as fragments, which sets
            // the count.
            return titles[position];
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return super.saveState();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in the constructor instead of a new one, so repeated
            // calls for a position give the same fragment object.
            return fragments[position];
        }
    }

    @Override
    public ActivityRollPrizePreviewBinding createBinding() {
        return ActivityRollPrizePreviewBinding.inflate(getLayoutInflater());
    }
}
