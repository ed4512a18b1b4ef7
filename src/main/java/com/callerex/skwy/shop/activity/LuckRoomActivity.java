/*
 * Shows a list of shop goods that can be exchanged for tickets, with an optional banner and the
 * current ticket balance. onInit asks the presenter for the list, which arrives later through
 * showShopList or showShopListError. Tapping exchange on a chest first fetches its contents and
 * opens a chest dialog; other goods open a shared count dialog. Both dialogs show a loading dialog
 * and call loadGoodsNumByShop, and success comes back in showGoodsShop, which closes the dialogs,
 * shows a success tip and refreshes the balance and package data.
 */
package com.callerex.skwy.shop.activity;

import and.lib.banner.indicator.CircleIndicator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.IntegralBannerTable;
import com.callerex.skwy.friend.activity.RelationWallActivity;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.ActivityLuckRoomBinding;
import hwc.app.build.databinding.ItemLuckRoomBinding;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.ImageBannerAdapter;
import unnamed.CallExtKt;
import unnamed.ConfirmDialog;
import unnamed.ExchangeChestDialog;
import unnamed.ExchangeDialog;
import unnamed.GiftItemHelper;
import unnamed.GlideImageUtils;
import unnamed.GoodsNumManager;
import unnamed.HostUrlManager;
import unnamed.HttpManager;
import unnamed.ImageViewHolder;
import unnamed.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.PackageManager2;
import unnamed.ReadChangeNotifier;
import unnamed.RecyclerHolders;
import unnamed.AttrManager;
import unnamed.SkwyCommonUtils;
import unnamed.RoomMessageHelper;
import unnamed.RoomShopContracts;
import unnamed.AppRouter;
import unnamed.ScreenUtils;
import unnamed.ShopPresenterImpl;
import unnamed.TimeFormatter;
import unnamed.ViewExtraKt;
import unnamed.WindowUtils;
import org.greenrobot.eventbus.EventBus;

