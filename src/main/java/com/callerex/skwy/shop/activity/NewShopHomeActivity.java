/*
 * Drives a shop screen with two three-column grids: refreshable shop goods on top and collection
 * slots below, plus coin and fragment counters and a refresh button that is either free or paid.
 * Three lazily built presenters each receive this activity as their view, and the view callbacks
 * implemented here store results in shopGoods and collectList, then notify the adapters that read
 * those fields. Each refresh result updates freeRefreshNum and refreshConfig, which later decide
 * whether the next refresh is free or asks for payment. A result may also schedule a delayed
 * handler message that reloads the goods. EventBus events and the throttled click listeners
 * re-enter the same presenter calls, and onDestroy drops any pending reload message.
 */
package com.callerex.skwy.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.shop.bean.NewShopCollectBean;
import com.callerex.skwy.shop.bean.NewShopRefreshConfigBean;
import com.callerex.skwy.shop.bean.NewShopResultBean;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;
import com.callerex.skwy.shop.view.NoScrollGridLayoutManager;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.ActivityNewShopHomeBinding;
import hwc.app.build.databinding.ItemShopCollectInfoBinding;
import hwc.app.build.databinding.ItemShopCollectLockBinding;
import hwc.app.build.databinding.ItemShopCollectNullGoodsBinding;
import hwc.app.build.databinding.ItemShopRefreshInfoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectRefreshEvent;
import kotlin.collections.CollectionsKt;
import unnamed.AppRouter;
import unnamed.BindingViewHolder2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FullRefreshEvent;
import unnamed.GiftItemHelper;
import unnamed.GlideImageUtils;
import unnamed.GoodsNumContract2;
import unnamed.GoodsNumManager;
import unnamed.GoodsNumPresenter2;
import unnamed.GoodsRefreshEvent;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IndexWrapper;
import unnamed.ListDialog;
import unnamed.LazyKt;
import unnamed.LoadingDialog;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;
import unnamed.ShopCollectPresenter;
import unnamed.ShopContract;
import unnamed.ShopPreviewDialog;
import unnamed.ShopPresenterImpl;
import unnamed.ShopViewContract;
import unnamed.SkwyCommonUtils;
import unnamed.SpanUtil;
import kotlin.jvm.internal.StringCompanionObject;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeFormatter;
import unnamed.TitleBarDialog;
import unnamed.UnitObject;
import unnamed.ValueHolder;
import unnamed.ViewExtraKt;

/**
 * Implements four view contracts so the presenters built below can hand results back. The inner
 * adapters and holders read the list fields of this activity directly, so a field must be replaced
 * before its adapter is notified.
 */
public final class NewShopHomeActivity extends BaseActivity<ActivityNewShopHomeBinding> implements GoodsNumContract2.GoodsNumView, View.OnClickListener, ShopViewContract.ShopView, ShopContract.ShopView {

    /**
     * Static holder for the launch helper, so callers can start this screen without building an
     * Intent themselves.
     */
    public static final Companion Companion = new Companion(null);

    public ShopAdapter shopAdapter;
    public CollectAdapter collectAdapter;
    /**
     * Goods shown by ShopAdapter; null until the first result arrives, and while null the grid
     * reports zero items.
     */
    public List<? extends ShopInfoBean> shopGoods;
    /**
     * Collection slots shown by CollectAdapter; null until showCollectList runs, and while null
     * the grid reports zero items.
     */
    public List<NewShopCollectBean> collectList;
    /**
     * Free refreshes left, as reported by the last refresh result. It starts at 0, and
     * applyRefreshResult treats 0 as the signal to reload the currency counts.
     */
    public int freeRefreshNum;

    /**
     * Paid refresh settings from the last result. When null, refreshGoods takes the free path and
     * applyRefreshResult shows the free label even with 0 free refreshes.
     */
    public NewShopRefreshConfigBean refreshConfig;

    /**
     * Each presenter is built on the first getValue through its static factory and receives this
     * activity as its view; the typed getters further down cast the held value.
     */
    public final ValueHolder collectHelper = LazyKt.lazy(() -> startupInfo(this));
    public final ValueHolder shopPresenter = LazyKt.lazy(() -> NewShopHomeActivity.forcedTransferred(this));
    public final ValueHolder refreshPresenter = LazyKt.lazy(() -> createRefreshPresenter(this));
    /**
     * Goods shop ids of collect slots that hold goods, rebuilt by rebuildCollectPositions and
     * passed to every ShopPreviewDialog opened from either grid.
     */
    public ArrayList<Integer> collectPositions = new ArrayList<>();

