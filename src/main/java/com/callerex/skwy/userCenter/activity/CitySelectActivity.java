/*
 * Hosts a two-page city picker, a pager whose first page lists provinces and whose second lists
 * the cities of one province. The province fragment is created with a reference to this activity.
 * showProvinceCities moves the chosen province's cities onto the second page, switches to that
 * page and puts the province name in the toolbar. A back press while on the city page returns to
 * the province page and restores its title.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import hwc.app.build.databinding.ActivityCitySelectBinding;

import unnamed.BackPressHelper;
import unnamed.BaseBindingFragment3;
import unnamed.CityListFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ProvinceSelectFragment;
import unnamed.SkwyCommonUtils;

/**
 * 城市选择器
 */
public class CitySelectActivity extends BaseActivity<ActivityCitySelectBinding> {


    public CityPagerAdapter pagerAdapter;


    /**
     * Index 0 is the province page and index 1 is the city page; the back-press check and
     * showProvinceCities both rely on this order.
     */
    public BaseBindingFragment3[] fragments = new BaseBindingFragment3[2];
    public static final String EXTRA_CITY_NAME = "DATA_CITY_NAME";

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        fragments[0] = ProvinceSelectFragment.newInstance(this);
        fragments[1] = CityListFragment.newInstance();
        // The adapter reads its pages from the fragments array, so both slots must be filled
        // before the adapter is created and attached.
        pagerAdapter = new CityPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // On back from the city page, return to the province page instead of closing
        BackPressHelper.register(this, () -> {
            if (binding.viewPager.getCurrentItem() == 1) {
                binding.toolbar.setTitle(SkwyCommonUtils.getResString(R.string.skwy_province));
                binding.viewPager.setCurrentItem(0);
                return true;
            }
            // Returning false on the province page leaves the back press unhandled here.
            return false;
        });
    }

    @Override
    public ActivityCitySelectBinding createBinding() {
        return ActivityCitySelectBinding.inflate(getLayoutInflater());
    }


    public static BaseBindingFragment3[] getFragments(CitySelectActivity activity) {
        return activity.fragments;
    }

    public class CityPagerAdapter extends FragmentStatePagerAdapter {

        public CityPagerAdapter(@NonNull FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        @NonNull
        @Override
        public BaseBindingFragment3 getItem(int position) {
            return getFragments(CitySelectActivity.this)[position];
        }

        @Override
        public int getCount() {
            return getFragments(CitySelectActivity.this).length;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter contributes no saved state for its pages.
            return null;
        }

    }


    /**
     * Requires fragments[1] to be a CityListFragment; it replaces that fragment's list with this
     * province's cities before page 1 is shown.
     */
    public void showProvinceCities(ProvinceItemBean data) {
        ((CityListFragment) fragments[1]).setCityList(data.cityList);
        binding.viewPager.setCurrentItem(1);
        binding.toolbar.setTitle(data.getName());
    }
}