public class LuckRoomActivity extends BaseActivity<ActivityLuckRoomBinding> implements View.OnClickListener,
        RoomShopContracts.ShopView {
    /**
     * calcDialog is created once on the first non-chest exchange and reused after that. packDialog
     * is replaced on each chest load.
     */
    public ShopPresenterImpl.RoomShopPresenter luckPresenter;
    public ExchangeDialog calcDialog;
    public ExchangeChestDialog packDialog;

    @Override
    public ActivityLuckRoomBinding createBinding() {
        return ActivityLuckRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        luckPresenter = new ShopPresenterImpl.RoomShopPresenter(this);
        // The reply comes back through the ShopView callbacks of this activity, not as a return
        // value.
        luckPresenter.loadShopInfo(5);

        WindowUtils.setTransparentStatusBar(this, 0);
        WindowUtils.addStatusBarPadding(binding.llContent);
        // The status bar is made transparent, so this spacer view takes the status-bar height to
        // keep the content below it.
        binding.viewTopStatusBar.getLayoutParams().height = WindowUtils.getStatusBarHeight();

        // This also attaches the back-button click listener, so it must run during init for the
        // back button to work.
        refreshIntegralView();
        // Every row uses the same holder type; viewType is ignored.
        binding.easyrecyclerandholderview.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                return new GiftHolder(parent).createItemHolder();
            }
        });

        // 仅当有 Banner 数据时才设为 VISIBLE
        List<IntegralBannerTable> banners = AttrManager.getInstance().queryIntegralBanners();
        // Banner rows come from the local AttrManager query. A null or empty result hides the
        // banner and adds a top margin to the list instead.
        if (banners != null && !banners.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setAdapter(new ImageBannerAdapter<IntegralBannerTable>(banners) {
                @Override
                public void onBindView(ImageViewHolder holder, final IntegralBannerTable item, int position, int size) {
                    GlideImageUtils.loadImageAuto(holder.imageView, HostUrlManager.compressImage(item.pic));
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A banner tap hands the item's targetUrl to the router as a deep
                            // link.
                            AppRouter.handleDeepLink(LuckRoomActivity.this, item.targetUrl);
                        }
                    });
                }
            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        } else {
            binding.banner.setVisibility(View.GONE);
            // 没有 Banner 时，确保列表顶部不贴顶
            binding.easyrecyclerandholderview.post(new Runnable() {
                @Override
                public void run() {
                    // 给 RecyclerView 增加顶部边距，不再让它紧贴顶部
                    ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) binding.easyrecyclerandholderview.getLayoutParams();
                    if (params != null) {
                        // setMargins(左, 上, 右, 下)
                        int sideMargin = ScreenUtils.dp2px(7.0f);
                        params.setMargins(sideMargin, ScreenUtils.dp2px(12f), sideMargin, 0);
                    }
                }
            });
        }
    }

    public class GiftHolder extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {
        public GiftHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createItemHolder() {
            return new GiftItemHolder(ItemLuckRoomBinding.inflate(inflater, parent, false));
        }

        public class GiftItemHolder extends RecyclerHolders.BindingHolderBase<ShopInfoBean, ItemLuckRoomBinding> {
            public GiftItemHolder(ItemLuckRoomBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindData(final ShopInfoBean bean, final int position) {
                // A goodsUpState of exactly 1 shows the tag image; any other value hides it.
                if (bean.getGoodsUpState() == 1) {
                    binding.ivTag.setVisibility(View.VISIBLE);
                } else {
                    binding.ivTag.setVisibility(View.GONE);
                }

                // 检查是否快下架
                long timeLeft = bean.getGoodsEndTime() - System.currentTimeMillis();
                // Counts as expiring soon when an end time is set (greater than 0) and less than
                // 30 days remain. The L suffix makes the product a long: 2,592,000,000 ms would
                // overflow an int. For example, an end time 10 days ahead leaves 864,000,000 ms,
                // which is under the limit, so the label is shown. An end time already passed
                // gives a negative remainder and also shows the label.
                boolean isExpiringSoon = (bean.getGoodsEndTime() > 0) && ((bean.getGoodsEndTime() - System.currentTimeMillis()) < 30 * 24 * 60 * 60 * 1000L);

                if (isExpiringSoon) {
                    binding.tvExpireTime.setVisibility(View.VISIBLE);
                    String timeLeftStr = TimeFormatter.formatDuration(timeLeft, 2);
                    binding.tvExpireTime.setText(timeLeftStr + "后下架");
                } else {
                    binding.tvExpireTime.setVisibility(View.GONE);
                }

                GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.compressImage(bean.getGoodsPic()));
                binding.tvGiftName.setText(bean.getGoodsName());
                binding.tvGoodsPrice.setText(bean.getPrice());
                // Goods of type 2 always show the worth text, even when it is 0. Other types show
                // it only when it is positive, and show blank text otherwise.
                if (bean.getGoodsType() == 2) {
                    binding.tvGoodWorth.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_worth_gold_d), bean.getGoodsWorth()));
                } else {
                    if (bean.getGoodsWorth() > 0) {
                        binding.tvGoodWorth.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_worth_gold_d), bean.getGoodsWorth()));
                    } else {
                        binding.tvGoodWorth.setText("");
                    }
                }

                //兑换
                ViewExtraKt.setClickListener(binding.tvExchange , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onExchangeClick(bean, position);
                    }
                });

                // The present button shows only when the bean allows presenting. Otherwise it
                // stays hidden, and no new listener is attached.
                if (bean.canPresent()) {
                    binding.tvPresent.setVisibility(View.VISIBLE);
                    ViewExtraKt.setClickListener(binding.tvPresent, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onPresentClick(view, bean);
                        }
                    });
                } else {
                    binding.tvPresent.setVisibility(View.GONE);
                }

                // An empty label hides the type-name view.
                String typeName = GiftItemHelper.INSTANCE.getLabel(bean.getGoodsType(), bean.getGoodsId());
                if (!TextUtils.isEmpty(typeName)) {
                    binding.tvGoodsTypeName.setText(typeName);
                    binding.tvGoodsTypeName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvGoodsTypeName.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Chests take the network path to fetch their contents. The position argument is not used
         * here.
         */
        public void onExchangeClick(final ShopInfoBean bean, final int position) {
            if (bean.isChest()) {
                //宝箱
                loadGoodsPack(bean);
            } else {
                // The listener is registered only when the dialog is first created. bindGoods then
                // points the shared dialog at the tapped item each time.
                if (null == calcDialog) {
                    calcDialog = new ExchangeDialog(LuckRoomActivity.this);
                    calcDialog.setOnExchangeListener(new ExchangeDialog.OnExchangeListener() {
                        @Override
                        public void onExchange(ShopInfoBean data, int calNum) {
                            LoadingDialog.showSafely(LuckRoomActivity.this);
                            luckPresenter.loadGoodsNumByShop(data, calNum);
                        }
                    });
                }
                calcDialog.bindGoods(bean);
                calcDialog.show();
            }
        }

        public final void onPresentClick(View view, final ShopInfoBean bean) {
            int num = bean.getConsumeGoodsNum();
            // If the ticket balance is below the number of tickets this item consumes, a shortage
            // dialog opens. An equal or larger balance opens the relation wall with the item.
            if (GoodsNumManager.getInstance().getTicketNum()< num) {
                ConfirmDialog.createLuckyExchangeNoEnoughDialog(LuckRoomActivity.this).show();
            } else {
                RelationWallActivity.start(LuckRoomActivity.this.tracker, bean);
            }
        }
    }

    /**
     * Shows a loading dialog, then requests the pack contents. Type 14 uses the "get_box_gift"
     * command header and every other type uses "get_goods_pack". Both callbacks dismiss the
     * loading dialog. A success with no content list shows nothing further.
     */
    public final void loadGoodsPack(final ShopInfoBean data) {
        LoadingDialog.showSafely(LuckRoomActivity.this);
        String cmd = HostUrlManager.getHeader("get_goods_pack");
        if (14 == data.getGoodsType()) {
            cmd = HostUrlManager.getHeader("get_box_gift");
        }
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApi().getGoodsPack(cmd
                ,data.getGoodsId(), data.getGoodsType()), new ApiCallback<GoodsPack>() {
            @Override
            public void onSuccess(GoodsPack ret) {
                LoadingDialog.dismissSafely(LuckRoomActivity.this);
                if (ret != null && ret.goodsPackContentList != null) {
                    showGoodsPackDialog(data, ret.goodsPackContentList, ret.chooseNum);
                }
            }

            @Override
            public void onError(ApiException t) {
                LoadingDialog.dismissSafely(LuckRoomActivity.this);
                SkwyCommonUtils.handleErrorCode(t.getCode());
            }
        });
    }

    public final void showGoodsPackDialog(final ShopInfoBean data, List<GoodsPack.GoodsPackContent> contentList, int chooseNum) {
        // Dismissing before replacing keeps at most one chest dialog open.
        if (null != packDialog) {
            packDialog.dismiss();
        }
        packDialog = new ExchangeChestDialog(LuckRoomActivity.this, data, contentList, chooseNum, new ExchangeChestDialog.OnExchangeListener() {
            @Override
            public void onExchange(ShopInfoBean data, int calNum) {
                LoadingDialog.showSafely(LuckRoomActivity.this);
                luckPresenter.loadGoodsNumByShop(data, calNum);
            }
        });
        packDialog.show();
    }

    @Override
    public void showShopList(List<ShopInfoBean> listDatas) {
        // A null or empty list shows the empty view instead of rows.
        if (listDatas == null || listDatas.size() == 0){
            binding.easyrecyclerandholderview.showEmptyView();
        }else {
            binding.easyrecyclerandholderview.setNewData(listDatas);
        }
    }

    @Override
    public void showShopListError(int page) {
        // The page number is ignored; any failure shows the failed view.
        binding.easyrecyclerandholderview.showFailedView();
    }

    @Override
    public void showVipGoods(List<GoodsNumInfoBean> listDatas) {
        // Only closes the loading dialog; the list itself is not used.
        LoadingDialog.dismissSafely(LuckRoomActivity.this);
    }

    @Override
    public void showGoodsNumList(List<GoodsNumInfoBean> listDatas) {
    }

    @Override
    public void showGoodsShop(ShopInfoBean bean, int num, List<GoodsNumInfoBean> listDatas) {
        // Closes the loading dialog first, then updates the goods counts, shows the success tip
        // and closes whichever exchange dialogs exist.
        LoadingDialog.dismissSafely(LuckRoomActivity.this);
        RoomMessageHelper.updateGoodsNumList(listDatas);
        showPurchaseTip(bean, num);
        if (null != calcDialog) {
            calcDialog.dismiss();
        }
        if (null != packDialog) {
            packDialog.dismiss();
        }
        // showPurchaseTip has already refreshed the balance, so calling this again only re-reads
        // the same value.
        refreshIntegralView();
        //更新背包数据
        PackageManager2.getInstance().requestPackages(false, false);
        EventBus.getDefault().post(new ReadChangeNotifier(true));
    }

    public final void showPurchaseTip(ShopInfoBean bean, int num) {
        ConfirmDialog.createLuckyExchangeSuccessDialog(this, (bean.getGoodsName() + "x" + num)).show();
        refreshIntegralView();
    }

    /**
     * Re-attaches the back-button listener on each call and shows the formatted ticket balance
     * from GoodsNumManager.
     */
    public void refreshIntegralView() {
        ViewExtraKt.setClickListener(binding.toolBarBack, LuckRoomActivity.this);
        binding.idTvIntegral.setText(GoodsNumManager.getInstance().getFormattedTicket());
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the activity.
        switch (v.getId()) {
            case R.id.toolBarBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the balance is current after returning from screens such
        // as the relation wall.
        binding.idTvIntegral.setText(GoodsNumManager.getInstance().getFormattedTicket());
    }

    @Override
    public void showVipGoodsError(int code) {
        // Hands the error code to the shared handler, then closes any loading dialog left open by
        // the request.
        SkwyCommonUtils.handleErrorCode(code);
        LoadingDialog.dismissSafely(this);
    }

    @Override
    public void showGoodsNumError(int code) {

    }
}
