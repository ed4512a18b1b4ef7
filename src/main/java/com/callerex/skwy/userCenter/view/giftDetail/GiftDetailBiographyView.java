/*
 * Shows a gift's biographies as a swipeable pager, with a row of indicator dots and a star row
 * counting unlocked levels. setGiftData stores the wall info and ownership flag, then either shows
 * the no-data panel or fills the stars and dots and refreshes the pager. BiographyPagerAdapter
 * builds one GiftBiographyItemView per biography from that same shared wallInfo. When an item
 * reports an unlock, the adapter writes the new level into wallInfo, refreshes the stars and posts
 * a GiftWallInfoEvent on the default EventBus.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import hwc.app.build.databinding.ViewGiftInfoBiographyBinding;

import unnamed.ScreenUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import unnamed.GiftWallInfoEvent;
import androidx.viewpager.widget.PagerAdapter;

public class GiftDetailBiographyView extends FrameLayout {

    public ViewGiftInfoBiographyBinding binding;

    public GiftWallInfo wallInfo;
    public BiographyPagerAdapter pagerAdapter;
    public boolean isMaster;

    /**
     * Index of the dot currently selected; it starts at 0, matching the dot that addIndicators
     * selects.
     */
    public int currentPage;


    public GiftDetailBiographyView(@NonNull Context context) {
        super(context, null);
        initView(context);
    }

    public final void updateStarCount() {
        // Total stars equal the number of biographies and filled stars equal goodsLockLevel; for
        // example, 4 biographies at level 1 give one filled star and three empty ones.
        binding.viewStart.setCount(wallInfo.biographyList.size(), wallInfo.goodsLockLevel);
        binding.viewStart.updateStars();
    }


    public void addIndicators() {
        for (int i = 0; i < wallInfo.biographyList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            // Each biography gets a 6dp dot with 4dp margins on both sides, and the selector
            // drawable shows the selected state.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(6), ScreenUtils.dp2px(6));
            layoutParams.leftMargin = ScreenUtils.dp2px(4);
            layoutParams.rightMargin = ScreenUtils.dp2px(4);
            imageView.setLayoutParams(layoutParams);

            imageView.setBackgroundResource(R.drawable.selector_oval_ffffff_666666);
            // The first dot starts selected to match the pager's first page.
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            binding.llIndicator.addView(imageView);
        }
    }


    public final void initView(Context context) {
        binding = ViewGiftInfoBiographyBinding.inflate(LayoutInflater.from(context), this, true);
        pagerAdapter = new BiographyPagerAdapter();
        binding.viewPagerBiography.setAdapter(pagerAdapter);
        binding.viewPagerBiography.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the selection from the dot at currentPage to the dot at the new position,
                // then records that position; dots and pages share the same index.
                binding.llIndicator.getChildAt(position).setSelected(true);
                binding.llIndicator.getChildAt(currentPage).setSelected(false);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setGiftData(GiftWallInfo wallInfo, boolean isMaster) {
        this.isMaster = isMaster;
        this.wallInfo = wallInfo;
        // A null or empty list shows the no-data panel and keeps the pager count at 0.
        if (wallInfo.biographyList == null || wallInfo.biographyList.isEmpty()) {
            binding.flBiographyNoData.setVisibility(VISIBLE);
            binding.llBiographyContainer.setVisibility(GONE);
        } else {
            binding.flBiographyNoData.setVisibility(View.GONE);
            binding.llBiographyContainer.setVisibility(View.VISIBLE);
            updateStarCount();
            addIndicators();
            // The refresh comes after wallInfo is set, because getCount reads it.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public class BiographyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Zero until setGiftData supplies a list.
            return wallInfo == null || wallInfo.biographyList == null ? 0 : wallInfo.biographyList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new item view that serves as its own key object, so destroyItem
            // removes it directly and isViewFromObject compares by identity.
            GiftBiographyItemView childItemView = new GiftBiographyItemView(getContext());
            childItemView.setUnLockCallback(new GiftBiographyItemView.UnlockCallback() {
                @Override
                public void onUnlock(int level) {
                    // Writes into the wallInfo that every page and the star row read, then posts
                    // the updated object to subscribers.
                    wallInfo.goodsLockLevel = level;
                    updateStarCount();
                    EventBus.getDefault().post(new GiftWallInfoEvent(wallInfo));
                }
            });
            // Any exception while reading or binding the entry falls back to the no-biography
            // display for that page.
            try {
                childItemView.setData(position, wallInfo.biographyList.get(position), wallInfo, isMaster);

            } catch (Exception e) {
                childItemView.setData(position, null, wallInfo, isMaster);

            }
            container.addView(childItemView);
            return childItemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    public GiftDetailBiographyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GiftDetailBiographyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


}
