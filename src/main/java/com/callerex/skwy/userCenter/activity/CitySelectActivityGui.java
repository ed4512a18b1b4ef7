/*
 * Shows one alphabetically indexed list of every city, plus a fixed row of hot cities, and returns
 * the tapped name to the caller. onInit fills the hot-city row, then starts a CityLoader with this
 * activity as its view. The loaded provinces arrive in onCitiesLoaded, are flattened and sorted,
 * and go to showCities. Tapping a city in either list puts its name under EXTRA_CITY_NAME, sets
 * RESULT_OK and finishes. A load error only dismisses the loading dialog.
 */
package com.callerex.skwy.userCenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.userCenter.bean.CityItemBean;
import com.callerex.skwy.userCenter.bean.ProvinceItemBean;

import hwc.app.build.databinding.ActivityCitySelectGuiBinding;
import hwc.app.build.databinding.ViewCityItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CityListAdapter;
import unnamed.CityLoadContract;
import unnamed.CityLoader;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.RecyclerHolders;
import unnamed.StickyHeaderDecoration;
import unnamed.ViewExtraKt;

/**
 * 选择城市
 *
 */
public class CitySelectActivityGui extends BaseActivity<ActivityCitySelectGuiBinding> implements CityLoadContract.View {

    /**
     * Holds the latest list passed to showCities; the side-bar listener searches this field, so it
     * sees the list from later reloads.
     */
    public List<CityItemBean> cities;
    public LinearLayoutManager layoutManager;
    public CityListAdapter<CityItemBean> cityAdapter;
    public static final String EXTRA_CITY_NAME = "DATA_CITY_NAME";

    @Override
    public void onError(int code, String error) {
        // Only the loading dialog is closed, and the city list keeps whatever it last showed.
        LoadingDialog.getInstance(this).dismiss();
    }


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        initHotCities();
        CityLoader cityLoader = new CityLoader(this);
        cityLoader.load();
    }


    public void showCities(List<CityItemBean> data) {
        cities = data;
        // The first call builds the adapter, sticky headers, layout manager and side bar once.
        // Later calls only swap the data, so decorations and listeners are not added twice.
        if (cityAdapter == null) {
            cityAdapter = new CityListAdapter<>(data, new CityListAdapter.OnCityClickListener<CityItemBean>() {
                @Override
                public void onItemClick(CityItemBean data) {
                    String cityName = data.name;
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_CITY_NAME, cityName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            binding.recyclerView.addItemDecoration(new StickyHeaderDecoration(cityAdapter));
            layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
                @Override
                public void onSelectIndexItem(String selectText) {
                    // A linear scan finds the first city whose index equals the tapped letter. For
                    // example, if the first "B" city sits at position 5, tapping B scrolls
                    // position 5 to the top with offset 0. A letter that matches no city does
                    // nothing.
                    for (int i = 0; i < cities.size(); i++) {
                        if (cities.get(i).index.equals(selectText)) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            });
            binding.recyclerView.setAdapter(cityAdapter);
        } else {
            cityAdapter.setCityData(data);
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the hot-city row with a fixed list of six names. Each entry uses HotCityHolder, whose
     * tap returns that name the same way a tap in the main list does.
     */
    public final void initHotCities() {
        binding.echHotCity.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createViewHolder(int viewType, ViewGroup parent) {
                return new HotCityHolderFactory(parent).createHolder();
            }
        });
        List<String> hotCities = new ArrayList<>();
        hotCities.add("北京");
        hotCities.add("三亚市");
        hotCities.add("毕节市");
        hotCities.add( "资阳市");
        hotCities.add("广安市");
        hotCities.add("蚌埠市");
        binding.echHotCity.setNewData(hotCities);
    }

    @Override
    public void onCitiesLoaded(List<ProvinceItemBean> provinceList) {
        List<CityItemBean> list = new ArrayList<>();
        for (ProvinceItemBean item : provinceList) {
            // Cities from all provinces are merged into one flat list, so the province grouping is
            // lost.
            list.addAll(item.cityList);
        }
        // Sorting happens here, not in showCities, so any other caller of showCities must pass a
        // list that is already ordered.
        Collections.sort(list, new ProvinceItemBean.PinyinComparator());
        showCities(list);
    }

    @Override
    public ActivityCitySelectGuiBinding createBinding() {
        return ActivityCitySelectGuiBinding.inflate(getLayoutInflater());
    }


    public class HotCityHolderFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {


        public HotCityHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new HotCityHolder(ViewCityItemBinding.inflate(layoutInflater, parent, false));
        }

        public class HotCityHolder extends RecyclerHolders.BindingHolderBase<String, ViewCityItemBinding> {


            public HotCityHolder(ViewCityItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bind(String label, int position) {
                binding.tvLabel.setText(label);
                // The listener is set on every bind, so it captures the label of this bind when a
                // row is reused.
                ViewExtraKt.setClickListener(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String cityName = label;
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_CITY_NAME, cityName);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }
    }


}
