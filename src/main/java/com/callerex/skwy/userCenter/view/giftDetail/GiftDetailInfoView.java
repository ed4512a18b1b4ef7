/*
 * Builds a gift detail panel: a header (name, price, picture, count, description) above a tabbed
 * ViewPager whose pages are a marking list, a biography and a sender ranking. setGiftData fills
 * the header, asks GiftRankPresenter for ranking data and installs a fresh pager adapter. The
 * presenter replies through onGiftRankLoaded or onGiftRankFailed. The loaded bean is cached in
 * rankBean and pushed into rankView, so the ranking page gets data whether it is built before or
 * after the reply. Each page change is posted as a GiftTypeEvent, and an incoming GiftTypeEvent
 * moves the pager, so tabs can also be switched through the event bus.
 */
package com.callerex.skwy.userCenter.view.giftDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserBaseInfo;
import com.callerex.skwy.bussinessModel.api.bean.GiftRankGoodsRankBean;
import com.callerex.skwy.bussinessModel.api.bean.GoodsRankInfo;
import com.callerex.skwy.userCenter.bean.GiftWallInfo;

import hwc.app.build.databinding.ViewGiftDetailInfoBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import androidx.viewpager.widget.PagerAdapter;
import unnamed.DecimalUtil;
import unnamed.GiftRankContract2;
import unnamed.GiftRankPresenter;
import unnamed.GiftTypeEvent;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LoadingDialog;
import unnamed.SelectionToggle;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;

public class GiftDetailInfoView extends FrameLayout implements GiftRankContract2.GiftRankView {
    public ViewGiftDetailInfoBinding binding;
    /**
     * Set once in init; it decides whether the biography page exists (three pages instead of two)
     * and is handed to the marking and biography pages.
     */
    public boolean isMaster;
    public GiftWallInfo giftWallInfo;
    public GiftRankPresenter presenter;
    /**
     * Last ranking result, possibly null; kept so a rank page created after the reply can still be
     * filled.
     */
    public GiftRankGoodsRankBean rankBean;
    /**
     * Most recently created ranking page, or null until the pager builds one; onGiftRankLoaded
     * only updates it when set.
     */
    public GiftDetailRankView rankView;
    /**
     * Set by setGiftData; when true the pager has a single ranking page and the header hides the
     * owned count.
     */
    public boolean isFromGiftRank;

    public GiftDetailPagerAdapter pagerAdapter;
    /**
     * Indexed by page position, but index 2 is also used for the ranking tab when that tab sits at
     * position 0 or 1.
     */
    public static final String[] TAB_TITLES = new String[]{"印记", "传记", "送礼榜"};

    /**
     * Every constructor takes isMaster as an argument rather than reading it from attrs, and all
     * of them route through init.
     */
    public GiftDetailInfoView(@NonNull Context context, boolean isMaster) {
        super(context, null);
        init(context, isMaster);
    }