    // 全局刷新时间到后重新加载商店商品
    public final MainThreadHandler refreshHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the REFRESH_MSG_WHAT message scheduled by showResult gets here. It shows the
            // loading dialog, which a later result or error callback dismisses, and then calls
            // onHide on the collect presenter, the same call GoodsRefreshEvent makes.
            if (msg.what == REFRESH_MSG_WHAT) {
                LoadingDialog.getInstance(NewShopHomeActivity.this).show();
                getShopPresenter().onHide();
            }
        }
    };


    private void checkPermission() {
        PermissionVerifier.LimitResolver.checkLimit(NewShopHomeActivity.this);
    }

    /**
     * Menu with two items keyed by id: id 1 opens the package screen and id 2 starts
     * RollMachineActivity. Cancel does nothing.
     */
    private void showRollMenu() {
        List<ListDialog.Item> list = new ArrayList<>();
        list.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_package_decompose), 1L));
        list.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_go_roll_machine), 2L));
        ListDialog xy = new ListDialog(
                this, SkwyCommonUtils.getResString(R.string.skwy_cancel), list,
                new ListDialog.OnItemActionListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item content, int index) {
                        if (content.id == 1L) {
                            NewShopHomeActivity.this.openMyPackage();
                        } else if (content.id == 2L) {
                            RollMachineActivity.Companion.start(NewShopHomeActivity.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        xy.addHeader("装扮碎片，可以通过分解装扮获取");
        xy.show();
    }


    /**
     * Both texts come from the GoodsNumManager singleton, so every callback that changes counts
     * calls this afterwards. onResume also calls it so values changed on other screens show on
     * return.
     */
    private final void updateCurrencyTexts() {
        binding.tvMyGoldNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
        binding.tvMyFragmentNum.setText(GoodsNumManager.getInstance().getFormattedFragment());
    }

    @Override
    public void showCount(int num) {
        // The num argument is not read; the texts are taken from GoodsNumManager.
        updateCurrencyTexts();
    }

    @Override
    public void showGoodsNumList(List<GoodsNumInfoBean> goodsNumList) {
        // Stores the list first, so updateCurrencyTexts reads the new values.
        GoodsNumManager.getInstance().setGoodsNums((List) goodsNumList);
        updateCurrencyTexts();
    }

    @Override
    public void onCollectCount(int result) {
        SkwyCommonUtils.handleErrorCode(result);
    }


    @Override
    public void showCollectList(List<NewShopCollectBean> dataList) {
        // Rebuilds the goods ids before notifying, so preview dialogs opened after this get the
        // new id list.
        this.collectList = dataList;
        rebuildCollectPositions();
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshResult(NewShopResultBean result) {
        // Dismisses loading, updates the counters and refresh button, swaps in the new goods and
        // then advances the local collect progress. Unlike showResult, it schedules no timed
        // reload.
        LoadingDialog.getInstance(this).dismiss();
        applyRefreshResult(result);
        shopGoods = result.getRefreshShopGoodsInfoBeans();
        shopAdapter.notifyDataSetChanged();
        updateCollectProgress();
    }

    @Override
    public void onRefreshError(int result) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 60003 opens the balance-insufficient prompt; every other code goes to the shared
        // error handler.
        if (result == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(this);
        } else {
            SkwyCommonUtils.handleErrorCode(result);
        }
    }

    @Override
    public void showResult(NewShopResultBean result) {
        LoadingDialog.getInstance(this).dismiss();
        // Updates the counters and refresh button before the goods list is swapped, so the old
        // freeRefreshNum is still visible to applyRefreshResult.
        applyRefreshResult(result);

        shopGoods = result.getRefreshShopGoodsInfoBeans();
        shopAdapter.notifyDataSetChanged();

        // A positive global refresh time schedules one reload message after that many
        // milliseconds. Removing first keeps at most one message pending, so each new result
        // restarts the countdown; zero or less leaves any pending message untouched.
        if (result.getGlobalRefreshTime() > 0) {
            refreshHandler.removeMessages(REFRESH_MSG_WHAT);
            refreshHandler.sendEmptyMessageDelayed(REFRESH_MSG_WHAT, result.getGlobalRefreshTime());
        }
    }

    @Override
    public void onResultCode(int result) {
        // Generic failure path: loading must still be dismissed because onInit and the event
        // handlers show it before their requests.
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(result);
    }


    /**
     * Adapters are attached before any request, so callbacks that arrive can notify them. Both
     * grids use NoScrollGridLayoutManager with three columns.
     */
    @Override
    public void onInit(Bundle savedInstanceState) {
        // 设置刷新商品列表
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(this, 3);
        binding.recyclerViewRefresh.setLayoutManager(layoutManager);
        shopAdapter = new ShopAdapter();
        binding.recyclerViewRefresh.setAdapter(shopAdapter);

        // 设置收藏列表
        NoScrollGridLayoutManager layoutManager2 = new NoScrollGridLayoutManager(this, 3);
        binding.recyclerViewCollect.setLayoutManager(layoutManager2);
        collectAdapter = new CollectAdapter();
        binding.recyclerViewCollect.setAdapter(collectAdapter);

        // The refresh button and the help icon both route to onClick and use the helper's default
        // throttle interval.
        ViewExtraKt.setThrottledClickListener$default(binding.clRefresh, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.ivCollectHelp, this, 0L, 2, null);

        // Shown before the first requests. showResult, showRefreshResult, onRefreshError and
        // onResultCode dismiss it; showCollectList does not.
        LoadingDialog.getInstance(this).show();
        getCollectHelper().onRefresh();
        getShopPresenter().onHide();
        getShopPresenter().onRefresh();

        bindClickListeners();
        binding.imgBack.setOnClickListener(view -> onBackClicked(this, view));
    }

    @Override
    public ActivityNewShopHomeBinding createBinding() {
        ActivityNewShopHomeBinding inflate = ActivityNewShopHomeBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    /**
     * The what value of the reload message. handleMessage, showResult and onDestroy must all use
     * this same value.
     */
    public static final int REFRESH_MSG_WHAT = 101;

    /**
     * The first call builds the presenter through the lazy holder; later calls return the same
     * instance.
     */
    public final GoodsNumPresenter2 getCollectHelper() {
        return (GoodsNumPresenter2) this.collectHelper.getValue();
    }

    public final ShopPresenterImpl getRefreshPresenter() {
        return (ShopPresenterImpl) this.refreshPresenter.getValue();
    }

    public final ShopCollectPresenter getShopPresenter() {
        return (ShopCollectPresenter) this.shopPresenter.getValue();
    }

    /**
     * The gold row runs the permission check, the fragment row opens the roll menu and the shop
     * text opens the package screen.
     */
    public final void bindClickListeners() {
        binding.llGold.setOnClickListener(view -> onGoldClicked(this, view));
        binding.llFragment.setOnClickListener(view -> onFragmentClicked(this, view));
        binding.textToShop.setOnClickListener(view -> onShopClicked(this, view));
    }

    /**
     * Factories used by the lazy holders; each passes the activity as the presenter's view.
     */
    public static final GoodsNumPresenter2 startupInfo(NewShopHomeActivity newShopHomeActivity) {
        return new GoodsNumPresenter2(newShopHomeActivity);

    }

    public static final ShopPresenterImpl createRefreshPresenter(NewShopHomeActivity shopActivity) {
        ShopPresenterImpl shopPresenterImpl = new ShopPresenterImpl(shopActivity);
        return shopPresenterImpl;
    }
    public static final ShopCollectPresenter forcedTransferred(NewShopHomeActivity shopActivity) {
        return new ShopCollectPresenter(shopActivity);
    }


    /**
     * Chooses between a paid and a free refresh using the state stored by applyRefreshResult. The
     * refresh is paid only when no free refreshes remain and a config exists; otherwise it sends
     * the free request with typeFirst. Example: with freeRefreshNum 0 and a config whose consume
     * number is 20, the user is asked to confirm paying 20 unless the NEW_SHOP_REFRESH_TIP flag is
     * already set.
     */
    public final void refreshGoods() {
        if (freeRefreshNum <= 0 && refreshConfig != null) {
            // 购买刷新
            if (SpHelper.getBoolean("NEW_SHOP_REFRESH_TIP", false)) {
                LoadingDialog.getInstance(this).show();
                getRefreshPresenter().loadShopList(false, ShopPresenterImpl.Companion.getTypeSecond());
            } else {
                TitleBarDialog dialog = new TitleBarDialog(this);
                dialog.setTitle(getString(R.string.skwy_buy_confirm));

                StringCompanionObject formatter = StringCompanionObject.INSTANCE;
                String string = getString(R.string.skwy_shop_refresh_money_tip);
                NewShopRefreshConfigBean newShopRefreshConfigBean = this.refreshConfig;
                // refreshConfig was tested non-null in the outer condition; this check throws if
                // it is null.
                Intrinsics.checkNotNull(newShopRefreshConfigBean);
                // Puts the consume count from the config into the price tip string.
                String text = String.format(string, Arrays.copyOf(new Object[]{newShopRefreshConfigBean.getRefreshConsumeGoodsNum()}, 1));
                dialog.setDesc(text);
                dialog.showSubDesc(getString(R.string.skwy_pay_no_tip), false);
                dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean isSelect) {
                        dialog.dismiss();
                        // Stored before the request, so the next paid refresh goes straight to
                        // loadShopList.
                        SpHelper.putBoolean("NEW_SHOP_REFRESH_TIP", true);
                        LoadingDialog.getInstance(NewShopHomeActivity.this).show();
                        getRefreshPresenter().loadShopList(false, ShopPresenterImpl.Companion.getTypeSecond());
                    }
                });
                dialog.show();
            }
        } else {
            // 免费刷新
            LoadingDialog.getInstance(this).show();
            getRefreshPresenter().loadShopList(true, ShopPresenterImpl.Companion.getTypeFirst());
        }
    }


    public final void openMyPackage() {
        MyGoodsPackageActivity.Companion.start(this);
    }

    /**
     * Clears the list and refills it with the goodsShopId of each collect slot that holds goods,
     * in list order. Slots without goods add nothing, and a null list leaves it empty. Example:
     * slots [goods id 7, locked, goods id 3] give [7, 3].
     */
    public final void rebuildCollectPositions() {
        collectPositions.clear();
        List<NewShopCollectBean> list = collectList;
        if (list != null) {
            for (NewShopCollectBean item : list) {
                if (item.getRefreshShopGoodsInfoBean() != null) {
                    ArrayList<Integer> arrayList = collectPositions;
                    ShopInfoBean shopInfoBean = item.getRefreshShopGoodsInfoBean();
                    Integer valueOf = shopInfoBean != null ? shopInfoBean.getGoodsShopId() : null;
                    // A slot whose goods has a null goodsShopId throws here.
                    Intrinsics.checkNotNull(valueOf);
                    arrayList.add(valueOf);
                }
            }
        }
    }

    /**
     * Click handlers take the activity as a parameter because the lambdas in bindClickListeners
     * and onInit pass it in.
     */
    public static final void onGoldClicked(NewShopHomeActivity this$0, View view) {
        this$0.checkPermission();

    }

    public static final void onFragmentClicked(NewShopHomeActivity this$0, View view) {
        this$0.showRollMenu();
    }

    public static final void onShopClicked(NewShopHomeActivity this$0, View view) {
        this$0.openMyPackage();
    }

    public static final void onBackClicked(NewShopHomeActivity this$0, View view) {

        this$0.finish();
    }

    /**
     * Runs before the goods list is replaced. If the stored free count is still 0 (the initial
     * value, or after a paid refresh), it asks the GoodsNum presenter to refresh the counts. It
     * then stores the new free count and config.
     */
    public final void applyRefreshResult(NewShopResultBean result) {
        if (freeRefreshNum == 0) {
            getCollectHelper().onRefresh();
        }
        freeRefreshNum = result.getFreeRefreshNum();
        refreshConfig = result.getRefreshShopConfigInfo();

        NewShopRefreshConfigBean newShopRefreshConfigBean = refreshConfig;
        // This is the inverse of the paid condition in refreshGoods. Example: freeRefreshNum 3
        // formats skwy_free_d with 3 and shows the red point. freeRefreshNum 0 with a config shows
        // the price from refreshConsumeGoodsNum instead.
        if (freeRefreshNum > 0 || newShopRefreshConfigBean == null) {
            binding.llRefreshPrice.setVisibility(View.GONE);
            binding.tvRedPointRefresh.setVisibility(View.VISIBLE);
            binding.tvRefreshFree.setVisibility(View.VISIBLE);

            TextView textView = binding.tvRefreshFree;
            StringCompanionObject formatter = StringCompanionObject.INSTANCE;
            String string = SkwyCommonUtils.getResString(R.string.skwy_free_d);
            String text = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(freeRefreshNum)}, 1));
            textView.setText(text);
            return;
        }

        binding.llRefreshPrice.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the red point's space in the layout.
        binding.tvRedPointRefresh.setVisibility(View.INVISIBLE);
        binding.tvRefreshFree.setVisibility(View.GONE);
        binding.tvRefreshPrice.setText(String.valueOf(refreshConfig.getRefreshConsumeGoodsNum()));
    }

    /**
     * Warns before discarding high-grade goods. If the stored confirm time counts as today
     * according to TimeFormatter.isToday, it refreshes at once and skips the warning.
     */
    public final void onRefreshClicked() {
        long lastTipTime = SpHelper.getLong$default("NEW_SHOP_LAST_REFRESH_TIP_TIME", 0L, 2, null);
        if (TimeFormatter.isToday(lastTipTime)) {
            refreshGoods();
            return;
        }

        ShopInfoBean bestGoods = null;

        List<? extends ShopInfoBean> list = shopGoods;
        if (list != null) {
            // Keeps the last goods with grade 4 or more, not the first. Grades [5, 4] pick the
            // grade 4 item, whose type label goes into the warning.
            for (ShopInfoBean goods : list) {
                if (goods.getGoodsGrade() >= 4) {
                    bestGoods = goods;
                }
            }
        }

        if (bestGoods != null) {
            TitleBarDialog dialog = new TitleBarDialog(this);
            dialog.setTitle(getString(R.string.skwy_common_tip));

            StringCompanionObject formatter = StringCompanionObject.INSTANCE;
            String string = getString(R.string.skwy_shop_refresh_tip);
            GiftItemHelper giftItemHelper = GiftItemHelper.INSTANCE;
            String text = String.format(string, Arrays.copyOf(new Object[]{GiftItemHelper.getLabel$default(giftItemHelper, bestGoods.getGoodsType(), null, 2, null)}, 1));
            dialog.setDesc(text);
            dialog.showSubDesc(getString(R.string.skwy_refresh_no_tip), false);
            dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(boolean isSelect) {
                    // Only confirming stores the time; cancelling leaves it, so the warning shows
                    // again on the next click.
                    SpHelper.putLong("NEW_SHOP_LAST_REFRESH_TIP_TIME", System.currentTimeMillis());
                    dialog.dismiss();
                    refreshGoods();
                }
            });
            dialog.show();
            return;
        }

        refreshGoods();
    }

    /**
     * Advances collect progress in the beans themselves after a refresh result and redraws only
     * the slots that changed.
     */
    public final void updateCollectProgress() {
        List<NewShopCollectBean> list = collectList;
        // An empty list returns here; a null list skips the loop below.
        if (list != null && list.isEmpty()) {
            return;
        }
        List<NewShopCollectBean> list2 = collectList;
        if (list2 != null) {
            int index = 0;
            for (Object item : list2) {
                int index2 = index + 1;
                // Throws once the running index wraps past Integer.MAX_VALUE into negatives.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                NewShopCollectBean bean = (NewShopCollectBean) item;
                String achievementKey = bean.getAchievementKey();
                // In the detail_1 slot, any value at or below 0 becomes 1 and the slot state
                // becomes 1. getItemViewType maps state 1 to TYPE_NULL while the slot holds no
                // goods.
                if (Intrinsics.areEqual(achievementKey, "refresh_shop_achievement_detail_1")) {
                    if (bean.getCurrentAchievementValue() <= 0) {
                        bean.setCurrentAchievementValue(1);
                        bean.setCollectPositionState(1);
                        collectAdapter.notifyItemChanged(index);
                    }
                } else if (Intrinsics.areEqual(achievementKey, "refresh_shop_achievement_detail_200") && bean.getCurrentAchievementValue() < 200) {
                    bean.setCurrentAchievementValue(bean.getCurrentAchievementValue() + 1);
                    if (bean.getCurrentAchievementValue() == 200) {
                        bean.setCollectPositionState(1);
                    }
                    collectAdapter.notifyItemChanged(index);
                }
                index = index2;
            }



        }

    }

    @Override
    public void onClick(View view) {
        // A null view yields no id and matches neither branch.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.cl_refresh) {
            onRefreshClicked();
        } else if (valueOf != null && valueOf.intValue() == R.id.iv_collect_help) {
            // Opens a web view on the URL HostUrlManager returns for the "mallDesc" header.
            AppRouter.openWebView(this, HostUrlManager.getHeader("mallDesc"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending reload message, so handleMessage does not touch the presenter or show
        // loading after the screen is gone.
        this.refreshHandler.removeMessages(REFRESH_MSG_WHAT);
    }

    /**
     * EventBus delivers each of these handlers on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(CollectRefreshEvent event) {
        // Reloads only through onRefresh and shows no loading dialog.
        getShopPresenter().onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrencyTexts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(IndexWrapper event) {
        // Calls both onHide and onRefresh, like onInit, without showing the loading dialog.
        getShopPresenter().onHide();
        getShopPresenter().onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(GoodsRefreshEvent event) {
        // Same sequence as the timed reload in refreshHandler: loading, then onHide.
        LoadingDialog.getInstance(this).show();
        getShopPresenter().onHide();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(FullRefreshEvent event) {
        // Same as the IndexWrapper handler, but shows loading first.
        LoadingDialog.getInstance(this).show();
        getShopPresenter().onHide();
        getShopPresenter().onRefresh();
    }

    /**
     * The marker constructor only delegates to the no-argument one; launch starts this activity
     * from the given Context.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public Companion() {
        }

        public final void launch(Context ctx) {
            ctx.startActivity(new Intent(ctx, NewShopHomeActivity.class));
        }
    }

    /**
     * Reads shopGoods from the activity on every call, so callers must replace the field and then
     * notify.
     */
    public final class ShopAdapter extends RecyclerView.Adapter<ShopInfoHolder> {
        public ShopAdapter() {
        }

        @Override
        public ShopInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemShopRefreshInfoBinding inflate = ItemShopRefreshInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ShopInfoHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ShopInfoHolder holder, int position) {
            List<? extends ShopInfoBean> list = NewShopHomeActivity.this.shopGoods;
            // Binding only happens for positions below getItemCount, which is 0 while the list is
            // null.
            Intrinsics.checkNotNull(list);
            holder.bind(list.get(position), position);
        }

        @Override
        public int getItemCount() {
            List<? extends ShopInfoBean> list = NewShopHomeActivity.this.shopGoods;
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Binds one shop goods cell. Every view is set on each bind because holders are reused across
     * positions.
     */
    public final class ShopInfoHolder extends BindingViewHolder2<ShopInfoBean, ItemShopRefreshInfoBinding> {
        public ShopInfoHolder(ItemShopRefreshInfoBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopInfoBean data, int position) {
            // Goods type 4 shows its picture in the door icon view and hides the normal icon;
            // other types do the reverse. Both load the picture through
            // HostUrlManager.compressImage with 200.
            if (data.getGoodsType() == 4) {
                binding.ivGoodsIcon.setVisibility(View.GONE);
                binding.ivDoorIcon.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(binding.ivDoorIcon, HostUrlManager.compressImage(data.getGoodsPic(), 200));
            } else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                binding.ivDoorIcon.setVisibility(View.GONE);
                GlideImageUtils.loadImageAuto(binding.ivGoodsIcon, HostUrlManager.compressImage(data.getGoodsPic(), 200));
            }
            binding.tvGoodsName.setText(data.getGoodsName());
            binding.tvGoodsType.setText(GiftItemHelper.getLabel$default(GiftItemHelper.INSTANCE, data.getGoodsType(), null, 2, null));
            // The currency icon comes from the consume goods type, while the label above comes
            // from the goods type.
            binding.ivGoodsType.setImageResource(GiftItemHelper.getIconRes$default(GiftItemHelper.INSTANCE, data.getConsumeGoodsType(), null, 2, null));
            // Shows one more star than the grade, so grade 0 shows one star.
            binding.viewGoodsStar.setStartCount(data.getGoodsGrade() + 1);
            // A nonzero discount rate shows the discountPrice field; otherwise it shows the full
            // consume number.
            if (data.getDiscountRate() != 0) {
                binding.tvGoodsPrice.setText(String.valueOf(data.discountPrice));
            } else {
                binding.tvGoodsPrice.setText(String.valueOf(data.getConsumeGoodsNum()));
            }

            // Expire time 0 shows the forever text. Otherwise the formatted time goes through
            // SpanUtil.createSizedSpan with 0.9 and the index from findDigitsStart.
            if (data.getGoodsExpireTime() == 0) {
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                String text = TimeFormatter.formatTime(Long.valueOf(data.getGoodsExpireTime()));
                SpannableString span = SpanUtil.createSizedSpan(text, 0.9f, SpanUtil.findDigitsStart(text));
                binding.tvGoodDay.setText(span);
            }

            // Reset on every bind so a reused holder does not keep a sold-out overlay from another
            // position.
            binding.flSoldOut.setVisibility(View.GONE);
            StringBuilder stringBuilder = new StringBuilder();
            // The rate is in tenths and is shown with 折. For example, 80 gives 8折 and 85 gives
            // 8.5折; a rate of zero or below adds nothing.
            if (data.getDiscountRate() > 0) {
                if (data.getDiscountRate() % 10 == 0) {
                    stringBuilder.append(String.valueOf(data.getDiscountRate() / 10));
                    stringBuilder.append("折");
                } else {
                    stringBuilder.append(String.valueOf(data.getDiscountRate() / 10));
                    stringBuilder.append(".");
                    stringBuilder.append(String.valueOf(data.getDiscountRate() % 10));
                    stringBuilder.append("折");
                }
            }

            // A limit of 5 with 3 consumed leaves 2, which shows as 限2个 alone or as 8.5折 | 限2个
            // after a discount. When 0 or fewer remain, the sold-out overlay shows and no limit
            // text is added.
            if (data.getGoodsLimitNum() > 0) {
                int leftCount = data.getGoodsLimitNum() - data.getGoodsConsumedNum();
                if (leftCount <= 0) {
                    //售空
                    binding.flSoldOut.setVisibility(View.VISIBLE);
                } else {
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append("限");
                        stringBuilder.append(String.valueOf(leftCount));
                        stringBuilder.append("个");
                    } else {
                        stringBuilder.append(" | 限");
                        stringBuilder.append(String.valueOf(leftCount));
                        stringBuilder.append("个");
                    }
                }
            }

            // The label is hidden when neither a discount nor a limit produced text.
            if (stringBuilder.length() == 0) {
                binding.tvGoodsDiscountLimit.setVisibility(View.GONE);
            } else {
                binding.tvGoodsDiscountLimit.setVisibility(View.VISIBLE);
                binding.tvGoodsDiscountLimit.setText(stringBuilder);
            }

            // A sold-out cell is disabled and gets no new click block. Other cells open a preview
            // of this goods with the current collect ids.
            if (binding.flSoldOut.getVisibility() == View.VISIBLE) {
                this.itemView.setEnabled(false);
            } else {
                this.itemView.setEnabled(true);
                ViewExtraKt.setThrottledClickBlock$default(this.itemView, 0L, (view) -> {
                    ShopPreviewDialog dialog = new ShopPreviewDialog(NewShopHomeActivity.this);
                    dialog.setShopData(data, collectPositions);
                    dialog.show();
                    return UnitObject.instance;
                }, 1, null);

            }
        }

    }


    /**
     * Shows each collect slot as goods info, an empty slot or a locked slot, depending on the
     * bean.
     */
    public final class CollectAdapter extends RecyclerView.Adapter<BindingViewHolder2<?, ?>> {
        public final int TYPE_INFO = 100;
        public final int TYPE_LOCK = 101;
        public final int TYPE_NULL = 102;

        public CollectAdapter() {
        }

        @Override
        public BindingViewHolder2<?, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than TYPE_INFO and TYPE_NULL builds a lock holder.
            if (viewType == TYPE_INFO) {
                ItemShopCollectInfoBinding inflate = ItemShopCollectInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CollectInfoHolder(inflate);
            } else if (viewType == TYPE_NULL) {
                ItemShopCollectNullGoodsBinding inflate2 = ItemShopCollectNullGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CollectNullHolder(inflate2);
            } else {
                ItemShopCollectLockBinding inflate3 = ItemShopCollectLockBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CollectLockHolder(inflate3);
            }
        }

        @Override
        public void onBindViewHolder(BindingViewHolder2<?, ?> holder, int position) {
            // Dispatches on the holder class created in onCreateViewHolder; each branch binds the
            // collectList entry at the same position.
            if (holder instanceof CollectInfoHolder) {
                CollectInfoHolder o = (CollectInfoHolder) holder;
                List<NewShopCollectBean> list = NewShopHomeActivity.this.collectList;
                Intrinsics.checkNotNull(list);
                o.bind(list.get(position), position);
            } else if (holder instanceof CollectLockHolder) {
                CollectLockHolder oo = (CollectLockHolder) holder;
                List<NewShopCollectBean> list = NewShopHomeActivity.this.collectList;
                Intrinsics.checkNotNull(list);
                oo.bind(list.get(position), position);
            } else if (holder instanceof CollectNullHolder) {
                CollectNullHolder o0o = (CollectNullHolder) holder;
                List<NewShopCollectBean> list = NewShopHomeActivity.this.collectList;
                Intrinsics.checkNotNull(list);
                o0o.bind(list.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            List<NewShopCollectBean> list = NewShopHomeActivity.this.collectList;
            return list != null ? list.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // A slot that holds goods is TYPE_INFO; a slot without goods but with state 1 is
            // TYPE_NULL; anything else, including a null list, is TYPE_LOCK. Example: a detail_200
            // slot at 150 with no goods stays locked and turns TYPE_NULL once
            // updateCollectProgress reaches 200.
            List<NewShopCollectBean> list = NewShopHomeActivity.this.collectList;
            NewShopCollectBean bean = list != null ? list.get(position) : null;
            if ((bean != null ? bean.getRefreshShopGoodsInfoBean() : null) != null) {
                return this.TYPE_INFO;
            }
            if (bean != null && bean.getCollectPositionState() == 1) {
                return this.TYPE_NULL;
            }
            return this.TYPE_LOCK;
        }
    }


    /**
     * getItemViewType picks this holder only for slots whose bean holds goods, so the null
     * fallbacks below are not reached in that flow.
     */
    public final class CollectInfoHolder extends BindingViewHolder2<NewShopCollectBean, ItemShopCollectInfoBinding> {
        public CollectInfoHolder(ItemShopCollectInfoBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(NewShopCollectBean data, int position) {

            if (data.getRefreshShopGoodsInfoBean() != null && data.getRefreshShopGoodsInfoBean().getGoodsType() == 4) {
                binding.ivGoodsIcon.setVisibility(View.GONE);
                binding.ivDoorIcon.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(binding.ivDoorIcon, HostUrlManager.compressImage(data.getRefreshShopGoodsInfoBean() != null ? data.getRefreshShopGoodsInfoBean().getGoodsPic() : null, 200));
            } else {
                binding.ivGoodsIcon.setVisibility(View.VISIBLE);
                binding.ivDoorIcon.setVisibility(View.GONE);
                GlideImageUtils.loadImageAuto(binding.ivGoodsIcon, HostUrlManager.compressImage(data.getRefreshShopGoodsInfoBean() != null ? data.getRefreshShopGoodsInfoBean().getGoodsPic() : null, 200));
            }

            binding.tvGoodsName.setText(data.getRefreshShopGoodsInfoBean() != null ? data.getRefreshShopGoodsInfoBean().getGoodsName() : null);
            // Expire time 0 shows the forever text; otherwise the time is formatted and sized the
            // same way as in the shop grid.
            if (data.getRefreshShopGoodsInfoBean() != null && data.getRefreshShopGoodsInfoBean().getGoodsExpireTime() == 0) {
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                ShopInfoBean shopInfoBean = data.getRefreshShopGoodsInfoBean();
                Long valueOf = shopInfoBean != null ? Long.valueOf(shopInfoBean.getGoodsExpireTime()) : null;
                Intrinsics.checkNotNull(valueOf);
                String text = TimeFormatter.formatTime(valueOf);
                SpannableString span = SpanUtil.createSizedSpan(text, 0.9f, SpanUtil.findDigitsStart(text));
                binding.tvGoodDay.setText(span);
            }

            // Applies the same tenths-to-折 rule as the shop grid but adds no limit text; for
            // example, a rate of 75 gives 7.5折.
            StringBuilder stringBuilder = new StringBuilder();
            ShopInfoBean shopInfoBean2 = data.getRefreshShopGoodsInfoBean();
            Integer valueOf2 = shopInfoBean2 != null ? Integer.valueOf(shopInfoBean2.getDiscountRate()) : null;
            Intrinsics.checkNotNull(valueOf2);
            if (valueOf2.intValue() > 0) {
                ShopInfoBean shopInfoBean3 = data.getRefreshShopGoodsInfoBean();
                Integer valueOf3 = shopInfoBean3 != null ? Integer.valueOf(shopInfoBean3.getDiscountRate()) : null;
                Intrinsics.checkNotNull(valueOf3);
                if (valueOf3.intValue() % 10 == 0) {
                    ShopInfoBean shopInfoBean4 = data.getRefreshShopGoodsInfoBean();
                    Integer valueOf4 = shopInfoBean4 != null ? Integer.valueOf(shopInfoBean4.getDiscountRate()) : null;
                    Intrinsics.checkNotNull(valueOf4);
                    stringBuilder.append(String.valueOf(valueOf4.intValue() / 10));
                    stringBuilder.append("折");
                } else {
                    ShopInfoBean shopInfoBean5 = data.getRefreshShopGoodsInfoBean();
                    Integer valueOf5 = shopInfoBean5 != null ? Integer.valueOf(shopInfoBean5.getDiscountRate()) : null;
                    Intrinsics.checkNotNull(valueOf5);
                    stringBuilder.append(String.valueOf(valueOf5.intValue() / 10));
                    stringBuilder.append(".");
                    ShopInfoBean shopInfoBean6 = data.getRefreshShopGoodsInfoBean();
                    Integer valueOf6 = shopInfoBean6 != null ? Integer.valueOf(shopInfoBean6.getDiscountRate()) : null;
                    Intrinsics.checkNotNull(valueOf6);
                    stringBuilder.append(String.valueOf(valueOf6.intValue() % 10));
                    stringBuilder.append("折");
                }
            }


            if (stringBuilder.length() == 0) {
                binding.tvGoodsDiscountLimit.setVisibility(View.GONE);
            } else {
                binding.tvGoodsDiscountLimit.setVisibility(View.VISIBLE);
                binding.tvGoodsDiscountLimit.setText(stringBuilder);
            }

            // Tapping opens a preview of the slot's goods with the current collect ids. The check
            // throws if the slot no longer holds goods.
            ViewExtraKt.setThrottledClickBlock$default(this.itemView, 0L, (view) -> {
                ShopPreviewDialog dialog = new ShopPreviewDialog(NewShopHomeActivity.this);
                ShopInfoBean shopInfoBean7 = data.getRefreshShopGoodsInfoBean();
                Intrinsics.checkNotNull(shopInfoBean7);
                dialog.setShopData(shopInfoBean7, collectPositions);
                dialog.show();
                return UnitObject.instance;
            }, 1, null);
        }
    }

    public final class CollectLockHolder extends BindingViewHolder2<NewShopCollectBean, ItemShopCollectLockBinding> {
        public CollectLockHolder(ItemShopCollectLockBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(NewShopCollectBean data, int position) {
            binding.tvDesc.setText(data.getCollectPositionDesc());
            // Show type 1 renders current/target; for example, current 37 and target 200 give
            // 37/200 with only 37 in skwy_white. Other show types hide the progress with
            // INVISIBLE, which keeps its space.
            if (data.getAchievementShowType() == 1) {
                String text = String.valueOf(data.getCurrentAchievementValue());
                String suffix = "/" + data.getAchievementValue();
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text + suffix);
                stringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_white)), 0, text.length(), 17);
                binding.tvProgress.setText(stringBuilder);
                binding.tvProgress.setVisibility(View.VISIBLE);
                return;
            }
            binding.tvProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The empty-slot layout is static, so bind sets nothing.
     */
    public final class CollectNullHolder extends BindingViewHolder2<NewShopCollectBean, ItemShopCollectNullGoodsBinding> {
        public CollectNullHolder(ItemShopCollectNullGoodsBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(NewShopCollectBean data, int position) {
        }
    }

}
