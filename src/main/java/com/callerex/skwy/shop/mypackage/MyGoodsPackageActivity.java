/*
 * Shows the user's owned goods in a tabbed pager, lets them wear, take off or decompose items, and
 * shows their coin, fragment and roll counts. onInit wires the header buttons, builds the pager
 * adapter over tabIds, creates the presenter and then calls refreshTabIds. refreshTabIds asks the
 * presenter for packages of every tab type, plus goods types 12 and 16. Results come back through
 * the GoodsPackageContract.View callbacks: package lists go into the shared PackageCache and the
 * adapter redraws, while wear and exchange results update the self user, the expiry timers and
 * then re-request the lists. Item taps open PackageInfoDialog, whose choices set currentPackage or
 * pendingPackage, which later callbacks read, and EventBus handlers trigger list or count
 * refreshes.
 */
package com.callerex.skwy.shop.mypackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.shop.activity.NewShopHomeActivity;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.bean.NoblePackageBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.ActGoodsPackageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BatchDecomposeDialog;
import unnamed.BottomMenuDialog;
import kotlin.collections.CollectionsKt;
import unnamed.DecomposeConfirmDialog;
import unnamed.DecomposeHeadDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.GoodsNumManager;
import unnamed.GoodsChangedEvent;
import unnamed.GoodsPackageContract;
import unnamed.GoodsTimerManager;
import unnamed.HostUrlManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LevelManager;
import unnamed.LoadingDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PackageCache;
import unnamed.PackageInfoDialog;
import unnamed.PackageActionListener;
import unnamed.PackageManager2;
import unnamed.PackagePagerAdapter;
import unnamed.PackagePresenterImpl;
import unnamed.PackageRefreshEvent;
import unnamed.SkwyCommonUtils;
import unnamed.UnitObject;
import kotlin.jvm.internal.SourceDebugExtension;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.UserInfoEvent;
import unnamed.UserManager;

@SourceDebugExtension("SMAP\nMyGoodsPackageActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyGoodsPackageActivity.kt\ncom/hwc/skwy/shop/mypackage/MyGoodsPackageActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,550:1\n1869#2,2:551\n*S KotlinDebug\n*F\n+ 1 MyGoodsPackageActivity.kt\ncom/hwc/skwy/shop/mypackage/MyGoodsPackageActivity\n*L\n127#1:551,2\n*E\n")
public final class MyGoodsPackageActivity extends BaseActivity<ActGoodsPackageBinding> implements PackageActionListener, GoodsPackageContract.View {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set by onUseChoice before a wear or take-off request goes out. onWearToggle reads it later
     * to schedule expiry for most goods types, so a wear result with this still null schedules no
     * timer for those types.
     */
    @Nullable
    public PackageInfoBean currentPackage;
    /**
     * Assigned in onInit; getPagerAdapter throws an uninitialized-property exception if it is read
     * before then.
     */
    public PackagePagerAdapter pagerAdapter;

    @Nullable
    public GoodsPackageContract.Presenter presenter;

    /**
     * Set by showUseDialog and read by onFragmentsExchanged to title the result dialog and compute
     * the fragments gained. Nothing shown here clears it, so it keeps the last item passed to
     * showUseDialog.
     */
    @Nullable
    public PackageInfoBean pendingPackage;

    /**
     * This is the PackageCache singleton, so package and noble lists written through it are not
     * tied to this activity instance.
     */
    @NotNull
    public final PackageCache nobleStore = PackageCache.INSTANCE;