    public GiftDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean isMaster) {
        super(context, attrs, defStyleAttr);
        init(context, isMaster);
    }

    public GiftDetailInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes,
            boolean isMaster) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, isMaster);
    }

    public final void init(Context context, boolean isMaster) {
        // Paired with removeIfPresent(this) in unregisterEventBus.
        SelectionToggle.addIfMissing(this);
        this.isMaster = isMaster;
        // The presenter gets this view as its callback target, so replies arrive at
        // onGiftRankLoaded and onGiftRankFailed.
        presenter = new GiftRankPresenter(this);
        // Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
        binding = ViewGiftDetailInfoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Broadcasts the selected page index; onEvent below listens for the same event
                // type and passes its position to setCurrentItem.
                EventBus.getDefault().post(new GiftTypeEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void unregisterEventBus() {
        SelectionToggle.removeIfPresent(this);
    }

    public void onHide() {

    }

    public void onRelease() {
    }

    @Override
    public void onGiftRankFailed(int code) {
        // Only dismisses the dialog; rankBean and the header picture keep their previous state.
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void onGiftRankLoaded(@Nullable GiftRankGoodsRankBean bean) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Cached even when null, so a rank page built later starts with an empty list.
        this.rankBean = bean;
        if (bean != null) {

            // rankView is null until the pager instantiates a ranking page; in that case
            // createRankPage reads rankBean instead.
            if (rankView != null) {
                rankView.setData(giftWallInfo, bean.getRankGoodsList(), rankBean.getCurrentUserRanGoodsInfo());
            }
            List<GoodsRankInfo> rankGoodsList = bean.getRankGoodsList();

            // The header picture shows the head image of the first list entry. An empty list, a
            // missing user or a null bean hide it with INVISIBLE, which keeps its layout space.
            if (rankGoodsList != null && !rankGoodsList.isEmpty()) {
                binding.ivGiftRankPic.setVisibility(VISIBLE);
                CacheUserBaseInfo cacheUserBaseInfo = rankGoodsList.get(0).getCacheUserBaseInfo();
                if (cacheUserBaseInfo != null) {
                    GlideImageUtils.loadImageAuto(binding.ivGiftRankPic,
                            HostUrlManager.compressImage2(cacheUserBaseInfo.getHeadPic()));
                } else {
                    binding.ivGiftRankPic.setVisibility(INVISIBLE);
                }
            } else {
                binding.ivGiftRankPic.setVisibility(INVISIBLE);
            }
        } else {
            binding.ivGiftRankPic.setVisibility(INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftTypeEvent event) {
        setCurrentItem(event.position);
    }

    public void setCurrentItem(int position) {
        // Any exception from the pager is caught, and the call returns without changing the page.
        try {
            binding.viewPager.setCurrentItem(position);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * data must be non-null, since goodsType is read before any check. The loading dialog shown
     * here is dismissed only in onGiftRankLoaded or onGiftRankFailed. goodsType 17 sends no rank
     * request, so it shows no loading dialog.
     */
    public void setGiftData(GiftWallInfo data, boolean isFromGiftRank) {
        this.giftWallInfo = data;
        this.isFromGiftRank = isFromGiftRank;
        if (giftWallInfo.goodsType != 17) {
            LoadingDialog.getInstance(getContext()).show();
            presenter.loadGiftRank(data.goodsId, data.goodsType, 100);
        }
        // A null or empty name shows as empty text.
        binding.tvGiftName.setText(TextUtils.isEmpty(data.goodsName) ? "" : data.goodsName);
        // The price goes through DecimalUtil.formatNumber with 0 as its second argument and is
        // inserted into the string resource's placeholder.
        binding.tvWorthNum.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_text_voice_wave_placeholder, DecimalUtil.formatNumber(data.goodsPrice, 0)));
        if (isFromGiftRank) {
            binding.tvGiftNum.setVisibility(INVISIBLE);
            GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(data.goodsPic, 200));
            binding.tvGiftDesc.setVisibility(INVISIBLE);
        } else {
            binding.tvGiftDesc.setVisibility(View.VISIBLE);
            binding.tvGiftNum.setVisibility(VISIBLE);
            // Owned count, e.g. getNum 3 shows x3; a count of 0 also grays out the picture below.
            binding.tvGiftNum.setText("x" + data.getNum);
            GlideImageUtils.loadImageAuto(binding.ivGiftPic, HostUrlManager.compressImage(data.goodsPic, 200));
            if (data.getNum == 0) {
                GlideImageUtils.setGrayscale(binding.ivGiftPic, true);
            } else {
                GlideImageUtils.setGrayscale(binding.ivGiftPic, false);
            }
        }
        // Runs after both branches, so a non-empty goodsDesc makes the description visible again
        // even when the isFromGiftRank branch hid it.
        if (TextUtils.isEmpty(data.goodsDesc)) {
            binding.tvGiftDesc.setVisibility(INVISIBLE);
        } else {
            binding.tvGiftDesc.setVisibility(View.VISIBLE);
            binding.tvGiftDesc.setText(data.goodsDesc);
        }

        // A new adapter is built on each call so getCount and the titles follow the flags just
        // set. setupWithViewPager comes after setAdapter so the tabs read those titles.
        pagerAdapter = new GiftDetailPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public class GiftDetailPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View) object));
        }

        @Override
        public int getCount() {
            // Page counts: 1 when opened from the gift rank, 3 for the master (marking, biography,
            // ranking), 2 otherwise (marking, ranking).
            if (isFromGiftRank) {
                return 1;
            }

            if (isMaster) {
                return 3;
            } else {
                return 2;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (isFromGiftRank) {
                //送礼排行榜
                return createRankPage(container);
            } else {
                // This position mapping matches getCount: for the master, position 2 falls through
                // to the ranking page; for others, position 1 does.
                if (position == 0) {
                    GiftDetailMarkingView giftDetailMarkingView = new GiftDetailMarkingView(getContext());
                    giftDetailMarkingView.setGiftData(giftWallInfo, isMaster);
                    container.addView(giftDetailMarkingView);
                    return giftDetailMarkingView;
                } else if (position == 1 && isMaster) {
                    GiftDetailBiographyView giftDetailBiographyView = new GiftDetailBiographyView(getContext());
                    giftDetailBiographyView.setGiftData(giftWallInfo, isMaster);
                    container.addView(giftDetailBiographyView);
                    return giftDetailBiographyView;
                } else {
                    return createRankPage(container);
                }
            }
        }

        public final GiftDetailRankView createRankPage(@NonNull ViewGroup container) {
            // Overwrites the field, so later onGiftRankLoaded calls update the most recently
            // created ranking page.
            rankView = new GiftDetailRankView(getContext());
            rankView.setContractTitleSelectCallback(position -> {
                onContractTitleSelected(position);
            });

            // Uses cached data if the reply has already arrived; otherwise the page starts empty
            // and onGiftRankLoaded fills it.
            if (rankBean == null) {
                rankView.setData(giftWallInfo, null, null);
            } else {
                rankView.setData(giftWallInfo, rankBean.getRankGoodsList(), rankBean.getCurrentUserRanGoodsInfo());
            }
            container.addView(rankView);
            return rankView;
        }

        /**
         * 送礼榜标题选择回调
         */
        public final void onContractTitleSelected(int position) {
            // Passes the selected title position as the first argument with fixed 112 and 100. The
            // reply goes to onGiftRankLoaded, which overwrites rankBean and refreshes rankView. No
            // loading dialog is shown for this request.
            presenter.loadGiftRank(position, 112, 100);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page views themselves, so an identity comparison is
            // enough.
            return view == object;
        }

        @org.jetbrains.annotations.Nullable
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Maps positions to TAB_TITLES the same way instantiateItem maps them to pages; for
            // example, non-master position 1 is the ranking page and gets index 2.
            if (isFromGiftRank) {
                return TAB_TITLES[2];
            }
            if (position == 1 && !isMaster) {
                return TAB_TITLES[2];
            } else {
                return TAB_TITLES[position];
            }
        }
    }
}