    /**
     * Goods type ids, one per pager tab and in tab order. The list is handed to the adapter and
     * joined into the request string by refreshTabIds, so editing it changes both the tabs and
     * what is fetched.
     */
    @NotNull
    public final ArrayList<Integer> tabIds = CollectionsKt.arrayListOf(new Integer[]{3, 6, 16, 45, 46, 4, 12, 7, 25, 37, 42});

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Sends a plain explicit intent with no extras; the screen loads all its data itself in
         * onInit.
         */
        public final void start(@NotNull Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            ctx.startActivity(new Intent(ctx, MyGoodsPackageActivity.class));
        }
    }

    @NotNull
    public final PackagePagerAdapter getPagerAdapter() {
        PackagePagerAdapter ret = this.pagerAdapter;
        if (ret != null) {
            return ret;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        return null;
    }

    public final void setPagerAdapter(@NotNull PackagePagerAdapter ld) {
        Intrinsics.checkNotNullParameter(ld, "<set-?>");
        this.pagerAdapter = ld;
    }

    @Override
    @NotNull
    public ActGoodsPackageBinding createBinding() {
        // The inflated binding is what BaseActivity exposes as this.binding to every method below.
        ActGoodsPackageBinding binding = ActGoodsPackageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Click wiring: the gold row runs the permission check, the fragment row opens the
        // decompose menu, the shop text opens the shop, and back closes the screen.
        this.binding.llGold.setOnClickListener(view -> onInit$lambda$0(this, view));
        this.binding.llFragment.setOnClickListener(view -> onInit$lambda$1(this, view));
        this.binding.textToShop.setOnClickListener(view -> onInit$lambda$2(this, view));
        this.binding.imgBack.setOnClickListener(view -> onInit$lambda$3(this, view));
        // Order matters here: the adapter must exist before setAdapter and setupWithViewPager. The
        // presenter must be created before refreshTabIds, which skips every request while
        // presenter is null.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        setPagerAdapter(new PackagePagerAdapter(supportFragmentManager, this.tabIds, this));
        this.binding.pagerPackage.setAdapter(getPagerAdapter());
        this.binding.tabLayout.setupWithViewPager(this.binding.pagerPackage);
        this.presenter = new PackagePresenterImpl(this);
        refreshTabIds();
    }

    public static final void onInit$lambda$0(MyGoodsPackageActivity this$0, View it) {
        this$0.checkPermission();
    }

    public static final void onInit$lambda$1(MyGoodsPackageActivity this$0, View it) {
        this$0.showDecomposeMenu();
    }

    public static final void onInit$lambda$2(MyGoodsPackageActivity this$0, View it) {
        this$0.openShop();
    }

    public static final void onInit$lambda$3(MyGoodsPackageActivity this$0, View it) {
        this$0.finish();
    }

    public final void openShop() {
        NewShopHomeActivity.Companion.launch(this);
    }

    public final void checkPermission() {
        PermissionVerifier.LimitResolver.check(this);
    }

    private final void refreshCounts() {
        // Reads cached values from the PackageManager2 and GoodsNumManager singletons without
        // making any request, so the numbers shown are only as fresh as those managers.
        String logMsg = String.valueOf(PackageManager2.getInstance().getEggLuckInfo().getLuckTimes());
        this.binding.tvRollNum.setText(logMsg);
        this.binding.tvMyGoldNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
        this.binding.tvMyFragmentNum.setText(GoodsNumManager.getInstance().getFormattedFragment());
    }

    public final void showDecomposeMenu() {
        // Menu item ids 1 and 2 are the values matched in onItemSelected below; cancel does
        // nothing.
        List<BottomMenuDialog.Item> res = new ArrayList<>();
        res.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_package_decompose), 1L));
        res.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_go_roll_machine), 2L));
        BottomMenuDialog dlg = new BottomMenuDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), res, new BottomMenuDialog.OnItemActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onItemSelected(BottomMenuDialog.Item content, int position) {
                Intrinsics.checkNotNullParameter(content, "content");
                // Only id 2 acts, opening the roll machine screen.
                long id = content.id;
                // item 1 (decompose) triggers nothing here
                if (id != 1) {
                    if (id == 2) {
                        RollMachineActivity.Companion.start(MyGoodsPackageActivity.this);
                    }
                }
            }
        });
        dlg.addHeader("装扮碎片，可以通过分解装扮获取");
        dlg.show();
    }

    public final void refreshTabIds() {
        // Joins tabIds with a trailing comma. For example, the default list becomes
        // "3,6,16,45,46,4,12,7,25,37,42,", which is sent in one package request.
        StringBuilder sb = new StringBuilder();
        Iterator<Integer> it = this.tabIds.iterator();
        while (it.hasNext()) {
            sb.append(it.next().intValue());
            sb.append(",");
        }
        GoodsPackageContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.requestPackagesByTypes(sb.toString(), 0, false);
        }
        // Types 12 and 16 are also requested on their own through requestGoodsByType, on top of
        // the batch request. Each call is skipped when presenter is null.
        GoodsPackageContract.Presenter presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.requestGoodsByType(12);
        }
        GoodsPackageContract.Presenter presenter3 = this.presenter;
        if (presenter3 != null) {
            presenter3.requestGoodsByType(16);
        }
    }

    @Override
    public void onBatchDecompose(@NotNull List<PackageInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Hands the whole list to the batch decompose dialog unchanged.
        BatchDecomposeDialog.showBatchDecompose((List) list);
    }

    @Override
    public void showError(int code) {
        // Codes 60004 and 60021 both show the not-enough-goods string; every other code goes to
        // the shared handler.
        if (code == 60004 || code == 60021) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_goods_less));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    // actionType 2 takes the item off; any other value puts it on
    @Override
    public void onWearToggle(int actionType, boolean isEnd, @NotNull PackageInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Closes the loading dialog that requestUse opened before the presenter call.
        LoadingDialog.dismissSafely(this);
        int goodsId = data.getGoodsId();
        // For each listed type, take-off zeroes the matching self-user id and calls scheduleExpiry
        // with null. Wear stores goodsId and schedules expiry for currentPackage, not for data.
        // Types not listed in any case only get the toast and refresh below.
        switch (data.getGoodsType()) {
            case 3:
                if (actionType == 2) {
                    // Type 3 sets headgearId and also posts UserInfoEvent so other listeners
                    // reload user info.
                    UserManager.getInstance().getSelfUser().headgearId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 3);
                } else {
                    UserManager.getInstance().getSelfUser().headgearId = goodsId;
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        GoodsTimerManager.getInstance().scheduleExpiry(bean, 3);
                    }
                }
                EventBus.getDefault().post(new UserInfoEvent());
                break;
            case 6:
                if (actionType == 2) {
                    UserManager.getInstance().getSelfUser().chatBubbleId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 6);
                } else {
                    UserManager.getInstance().getSelfUser().chatBubbleId = goodsId;
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        GoodsTimerManager.getInstance().scheduleExpiry(bean, 6);
                    }
                }
                break;
            case 7:
                if (actionType == 2) {
                    UserManager.getInstance().getSelfUser().nicknameLabelId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 7);
                } else {
                    UserManager.getInstance().getSelfUser().nicknameLabelId = goodsId;
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        GoodsTimerManager.getInstance().scheduleExpiry(bean, 7);
                    }
                }
                break;
            case 12:
                if (actionType == 2) {
                    UserManager.getInstance().getSelfUser().carId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 12);
                } else {
                    // For types 12, 16 and 37, a noble item on wear gets scheduleExpiry with null
                    // instead of the bean. The id is assigned after the timer step and even when
                    // currentPackage is null.
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        if (bean.isBelongNoble()) {
                            GoodsTimerManager.getInstance().scheduleExpiry(null, 12);
                        } else {
                            GoodsTimerManager.getInstance().scheduleExpiry(bean, 12);
                        }
                    }
                    UserManager.getInstance().getSelfUser().carId = goodsId;
                }
                break;
            case 16:
                if (actionType == 2) {
                    UserManager.getInstance().getSelfUser().nameCardId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 16);
                } else {
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        if (bean.isBelongNoble()) {
                            GoodsTimerManager.getInstance().scheduleExpiry(null, 16);
                        } else {
                            GoodsTimerManager.getInstance().scheduleExpiry(bean, 16);
                        }
                    }
                    UserManager.getInstance().getSelfUser().nameCardId = goodsId;
                }
                break;
            case 25:
                if (actionType == 2) {
                    // Type 25 sets colorfulNameId and, like type 3, posts UserInfoEvent.
                    UserManager.getInstance().getSelfUser().colorfulNameId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 25);
                } else {
                    UserManager.getInstance().getSelfUser().colorfulNameId = goodsId;
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        GoodsTimerManager.getInstance().scheduleExpiry(bean, 25);
                    }
                }
                EventBus.getDefault().post(new UserInfoEvent());
                break;
            case 37:
                if (actionType == 2) {
                    UserManager.getInstance().getSelfUser().voiceMaiQuanId = 0;
                    GoodsTimerManager.getInstance().scheduleExpiry(null, 37);
                } else {
                    PackageInfoBean bean = this.currentPackage;
                    if (bean != null) {
                        if (bean.isBelongNoble()) {
                            GoodsTimerManager.getInstance().scheduleExpiry(null, 37);
                        } else {
                            GoodsTimerManager.getInstance().scheduleExpiry(bean, 37);
                        }
                    }
                    UserManager.getInstance().getSelfUser().voiceMaiQuanId = goodsId;
                }
                break;
            case 45:
                // Types 45 and 46 are delegated to helpers that use data directly, so they do not
                // depend on currentPackage.
                setSplashScreen(actionType, data);
                break;
            case 46:
                setFloatScreen(actionType, data);
                break;
        }
        // The toast and the list refresh run for every type, including types no case matches.
        if (actionType == 2) {
            Toaster.show("取消装扮成功");
        } else {
            Toaster.show("佩戴成功");
        }
        refreshTabIds();
    }

    public final void setSplashScreen(int actionType, PackageInfoBean data) {
        // Take-off zeroes homepageSplashScreenId and passes null; wear stores the id and schedules
        // expiry with the given bean.
        if (actionType == 2) {
            UserManager.getInstance().getSelfUser().homepageSplashScreenId = 0;
            GoodsTimerManager.getInstance().scheduleExpiry(null, 45);
        } else {
            UserManager.getInstance().getSelfUser().homepageSplashScreenId = data.getGoodsId();
            GoodsTimerManager.getInstance().scheduleExpiry(data, 45);
        }
    }

    public final void setFloatScreen(int actionType, PackageInfoBean data) {
        // Same pattern as setSplashScreen, applied to homepageFloatScreenId and type 46.
        if (actionType == 2) {
            UserManager.getInstance().getSelfUser().homepageFloatScreenId = 0;
            GoodsTimerManager.getInstance().scheduleExpiry(null, 46);
        } else {
            UserManager.getInstance().getSelfUser().homepageFloatScreenId = data.getGoodsId();
            GoodsTimerManager.getInstance().scheduleExpiry(data, 46);
        }
    }

    @Override
    public void onRequestError(int code) {
        // Every request error code goes straight to the shared handler; there are no special cases
        // here, unlike showError.
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onItemSelected(@NotNull PackageInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Opens the item dialog. Wear calls onUseChoice(true), remove calls onUseChoice(false),
        // and decompose calls showUseDialog; the int passed to the wear and remove listeners is
        // ignored.
        PackageInfoDialog pg = new PackageInfoDialog(this);
        pg.setPackageInfo(data);
        pg.setOnWearListener((i, bean) -> { showUseMenu$lambda$5(this, (int) i, bean); return UnitObject.instance; });
        pg.setOnRemoveListener((i, bean) -> { showUseMenu$lambda$6(this, (int) i, bean); return UnitObject.instance; });
        pg.setOnDecomposeListener(bean -> { showUseMenu$lambda$7(this, bean); return UnitObject.instance; });
        pg.show();
    }

    public static final Unit showUseMenu$lambda$5(MyGoodsPackageActivity this$0, int numV, PackageInfoBean selectPackageInfo) {
        Intrinsics.checkNotNullParameter(selectPackageInfo, "selectPackageInfo");
        this$0.onUseChoice(true, selectPackageInfo);
        return Unit.INSTANCE;
    }

    public static final Unit showUseMenu$lambda$6(MyGoodsPackageActivity this$0, int numV, PackageInfoBean selectPackageInfo) {
        Intrinsics.checkNotNullParameter(selectPackageInfo, "selectPackageInfo");
        this$0.onUseChoice(false, selectPackageInfo);
        return Unit.INSTANCE;
    }

    public static final Unit showUseMenu$lambda$7(MyGoodsPackageActivity this$0, PackageInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this$0.showUseDialog(data);
        return Unit.INSTANCE;
    }

    @Override
    public void showUseDialog(@NotNull PackageInfoBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Stored before the dialog opens so onFragmentsExchanged can still name the item after the
        // exchange round-trip finishes.
        this.pendingPackage = data;
        DecomposeHeadDialog pg = new DecomposeHeadDialog(this);
        // On confirm, the dialog's two ints go to applyPackage together with this item.
        pg.setPackageInfo(data).setOnConfirmCallback((i, i2) -> applyPackage(this, data, i, i2)).show();
    }

    public static final void applyPackage(MyGoodsPackageActivity this$0, PackageInfoBean data, int numV, int goodsCount) {
        // Forwards the two confirm values plus the item's goods type to requestExchange; nothing
        // is sent if the presenter is null.
        GoodsPackageContract.Presenter presenter = this$0.presenter;
        if (presenter != null) {
            presenter.requestExchange(numV, goodsCount, data.getGoodsType());
        }
    }

    @Override
    public void onFragmentsExchanged(@Nullable List<? extends GoodsNumInfoBean> data, int type, int num) {
        // The dialog shows num times the item's fragmentsNum; for example, num 3 with fragmentsNum
        // 20 shows "60". The refresh runs even when pendingPackage is null.
        PackageInfoBean bean = this.pendingPackage;
        if (bean != null) {
            DecomposeConfirmDialog pg = DecomposeConfirmDialog.create(this);
            pg.setTitle(bean.getGoodsName());
            pg.setContent(String.valueOf(num * bean.getFragmentsNum()));
            pg.show();
        }
        refreshTabIds();
    }

    @Override
    public void onNobleError(int code) {
        // 60047 shows a noble-level-insufficient toast; other codes go to the shared handler.
        if (code == 60047) {
            Toaster.show("贵族等级不足");
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * Progress updates are ignored on this screen.
     */
    @Override
    public void onProgressUpdate(int pro, int max) {
    }

    @Override
    public void onPackagesReceived(@Nullable List<? extends PackageInfoBean> packageList) {
        // The list, possibly null, replaces the cache contents before the adapter is told to
        // redraw. getPagerAdapter throws if this arrives before onInit has assigned the adapter.
        this.nobleStore.setCachedPackages(packageList);
        PackagePagerAdapter ld = getPagerAdapter();
        if (ld != null) {
            ld.notifyDataChanged();
        }
    }

    @Override
    public void onUseChoice(boolean isUse, @NotNull PackageInfoBean goods) {
        Intrinsics.checkNotNullParameter(goods, "goods");
        // Recorded before the request so onWearToggle can schedule the expiry timer when the
        // result arrives. requestUse sends action 1 and requestPurchase sends action 2, and
        // onWearToggle treats 2 as take-off.
        this.currentPackage = goods;
        if (isUse) {
            requestUse(goods);
        } else {
            requestPurchase(goods);
        }
    }

    public final void requestUse(PackageInfoBean bean) {
        // Three paths. A noble item with nobleAbleState 1 shows loading and calls applyNobleAction
        // with 1. Any other noble item opens the nobility web page with no request and no loading
        // dialog. A non-noble item shows loading and calls applyNormalAction with 1.
        if (bean.isBelongNoble()) {
            if (bean.getNobleAbleState() == 1) {
                LoadingDialog.getInstance(this).show();
                GoodsPackageContract.Presenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.applyNobleAction(bean, 1);
                    return;
                }
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            // The _nobility parameter is the noble level that LevelManager maps from the item's
            // nobleUseLevelScore.
            params.put("_nobility", String.valueOf(LevelManager.getInstance().getNobleLevelByScore(bean.getNobleUseLevelScore()).getLevel()));
            AppRouter.openWebViewWithParams(this, HostUrlManager.getHeader("nobility"), params);
            return;
        }
        LoadingDialog.getInstance(this).show();
        GoodsPackageContract.Presenter presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.applyNormalAction(1, bean);
        }
    }

    public final void requestPurchase(PackageInfoBean bean) {
        // Unlike requestUse, this shows no loading dialog and skips the nobleAbleState check for
        // noble items.
        if (bean.isBelongNoble()) {
            GoodsPackageContract.Presenter presenter = this.presenter;
            if (presenter != null) {
                presenter.applyNobleAction(bean, 2);
                return;
            }
            return;
        }
        GoodsPackageContract.Presenter presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.applyNormalAction(2, bean);
        }
    }

    @Override
    public void onNobleListLoaded(int index, @Nullable List<? extends NoblePackageBean> data) {
        // index serves both as the cache slot for the noble list and as the tab position selected
        // afterwards.
        this.nobleStore.updateNoblePackages(index, data);
        getPagerAdapter().selectTab(index);
    }

    @Override
    public void onResume() {
        // Counts are re-read each time the screen returns to the foreground, for example after
        // coming back from the shop or the roll machine.
        super.onResume();
        refreshCounts();
    }

    /**
     * Delivered on the main thread because refreshTabIds leads to view updates; it re-fetches all
     * package lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable PackageRefreshEvent event) {
        refreshTabIds();
    }

    /**
     * Only the header counts are redrawn; the package lists are not re-fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable GoodsChangedEvent event) {
        refreshCounts();
    }
}
