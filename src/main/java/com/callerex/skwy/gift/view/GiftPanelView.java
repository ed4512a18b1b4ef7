/*
 * Bottom-sliding gift panel that loads gift groups from a gift-panel query. It turns each kept
 * group into a tab with a four-column grid page, adds a gold-shop tab when one applies, and puts a
 * backpack page last. The user picks a gift, a count and receivers, then sends. Tabs and pager
 * pages share positions, and selectedGifts keeps one current choice per tab type. applySelectedTab
 * reads that choice to set the send button, count selector, banner and receiver strip. In
 * MODE_RECEIVER a horizontal strip of mic users feeds receiver and selectedReceivers, which
 * updateSelectedReceiver folds into one receiver or a placeholder. Sending runs through lock,
 * permission and count checks in sendSelectedGift before GiftSendManager and the host's
 * GiftPanelCallback take over, while @Subscribe handlers refresh the backpack, balance and red
 * dot.
 */
package com.callerex.skwy.gift.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.SkwyApp;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserBaseInfo;
import com.callerex.skwy.common.bean.ChannelTabItemBean;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.db.table.GiftTable;
import com.callerex.skwy.db.table.GoldShopTable;
import com.callerex.skwy.db.table.GoodsAttrTable;
import com.callerex.skwy.db.table.GoodsLabelTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GiftInfo;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemGiftListBinding;
import hwc.app.build.databinding.ItemSendGiftReceiversBinding;
import hwc.app.build.databinding.ViewGiftPanelBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppActivityTracker;
import unnamed.AppRouter;
import com.callerex.skwy.R;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.BasePresenter;
import unnamed.BindingCreator;
import unnamed.BindingViewHolder2;
import unnamed.ApiCallback;
import unnamed.ConfessionBuySuccessDialog;
import unnamed.ConfessionInputDialog;
import unnamed.CloseTopicEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventLogger;
import unnamed.EventRefreshAll;
import unnamed.GiftItemHelper;
import unnamed.GiftPanelCallbacks;
import unnamed.GiftPanelPresenter;
import unnamed.GiftRankDialog;
import unnamed.GiftSendManager;
import unnamed.GiftSendParams;
import unnamed.GlideImageUtils;
import unnamed.GoodsPopupController;
import unnamed.GoodsChangedEvent;
import unnamed.GoodsFragmentHelper;
import unnamed.GoodsNumManager;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.LevelUtil;
import unnamed.AppLogger;
import unnamed.LuckHolder;
import unnamed.MembershipDetailDialog;
import unnamed.MicSlotInfo;
import unnamed.SpHelper;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PackageChangedEvent;
import unnamed.PackageManager2;
import unnamed.PackageSyncEvent;
import unnamed.ProviderFactory;
import unnamed.ReadChangeNotifier;
import unnamed.ReloadListener;
import unnamed.AttrManager;
import unnamed.RoomMessageHelper;
import unnamed.RoomRechargeDialog;
import unnamed.RoomServiceKey;
import unnamed.ScreenUtils;
import unnamed.SelectionToggle;
import unnamed.SkwyCommonUtils;
import unnamed.StartupTasks;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabTypeHolder;
import unnamed.TimeFormatter;
import unnamed.TitleBarDialog;
import unnamed.TreasureChestDialog;
import unnamed.UseWarOrderDialog;
import unnamed.UserInfoHolder2;
import unnamed.UserListContract2;
import unnamed.UserManager;
import unnamed.VipLevelInfo;
import unnamed.VipWhiteState;
import unnamed.GoodsManager;
import unnamed.ViewExtraKt;
import unnamed.WonderfulActivityManager;
import unnamed.NoticeInstructionDialog;
import unnamed.Amount;
import unnamed.GoodsLabelCache;
import unnamed.AudioRoomManager2;

public class GiftPanelView extends FrameLayout implements View.OnClickListener, UserListContract2.UserListView, BindingCreator<ViewGiftPanelBinding>, ReloadListener, GiftPanelCallbacks.GiftPanelListener {
    /**
     * Panel modes, read from the first styleable attribute, which defaults to 2. The mode picks
     * which showScene flag character buildGiftTabs reads, and MODE_FILTERED also drops room-box
     * goods through isFilteredGoodsType.
     */
    public static final short MODE_FILTERED = 3;
    public static final short MODE_RECEIVER = 2;
    public static final short MODE_ROOM = 1;
    /**
     * Used as plain numbers: OPTION_ONE is compared against the receiver count in
     * updateSelectedReceiver, and OPTION_TWO matches special type 2 in the switch of
     * sendSelectedGift.
     */
    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;
    /**
     * When false, buildGiftTabs skips gifts of special type 3. It comes from the third styleable
     * attribute and defaults to false.
     */
    public boolean allowSpecialGifts;
    /**
     * Loaded on the first banner show in applySelectedTab with fill-after set, so the banner keeps
     * the animation's end state. The same instance is reused on later shows.
     */
    public Animation bannerAnimation;
    public Animation closeAnimation;
    /**
     * Host hook that performs the real send. The default branch of sendSelectedGift reaches it
     * only after its checks, and does nothing further when it is null.
     */
    public GiftPanelCallback callback;
    /**
     * Shared scale-up animation, made on the first cell tap and reused for every cell afterwards.
     */
    public ScaleAnimation clickAnimation;
    /**
     * Filled asynchronously by loadComposeShopList and null until that query succeeds. It is
     * passed to the goods-type-122 stock check in updateSendButtonStyle and to the exchange in
     * sendSelectedGift.
     */
    public List<ComposeShopTable> composeShopItems;
    public Context context;
    /**
     * Created on the first tap of the count selector.
     */
    public GiftNumSelectPopup countPopup;
    /**
     * Null until the first gift-panel query succeeds. The rl_my_package click checks it before
     * jumping to the last page.
     */
    public GiftPagerAdapter pagerAdapter;
    /**
     * Created only in MODE_RECEIVER, together with the horizontal receiver strip.
     */
    public ReceiverAdapter receiverAdapter;
    /**
     * Presenter built with this view as its GiftPanelListener. sendSelectedGift hands it goods
     * type 24 chosen outside the backpack.
     */
    public GiftPanelCallbacks.GiftSelectListener roomGiftSender;
    /**
     * Current send target. It is a real user, allMicUser (id 0) for every chosen mic user,
     * allUsersPlaceholder (id -1) for a partial multi-selection, or null for none.
     */
    public UserInfo receiver;
    /**
     * True when the event that filled the strip named a receiver. Then updateSelectedReceiver
     * leaves receiver alone, and strip taps toggle a single user instead of building a
     * multi-selection.
     */
    public boolean receiverSelected;
    public Animation openAnimation;
    /**
     * One of the MODE_ constants. It is 0 when the view is built without attributes.
     */
    public short mode;
    /**
     * Chooses the package list in getDataList: the list with luck entries when true, a sorted copy
     * otherwise.
     */
    public boolean isPackageMode;
    public ViewGiftPanelBinding binding;
    /**
     * Checked first in sendSelectedGift, and a true result from tryBuyGift ends the send there.
     * Its event-bus registration is undone in releaseResources.
     */
    public TreasureChestDialog giftValidator;
    /**
     * Created only in MODE_RECEIVER. It supplies the user list for room type 1 in
     * handleReceiverEvent.
     */
    public UserListContract2.UserListSource presenter;
    /**
     * Current selection per tab type, with 10021 as the backpack key. After the expiry pass in
     * refreshFilteredGifts an entry can be null, and a stored entry can also carry a null gift.
     */
    public final SparseArray<SelectedGift> selectedGifts = new SparseArray<>();
    /**
     * One grid adapter per tab type, keyed like selectedGifts, so refreshed lists and selection
     * redraws reach the right page.
     */
    public final SparseArray<GiftAdapter> giftAdapters = new SparseArray<>();
    /**
     * Pager pages in tab order with the backpack page last. GiftPagerAdapter serves these views
     * directly, and the last index is treated as the backpack throughout.
     */
    public final List<View> pageViews = new ArrayList<>();
    /**
     * Tab titles and ids in the order the pages were added. loadGiftTabs creates one TabLayout tab
     * from each.
     */
    public final List<TabItem> tabItems = new ArrayList<>();
    /**
     * Shown gifts per tab type. LinkedHashMap keeps the query's group order when
     * refreshFilteredGifts walks it.
     */
    public Map<Integer, List<BaseGiftPanelBean>> normalGiftMap = new LinkedHashMap<>();
    /**
     * Per tab type, gifts whose sale window had not started when the tabs were built.
     * refreshFilteredGifts moves each one into normalGiftMap once it has started.
     */
    public Map<Integer, List<BaseGiftPanelBean>> pendingGiftMap = new HashMap<>();
    /**
     * Users picked in the multi-select strip. It may include users who have since left micUsers,
     * which getMultipleMicUsers filters out.
     */
    public final List<UserInfo> selectedReceivers = new ArrayList<>();
    /**
     * Receiver marker with id -1, chosen when several but not all real mic users are selected.
     */
    public final UserInfo allUsersPlaceholder = new UserInfo().setUserId(-1);
    /**
     * Entry with id 0 that stands for all mic users, made on first need in handleReceiverEvent.
     * applySelectedTab puts it at the front of micUsers or removes it, depending on whether the
     * selected gift supports several receivers.
     */
    public UserInfo allMicUser = null;
    /**
     * Users shown in the receiver strip, possibly headed by allMicUser. ReceiverAdapter reads this
     * list directly, so every change is followed by a notify.
     */
    public final List<UserInfo> micUsers = new ArrayList<>();
    /**
     * Keeps the tab strip, the backpack header and the selection controls in step with the page
     * the user swipes to.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Any goods popup belongs to a cell on the old page, so it is closed on every page
            // change.
            GoodsPopupController.INSTANCE.dismiss();
            // The last page is the backpack. It refreshes packages and marks the backpack header,
            // then applies its stored gift. The indicator is hidden and both tab colours set to
            // the dim value, so no regular tab looks selected. The backpack total is shown.
            if (position == GiftPanelView.this.pagerAdapter.getCount() - 1) {
                PackageManager2.getInstance().requestPackages(false, false);
                GiftPanelView.this.updatePackageSelected(true);
                GiftPanelView.this.applySelectedTab(10021);
                GiftPanelView.this.binding.tabTitle.setSelectedTabIndicatorHeight(0);
                GiftPanelView.this.binding.tabTitle.setTabTextColors(SkwyCommonUtils.getResColor(R.color.skwy_white_60), SkwyCommonUtils.getResColor(R.color.skwy_white_60));
                GiftPanelView.this.binding.tvTotalValueOfBackpack.setVisibility(View.VISIBLE);
                return;
            }
            // For a regular page: restore the bright selected-text colour, keep the indicator at
            // zero height, clear the backpack mark, then sync the tab and the controls to this
            // page.
            GiftPanelView.this.binding.tabTitle.setSelectedTabIndicatorHeight(ScreenUtils.dp2px(0.0f));
            GiftPanelView.this.binding.tabTitle.setTabTextColors(SkwyCommonUtils.getResColor(R.color.skwy_white_60), SkwyCommonUtils.getResColor(R.color.skwy_white));
            GiftPanelView.this.updatePackageSelected(false);
            TabLayout.Tab tab = GiftPanelView.this.binding.tabTitle.getTabAt(position);
            if (tab != null) {
                // Tab tags hold the tab id set in loadGiftTabs. Pages and tabs share positions, so
                // the page position finds its tab directly.
                GiftPanelView.this.applySelectedTab(((Integer) tab.getTag()).intValue());
                // select() fires tabSelectedListener, and its current-item check stops a loop back
                // into setCurrentItem.
                tab.select();
            }
            GiftPanelView.this.binding.tvTotalValueOfBackpack.setVisibility(View.GONE);
        }
    };
    /**
     * Drives the pager from tab taps. Each handler only moves the pager when it is not already on
     * the tab's position.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (GiftPanelView.this.binding.viewPager.getCurrentItem() != tab.getPosition()) {
                GiftPanelView.this.binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        // Reselect also moves the pager. While the backpack page shows, the last regular tab is
        // still marked selected in the TabLayout, so tapping it arrives here rather than in
        // onTabSelected.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (GiftPanelView.this.binding.viewPager.getCurrentItem() != tab.getPosition()) {
                GiftPanelView.this.binding.viewPager.setCurrentItem(tab.getPosition());
            }
        }
    };

    /**
     * Grid adapter for one tab. It keeps its own copy of the list. Replacements go through
     * pendingGifts and are applied only when the RecyclerView is not in a layout pass, so a swap
     * never lands mid-layout.
     */
    public class GiftAdapter extends RecyclerView.Adapter<GiftViewHolder> {
        public RecyclerView recyclerView;
        /**
         * Latest list waiting to be applied. A newer setGifts overwrites it before it is applied,
         * so only the newest list survives.
         */
        public List<BaseGiftPanelBean> pendingGifts;
        /**
         * Makes sure at most one deferred apply is posted while a layout is in progress.
         */
        public boolean refreshScheduled;
        public final List<BaseGiftPanelBean> gifts = new ArrayList<>();

        public GiftAdapter(List<BaseGiftPanelBean> list) {
            this.gifts.clear();
            if (list != null) {
                this.gifts.addAll(list);
            }
        }

        @Override
        public int getItemCount() {
            return this.gifts.size();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
            // With item animations off, notify calls simply redraw cells, with no change fade on
            // the selection background.
            recyclerView.setItemAnimator(null);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            // Forget the RecyclerView only if it is the one held, so detaching from some other
            // list leaves the current reference intact.
            if (this.recyclerView == recyclerView) {
                this.recyclerView = null;
            }
            super.onDetachedFromRecyclerView(recyclerView);
        }

        public final void applyPendingGifts() {
            List<BaseGiftPanelBean> list = this.pendingGifts;
            if (list == null) {
                return;
            }
            // Cleared before applying, so a later call, such as a posted runnable after a direct
            // apply, finds nothing and returns.
            this.pendingGifts = null;
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // Stop any fling and drop pooled cells before replacing the whole list.
                // notifyDataSetChanged then rebinds every visible cell from the new data.
                recyclerView.stopScroll();
                recyclerView.getRecycledViewPool().clear();
            }
            this.gifts.clear();
            this.gifts.addAll(list);
            notifyDataSetChanged();
        }

        public final void postPendingRefresh() {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.stopScroll();
                if (recyclerView.isComputingLayout()) {
                    // Changing the data while the list lays out is not allowed, so apply it afterwards
                    if (!this.refreshScheduled) {
                        this.refreshScheduled = true;
                        recyclerView.post(() -> {
                            this.refreshScheduled = false;
                            applyPendingGifts();
                        });
                    }
                    return;
                }
            }
            // When detached, or not in a layout pass, the list is swapped at once.
            applyPendingGifts();
        }

        @Override
        public void onViewRecycled(@NonNull GiftViewHolder giftViewHolder) {
            // A cell leaving for the pool, or for good, stops its countdown; bind starts it again.
            if (giftViewHolder.countdownExecutor != null) {
                giftViewHolder.countdownExecutor.shutdownNow();
                giftViewHolder.countdownExecutor = null;
            }
            super.onViewRecycled(giftViewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder giftViewHolder, int position) {
            // The bounds check skips a position from a stale layout after the list has shrunk.
            if (position >= 0 && position < this.gifts.size()) {
                giftViewHolder.bind(this.gifts.get(position), position);
            }
        }

        /**
         * Redraws the old and new selected cells so the highlight moves. Example: old 3, new 5 in
         * 8 items redraws 3 and 5. Old -1 (no selection) redraws only 5. Out-of-range positions
         * are skipped.
         */
        public void notifySelectionChanged(int lastPosition, int position) {
            Runnable runnable = () -> {
                int size = getItemCount();
                if (lastPosition >= 0 && lastPosition < size) {
                    notifyItemChanged(lastPosition);
                }
                if (position >= 0 && position < size && position != lastPosition) {
                    notifyItemChanged(position);
                }
            };
            RecyclerView recyclerView = this.recyclerView;
            // RecyclerView throws on notify calls during a layout pass, so the redraw is posted to
            // run after it.
            if (recyclerView != null && recyclerView.isComputingLayout()) {
                recyclerView.post(runnable);
            } else {
                runnable.run();
            }
        }

        @Override
        @NonNull
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new GiftViewHolder(ItemGiftListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        public void setGifts(List<BaseGiftPanelBean> list) {
            // Copies the caller's list, so later in-place changes do not reach the adapter's data.
            // An example is normalGiftMap lists that refreshFilteredGifts extends and sorts.
            final List<BaseGiftPanelBean> newGifts = list == null ? new ArrayList<>() : new ArrayList<>(list);
            Runnable runnable = () -> {
                pendingGifts = newGifts;
                postPendingRefresh();
            };
            // Adapter data must change on the main thread, so calls from other threads are posted
            // to this view's queue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                GiftPanelView.this.post(runnable);
            }
        }
    }

    /**
     * Serves the prebuilt pageViews. Each page view is its own key object, so isViewFromObject is
     * an identity test.
     */
    public class GiftPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
            viewGroup.removeView((View) object);
        }

        @Override
        public int getCount() {
            return GiftPanelView.this.pageViews.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
            viewGroup.addView(GiftPanelView.this.pageViews.get(position));
            return GiftPanelView.this.pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Binds one gift cell: icon, name, price or lock badge, label tag, backpack count and a live
     * countdown for time-limited gifts. It also wires the tap that changes the tab's selection.
     */
    public class GiftViewHolder extends BindingViewHolder2<BaseGiftPanelBean, ItemGiftListBinding> {
        /**
         * Single-thread scheduler owned by this cell while it shows a time-limited gift. It is
         * shut down on rebind and on recycle, so at most one runs per cell.
         */
        public ScheduledExecutorService countdownExecutor;
        /**
         * Gift the countdown reads. It is replaced on every bind, so a running tick always sees
         * the cell's current gift.
         */
        public BaseGiftPanelBean boundGift;

        /**
         * Runs once a second on the executor's thread and only posts UI work back through the
         * panel view.
         */
        public class CountdownTask implements Runnable {
            public CountdownTask() {
            }

            public final void setCountdownText(String text) {
                GiftViewHolder.this.binding.tvGiftLimit.setText(text);
            }

            @Override
            public void run() {
                // With no gift bound there is nothing to count down, so the executor stops itself.
                if (GiftViewHolder.this.boundGift == null) {
                    if (GiftViewHolder.this.countdownExecutor != null) {
                        GiftViewHolder.this.countdownExecutor.shutdown();
                        GiftViewHolder.this.countdownExecutor = null;
                    }
                    return;
                }
                // Milliseconds left until the gift's limit time. Example: 3 725 000 ms left is
                // formatted by TimeFormatter and posted to the label. At zero or below the ticking
                // stops, and refreshFilteredGifts runs on the main thread, which removes expired
                // gifts from their lists.
                long timeRemaining = GiftViewHolder.this.boundGift.getLimitOverTimer() - System.currentTimeMillis();
                if (timeRemaining <= 0) {
                    if (GiftViewHolder.this.countdownExecutor != null) {
                        GiftViewHolder.this.countdownExecutor.shutdown();
                        GiftViewHolder.this.countdownExecutor = null;
                    }
                    GiftPanelView.this.post(() -> GiftPanelView.this.refreshFilteredGifts());
                    return;
                }
                String countdown = TimeFormatter.formatCountdown(timeRemaining);
                GiftPanelView.this.post(() -> setCountdownText(countdown));
            }
        }

        public GiftViewHolder(ItemGiftListBinding itemGiftListBinding) {
            super(itemGiftListBinding);
        }

        /**
         * The price is hidden only for heart goods priced below 1. Gifts without goods info, and
         * all other goods, always show it.
         */
        public final boolean canShowPrice(BaseGiftPanelBean baseGiftPanelBean) {
            return baseGiftPanelBean.getGoodsInfo() == null || !baseGiftPanelBean.getGoodsInfo().isHeartGoods() || baseGiftPanelBean.getGoodsPrice() >= 1;
        }

        /**
         * The switch handles special types 2 and 1 as coupon cells with fixed icons and names; any
         * other type takes the default branch, although default is written first.
         */
        @Override
        public void bind(BaseGiftPanelBean gift, int position) {
            this.boundGift = gift;
            switch (gift.getSpecialType()) {
                default:
                    if (TextUtils.isEmpty(gift.getGoodsSecondTitle()) || !gift.isShowGoodsSecondTitle()) {
                        this.binding.tvGiftDesc.setVisibility(View.INVISIBLE);
                    } else {
                        this.binding.tvGiftDesc.setVisibility(View.VISIBLE);
                        this.binding.tvGiftDesc.setText(gift.getGoodsSecondTitle());
                    }
                    // Stop the countdown left from the previous gift before deciding whether this
                    // gift needs its own.
                    if (this.countdownExecutor != null) {
                        this.countdownExecutor.shutdownNow();
                        this.countdownExecutor = null;
                    }
                    // Limit gifts show the countdown in place of the secondary title. With an
                    // initial delay of 0, the first tick fills the label at once.
                    if (gift.isLimitGift()) {
                        this.binding.tvGiftDesc.setVisibility(View.INVISIBLE);
                        this.binding.tvGiftLimit.setVisibility(View.VISIBLE);
                        this.countdownExecutor = Executors.newScheduledThreadPool(1);
                        this.countdownExecutor.scheduleAtFixedRate(new CountdownTask(), 0L, 1L, TimeUnit.SECONDS);
                    } else {
                        this.binding.tvGiftLimit.setVisibility(View.INVISIBLE);
                    }
                    GlideImageUtils.loadGlideObjectImage(getContext(), this.binding.ivGiftIcon, HostUrlManager.compressImage(gift.getGoodsIcon(), 200));
                    this.binding.tvGiftName.setText(gift.getGoodsName());
                    // Goods type 121 shows a level in place of the price: the value of goods
                    // attribute id 2, or 0 if there is none. With several such attributes the last
                    // one wins.
                    if (gift.getGoodsType() == 121) {
                        this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                        this.binding.ivNobleLock.setVisibility(View.INVISIBLE);
                        List<GoodsAttrTable> goodsAttr = gift.getGoodsAttr();
                        int level = 0;
                        if (goodsAttr != null && goodsAttr.size() > 0) {
                            for (GoodsAttrTable goodsAttrTable : goodsAttr) {
                                if (goodsAttrTable.goodsAttrId == 2) {
                                    level = goodsAttrTable.goodsAttrVal;
                                }
                            }
                        }
                        this.binding.tvGiftPrice.setText(String.format("Lv.%d", Integer.valueOf(level)));
                    } else if (!LevelManager.getInstance().canUseGoodsByScore(gift.getNobleUseLevelScore())) {
                        NobleLevelInfo nobleInfo = LevelManager.getInstance().getNobleLevelByScore(gift.getNobleUseLevelScore());
                        if (TextUtils.isEmpty(nobleInfo.getNobleName())) {
                            this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                            this.binding.llVipLock.setVisibility(View.INVISIBLE);
                            this.binding.ivNobleLock.setVisibility(View.INVISIBLE);
                            if (canShowPrice(gift)) {
                                this.binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), Integer.valueOf(gift.getGoodsPrice())));
                                this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                            } else {
                                this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (TextUtils.isEmpty(nobleInfo.getGoodsLockPng())) {
                                this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                                this.binding.llVipLock.setVisibility(View.INVISIBLE);
                                this.binding.ivNobleLock.setVisibility(View.INVISIBLE);
                                if (canShowPrice(gift)) {
                                    this.binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), Integer.valueOf(gift.getGoodsPrice())));
                                    this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                                } else {
                                    this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                                this.binding.llVipLock.setVisibility(View.INVISIBLE);
                                this.binding.ivNobleLock.setVisibility(View.VISIBLE);
                                GlideImageUtils.loadObjectImageAuto(this.binding.ivNobleLock, HostUrlManager.compressImage(nobleInfo.getGoodsLockPng()), 0);
                            }
                        }
                    } else if (!LevelManager.getInstance().canUseGoodsLevel(gift.getVipUseLevel())) {
                        this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                        this.binding.ivNobleLock.setVisibility(View.INVISIBLE);
                        VipLevelInfo vipInfo = LevelManager.getInstance().getVipLevel(gift.getVipUseLevel());
                        if (vipInfo.getLevel() == 0) {
                            this.binding.llVipLock.setVisibility(View.INVISIBLE);
                            if (canShowPrice(gift)) {
                                this.binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), Integer.valueOf(gift.getGoodsPrice())));
                                this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                            } else {
                                this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            this.binding.llVipLock.setVisibility(View.VISIBLE);
                            this.binding.tvVipLockDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_vip_d_unlock), Integer.valueOf(vipInfo.getLevel())));
                        }
                    } else {
                        this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                        this.binding.llVipLock.setVisibility(View.INVISIBLE);
                        this.binding.ivNobleLock.setVisibility(View.INVISIBLE);
                        if (canShowPrice(gift)) {
                            this.binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), Integer.valueOf(gift.getGoodsPrice())));
                            this.binding.tvGiftPrice.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The label tag shows only when the label id resolves in GoodsLabelCache; an
                    // unknown id hides it.
                    if (TextUtils.isEmpty(gift.getLabelId())) {
                        this.binding.ivGiftTag.setVisibility(View.INVISIBLE);
                    } else {
                        GoodsLabelTable labelTable = GoodsLabelCache.getInstance().getLabel(gift.getLabelId());
                        if (labelTable == null) {
                            this.binding.ivGiftTag.setVisibility(View.INVISIBLE);
                        } else {
                            this.binding.ivGiftTag.setVisibility(View.VISIBLE);
                            GlideImageUtils.loadImageAuto(this.binding.ivGiftTag, HostUrlManager.compressImage(labelTable.labelIcon));
                        }
                    }
                    // Backpack cells show the owned count. The cast relies on backpack entries
                    // being PackageInfoBean, as getDataList supplies them.
                    if (gift.getTabType() == 10021) {
                        this.binding.tvGiftNum.setText(String.valueOf(((PackageInfoBean) gift).getGoodsNum()));
                        this.binding.tvGiftNum.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.tvGiftNum.setVisibility(View.INVISIBLE);
                    }
                    break;
                // Coupon cells hide price, label, limit and secondary title, and show a fixed icon
                // and name with the count of the package entry.
                case 2:
                    this.binding.tvGiftDesc.setVisibility(View.INVISIBLE);
                    this.binding.tvGiftLimit.setVisibility(View.INVISIBLE);
                    this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                    this.binding.ivGiftTag.setVisibility(View.INVISIBLE);
                    this.binding.tvGiftNum.setVisibility(View.VISIBLE);
                    this.binding.ivGiftIcon.setImageResource(R.mipmap.ic_gift_panel_room_roll);
                    this.binding.tvGiftNum.setText(String.valueOf(((PackageInfoBean) gift).getGoodsNum()));
                    this.binding.tvGiftName.setText(SkwyCommonUtils.getResString(R.string.skwy_room_roll_coupon));
                    break;
                case 1:
                    this.binding.tvGiftDesc.setVisibility(View.INVISIBLE);
                    this.binding.tvGiftLimit.setVisibility(View.INVISIBLE);
                    this.binding.tvGiftPrice.setVisibility(View.INVISIBLE);
                    this.binding.ivGiftTag.setVisibility(View.INVISIBLE);
                    this.binding.tvGiftNum.setVisibility(View.VISIBLE);
                    this.binding.ivGiftIcon.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
                    this.binding.tvGiftNum.setText(String.valueOf(((PackageInfoBean) gift).getGoodsNum()));
                    this.binding.tvGiftName.setText(SkwyCommonUtils.getResString(R.string.skwy_roll_egg_coupon));
                    break;
            }
            // The highlight compares this position with the tab's stored index. After list
            // changes, syncSelectedGift keeps that index aligned with the list.
            SelectedGift selectedGift = selectedGifts.get(gift.getTabType());
            if (selectedGift != null && selectedGift.gift != null) {
                if (selectedGift.index == position) {
                    this.itemView.setBackgroundResource(R.mipmap.bg_gift_select);
                } else {
                    this.itemView.setBackgroundResource(0);
                }
            } else {
                this.itemView.setBackgroundResource(0);
            }
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (GiftPanelView.this.clickAnimation == null) {
                        // Type 1 is Animation.RELATIVE_TO_SELF, so the icon scales from 45% to
                        // full size around its own centre over 500 ms and overshoots slightly.
                        GiftPanelView.this.clickAnimation = new ScaleAnimation(0.45f, 1.0f, 0.45f, 1.0f, 1, 0.5f, 1, 0.5f);
                        GiftPanelView.this.clickAnimation.setDuration(500L);
                        GiftPanelView.this.clickAnimation.setInterpolator(new OvershootInterpolator());
                    }
                    GiftViewHolder.this.binding.ivGiftIcon.startAnimation(GiftPanelView.this.clickAnimation);
                    int tabType = gift.getTabType();
                    SelectedGift selectedGift1 = selectedGifts.get(tabType);
                    int selectedIndex = selectedGift1 != null ? selectedGift1.index : -1;
                    // Tapping the cell that is already selected only replays the animation.
                    if (selectedIndex == position) {
                        return;
                    }
                    if (selectedGift1 == null) {
                        // The entry is cleared when the selected gift expires
                        selectedGift1 = new SelectedGift();
                        selectedGift1.tabType = tabType;
                        selectedGifts.put(tabType, selectedGift1);
                    }
                    // Store the new choice and apply it to the shared controls first. The goods
                    // popup's result can then feed updateTopPicture, which checks it against this
                    // selection.
                    selectedGift1.gift = gift;
                    selectedGift1.index = position;
                    GiftPanelView.this.applySelectedTab(tabType);
                    GoodsPopupController.INSTANCE.showGoodsPopup(GiftViewHolder.this.itemView, gift.getGoodsInfo(), (userInfo, goodsTable) -> GiftPanelView.this.updateTopPicture(userInfo, goodsTable));
                    GiftAdapter giftAdapter = giftAdapters.get(tabType);
                    if (giftAdapter != null) {
                        // Only the old and new cells are redrawn, not the whole grid.
                        giftAdapter.notifySelectionChanged(selectedIndex, position);
                    }
                }
            });
        }
    }

    /**
     * Lists micUsers, the same list that handleReceiverEvent and applySelectedTab edit, and they
     * notify this adapter after changing it.
     */
    public class ReceiverAdapter extends RecyclerView.Adapter<ReceiverViewHolder> {
        ReceiverAdapter() {
        }

        @Override
        public int getItemCount() {
            return GiftPanelView.this.micUsers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ReceiverViewHolder receiverViewHolder, int position) {
            receiverViewHolder.bind(GiftPanelView.this.micUsers.get(position), position);
        }

        @Override
        @NonNull
        public ReceiverViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ReceiverViewHolder(ItemSendGiftReceiversBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    /**
     * Binds one strip entry: seat label, avatar or all-mic text, highlight and a tap handler for
     * either single or multi selection.
     */
    public class ReceiverViewHolder extends BindingViewHolder2<UserInfo, ItemSendGiftReceiversBinding> {
        public ReceiverViewHolder(ItemSendGiftReceiversBinding itemSendGiftReceiversBinding) {
            super(itemSendGiftReceiversBinding);
        }

        public final void hideHighlight() {
            this.binding.flCircle.setVisibility(View.INVISIBLE);
            this.binding.tvNo.setBackgroundResource(R.drawable.oval_23243a);
            this.binding.tvNo.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
        }

        /**
         * Single-receiver toggle: tapping the current receiver clears it, and tapping anyone else
         * makes them the receiver. The whole strip redraws so the old highlight goes away.
         */
        public final void onReceiverClicked(UserInfo userInfo, View view) {
            if (GiftPanelView.this.receiver == userInfo) {
                GiftPanelView.this.setReceiver(null);
            } else {
                GiftPanelView.this.setReceiver(userInfo);
            }
            GiftPanelView.this.receiverAdapter.notifyDataSetChanged();
        }

        public final void showHighlight() {
            this.binding.flCircle.setVisibility(View.VISIBLE);
            this.binding.tvNo.setBackgroundResource(R.drawable.oval_main);
            this.binding.tvNo.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
        }

        @Override
        public void bind(final UserInfo user, int position) {
            // Seat label: a user not found on a mic gets 1, seat ids from 1 up shift up by one,
            // and id 0 stays 0, which hides the label. Example: mic id 2 becomes 3 and shows 3, or
            // 2 in a party room, where one is subtracted.
            int positionInSeat = AudioRoomManager2.getInstance().findMicIdByUser(user.getUserId());
            if (positionInSeat == -1) {
                positionInSeat = 1;
            } else if (positionInSeat >= 1) {
                positionInSeat++;
            }
            this.binding.tvNo.setVisibility(positionInSeat > 0 ? View.VISIBLE : View.GONE);
            if (positionInSeat > 0) {
                // In a party room the owner shows the owner text with side padding in place of a
                // number.
                boolean isRoomOwner = user.getUserId() == AudioRoomManager2.getInstance().getRoomOwnerId();
                boolean isPartyMode = AudioRoomManager2.getInstance().isPartyRoom();
                if (isPartyMode && isRoomOwner) {
                    this.binding.tvNo.setText(GiftPanelView.this.getResources().getString(R.string.skwy_text_room_owner));
                    this.binding.tvNo.setPadding(ScreenUtils.dp2px(6.0f), 0, ScreenUtils.dp2px(6.0f), 0);
                } else {
                    this.binding.tvNo.setText(String.valueOf(isPartyMode ? positionInSeat - 1 : positionInSeat));
                    this.binding.tvNo.setPadding(0, 0, 0, 0);
                }
            }
            // Id 0 is the all-mic entry. It shows text in place of an avatar, coloured as selected
            // while it is the current receiver.
            if (user.getUserId() == 0) {
                this.binding.ivReceiver.setVisibility(View.GONE);
                this.binding.tvAllMic.setVisibility(View.VISIBLE);
                if (GiftPanelView.this.receiver != null && GiftPanelView.this.receiver.getUserId() == 0) {
                    this.binding.tvAllMic.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
                } else {
                    this.binding.tvAllMic.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white_60));
                }
            } else {
                GlideImageUtils.loadImageAuto(this.binding.ivReceiver, HostUrlManager.compressImage(user.getHeadPic()));
                this.binding.tvAllMic.setVisibility(View.GONE);
                this.binding.ivReceiver.setVisibility(View.VISIBLE);
            }
            // Reset first, since a recycled holder may still carry another user's highlight.
            hideHighlight();
            // Single-receiver path, taken outside MODE_RECEIVER or when a receiver was given with
            // the event. It highlights the receiver, or every real user when the all-mic entry is
            // the receiver.
            if (GiftPanelView.this.mode != 2 || GiftPanelView.this.receiverSelected) {
                if (user.equals(GiftPanelView.this.receiver)
                        || GiftPanelView.this.receiver != null
                        && GiftPanelView.this.receiver.getUserId() == 0) {
                    if (user.getUserId() != 0) {
                        showHighlight();
                    }
                }
                itemView.setOnClickListener(view -> onReceiverClicked(user, view));
                return;
            }
            // Multi-select path: it highlights each chosen user, or every real user when the
            // all-mic entry is the receiver. The all-mic entry itself never gets the circle.
            if (GiftPanelView.this.selectedReceivers.contains(user)
                    || GiftPanelView.this.receiver != null
                    && GiftPanelView.this.receiver.getUserId() == 0) {
                if (user.getUserId() != 0) {
                    showHighlight();
                }
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping all-mic selects every other listed user. Tapping it again while it
                    // is already the receiver clears the selection.
                    if (user.getUserId() == 0) {
                        if (GiftPanelView.this.receiver != user) {
                            List<UserInfo> userInfos = new ArrayList<>(GiftPanelView.this.micUsers);
                            userInfos.remove(user);
                            GiftPanelView.this.selectedReceivers.clear();
                            GiftPanelView.this.selectedReceivers.addAll(userInfos);
                        } else {
                            GiftPanelView.this.selectedReceivers.clear();
                        }
                    } else if (GiftPanelView.this.selectedReceivers.contains(user)) {
                        GiftPanelView.this.selectedReceivers.remove(user);
                    } else {
                        SelectedGift selectedGift = GiftPanelView.this.getSelectGift();
                        if (selectedGift != null && selectedGift.gift != null) {
                            GiftItemHelper helper = GiftItemHelper.INSTANCE;
                            // Special medals and room boxes go to one user at a time, so earlier
                            // choices are cleared before adding the tapped user.
                            if (helper.isSpecialMedal(selectedGift.gift.getGoodsType()) || helper.isRoomBoxType(selectedGift.gift.getGoodsType())) {
                                GiftPanelView.this.selectedReceivers.clear();
                            }
                        }
                        GiftPanelView.this.selectedReceivers.add(user);
                    }
                    // Receiver is recomputed from the new set before the redraw, so the all-mic
                    // colour and the highlights agree with it.
                    GiftPanelView.this.updateSelectedReceiver();
                    GiftPanelView.this.receiverAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * One tab's choice: the gift, its tab type and its index in that tab's list. The index drives
     * the cell highlight.
     */
    public static class SelectedGift {
        public BaseGiftPanelBean gift;
        public int tabType;
        public int index;
    }

    /**
     * Implemented by the host. The panel passes isAll as true from the backpack path and false
     * otherwise, and isLuck as true only when GiftSendManager calls onCast.
     */
    public interface GiftPanelCallback {
        void sendGift(BaseGiftPanelBean goodsInfo, int count, boolean isAll, boolean isLuck, int goodsSendId, int isNotice, UserInfo receiver);
    }

    /**
     * Title and id of one tab. The id becomes the TabLayout tag and the key into the gift maps.
     */
    public static class TabItem {
        public String title;
        public int tabId;
    }

    /**
     * Built without attributes, mode stays 0: no receiver strip is made, and buildGiftTabs reads
     * the first showScene character, as it does for MODE_ROOM.
     */
    public GiftPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Backpack source chosen by isPackageMode.
     */
    private List<PackageInfoBean> getDataList() {
        if (this.isPackageMode) {
            return PackageManager2.getInstance().getPackagesWithLuck();
        }
        return PackageManager2.getInstance().getSortedPackagesCopy();
    }

    /**
     * Key for the current selection: 10021 while the backpack header is selected, else the tag of
     * the selected tab, or -1 when there is no tab. Returns null when that key has no entry.
     */
    private SelectedGift getSelectGift() {
        int selectedTab = this.binding.tvPackage.isSelected() ? 10021 :
                (this.binding.tabTitle.getTabAt(this.binding.tabTitle.getSelectedTabPosition()) != null ?
                        (Integer) this.binding.tabTitle.getTabAt(this.binding.tabTitle.getSelectedTabPosition()).getTag() : -1);
        return this.selectedGifts.get(selectedTab);
    }

    /**
     * The popup sizes to its content and allows a soft keyboard without resizing the panel. The
     * chosen amount comes back through updateGiftCount.
     */
    public final void initCountPopup() {
        this.countPopup = new GiftNumSelectPopup(getContext());
        this.countPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.countPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.countPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        this.countPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.countPopup.setCallback((amount, useMultipleUser) -> updateGiftCount(amount, useMultipleUser));
    }

    /**
     * Reads the attributes and builds the binding and strip, then wires clicks and the notice
     * switch. It then starts the asynchronous tab and compose-shop queries. The attributes must be
     * read first, because the mode decides what the rest builds.
     */
    public final void initView(Context context, AttributeSet attributeSet) {
        this.context = context;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GiftPanelView);
            // Styleable indexes 0, 1 and 2 hold mode (default 2, MODE_RECEIVER), package mode and
            // special-gift permission.
            this.mode = (short) typedArray.getInt(0, 2);
            this.isPackageMode = typedArray.getBoolean(1, false);
            this.allowSpecialGifts = typedArray.getBoolean(2, false);
            typedArray.recycle();
        }
        this.giftValidator = new TreasureChestDialog(context);
        this.giftValidator.setCreateSource(this.mode);
        this.roomGiftSender = new GiftPanelPresenter(this);
        // The binding root sits at the bottom and is sized to its content. The rest of this view
        // acts as a backdrop whose tap closes the panel.
        ViewGiftPanelBinding roomGiftPanelBinding = createBinding(context, this);
        this.binding = roomGiftPanelBinding;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        addView(roomGiftPanelBinding.getRoot(), layoutParams);

        // Only MODE_RECEIVER gets the mic-user strip and the user-list presenter. Other modes dim
        // the backdrop and hide the strip.
        if (this.mode == MODE_RECEIVER) {
            this.binding.idRvReceiver.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            this.binding.idRvReceiver.setItemAnimator(null);
            this.receiverAdapter = new ReceiverAdapter();
            this.binding.idRvReceiver.setAdapter(this.receiverAdapter);
            this.presenter = (UserListContract2.UserListSource) SkwyApp.getInstance().createPresenter(RoomServiceKey.class, this);
        } else {
            setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80000000));
            this.binding.rlMikeUserList.setVisibility(View.GONE);
        }

        // Taps on the backdrop close the panel. llGiftPanelContainer also gets a listener, which
        // onClick ignores, so taps inside the panel are consumed there and do not close it.
        ViewExtraKt.setClickListener(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GiftPanelView.this.closePanel();
            }
        });
        this.binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
        ViewExtraKt.setClickListener(this.binding.flGiftBanner, this);
        ViewExtraKt.setClickListener(this.binding.llMyBalance, this);
        ViewExtraKt.setClickListener(this.binding.rlMyPackage, this);
        ViewExtraKt.setClickListener(this.binding.tvSend, this);
        ViewExtraKt.setClickListener(this.binding.ivGraffitiEnter, this);
        ViewExtraKt.setClickListener(this.binding.llGiftNum, this);
        ViewExtraKt.setClickListener(this.binding.llGiftPanelContainer, this);
        ViewExtraKt.setClickListener(this.binding.ivNoticeInstruction, this);
        ViewExtraKt.setClickListener(this.binding.ivWonderfulActivities, this);

        // The notice switch is saved per user id, defaults to on, and is written back after a send
        // in sendSelectedGift.
        String userId = UserManager.getInstance().getSelfUser() != null ?
                String.valueOf(UserManager.getInstance().getSelfUser().userId) : "";
        this.binding.switchNotice.setChecked(SpHelper.getBoolean("gift_notice_checked_" + userId, true));
        // Tabs load asynchronously, so pagerAdapter and the tabs exist only after the query's
        // success callback has run.
        loadGiftTabs();

        if (WonderfulActivityManager.isEntranceEnabled()) {
            this.binding.rlWonderfulActivities.setVisibility(View.VISIBLE);
        } else {
            this.binding.rlWonderfulActivities.setVisibility(View.GONE);
        }

        // The compose-shop list loads separately. Until it arrives composeShopItems is null.
        loadComposeShopList();
    }

    /**
     * True only in MODE_FILTERED for room-box goods. Such goods are left out of both the gift tabs
     * and the backpack.
     */
    public final boolean isFilteredGoodsType(int goodsType) {
        return this.mode == MODE_FILTERED && GiftItemHelper.INSTANCE.isRoomBoxType(goodsType);
    }

    /**
     * False for goods types 112, 17, 24, 121 and 47, and true otherwise, including for null. False
     * removes the all-mic entry in applySelectedTab, and makes a single chosen user the receiver
     * in updateSelectedReceiver.
     */
    public final boolean supportsReceiverSelection(BaseGiftPanelBean baseGiftPanelBean) {
        if (baseGiftPanelBean == null) {
            return true;
        }
        return !(baseGiftPanelBean.getGoodsType() == 112
                || baseGiftPanelBean.getGoodsType() == 17
                || baseGiftPanelBean.getGoodsType() == 24
                || baseGiftPanelBean.getGoodsType() == 121
                || baseGiftPanelBean.getGoodsType() == 47);
    }

    /**
     * With useMultipleUser, the amount is split across the chosen mic users with integer division,
     * at least 1 each. Example: 10 over 3 users shows 3, and 2 over 3 shows 1. A single receiver,
     * none, or an empty set divides by 1.
     */
    public final void updateGiftCount(int amount, boolean useMultipleUser) {
        if (useMultipleUser) {
            int myInt = 1;
            if (this.receiver != null) {
                myInt = this.receiver.getUserId() == 0 ? ((UserInfo[]) getMultipleMicUsers().toArray(new UserInfo[0])).length :
                        (this.receiver.getUserId() == -1 ? ((UserInfo[]) getMultipleMicUsers().toArray(new UserInfo[0])).length : 1);
            }
            int myInt1 = amount / (myInt == 0 ? 1 : myInt);
            if (myInt1 <= 0) {
                myInt1 = 1;
            }
            this.binding.tvGiftNum.setText(String.valueOf(myInt1));
        } else {
            this.binding.tvGiftNum.setText(String.valueOf(amount));
        }
        // The send button is restyled, since the goods-122 stock check depends on the count.
        SelectedGift currentSelectGift = getSelectGift();
        if (currentSelectGift != null) {
            updateSendButtonStyle(currentSelectGift.gift);
        }
    }

    /**
     * tvPackage's selected state is what getSelectGift, showPanel, applySelectedTab and the send
     * path read to know the backpack is active.
     */
    public final void updatePackageSelected(boolean isSelected) {
        if (isSelected) {
            this.binding.tvPackage.setSelected(true);
            this.binding.ivPackageSelect.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvPackage.setSelected(false);
            this.binding.ivPackageSelect.setVisibility(View.GONE);
        }
    }

    public final void hideNoticeViews() {
        this.binding.tvNoticeTitle.setVisibility(View.GONE);
        this.binding.switchNotice.setVisibility(View.GONE);
        this.binding.ivNoticeInstruction.setVisibility(View.GONE);
    }

    /**
     * Logs and shows a toast for the first check that fails: the user permission first, then a
     * missing receiver in MODE_RECEIVER.
     */
    public final boolean checkSendPermission(SelectedGift gift) {
        if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
            EventLogger.Tracker.logEvent(EventLogger.EventType.PERMISSIONS_INTERCEPT.getKey(), buildTrackingKey(gift.gift));
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
            return false;
        }
        if (this.mode == MODE_RECEIVER && this.receiver == null) {
            EventLogger.Tracker.logEvent(EventLogger.EventType.NO_SELECT_USER.getKey(), buildTrackingKey(gift.gift));
            Toaster.show(R.string.skwy_text_select_user);
            return false;
        }
        return true;
    }

    /**
     * Backpack gifts get the gradient button and others the main style. Goods type 122 then also
     * needs compose-shop stock for the count.
     */
    public final void updateSendButtonStyle(BaseGiftPanelBean baseGiftPanelBean) {
        if (baseGiftPanelBean == null) {
            return;
        }
        if (baseGiftPanelBean.getTabType() == 10021) {
            this.binding.tvSend.setBackgroundResource(R.drawable.bg_gradient_fa4a6f_ce4ce6_r24);
            this.binding.tvSend.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        } else {
            this.binding.tvSend.setBackgroundResource(R.drawable.bg_main_r100);
            this.binding.tvSend.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_color_black));
        }
        // The count is read only when the selector is visible, else 1. Without enough stock the
        // button is disabled and greyed, overriding the style just set.
        if (baseGiftPanelBean.getGoodsType() == 122) {
            int giftNum = this.binding.llGiftNum.getVisibility() == View.VISIBLE ?
                    Amount.ResponseParser.parse(this.binding.tvGiftNum.getText().toString()) : 1;
            if (GoodsFragmentHelper.INSTANCE.hasEnoughGoods(this.composeShopItems, baseGiftPanelBean.getGoodsId(), giftNum)) {
                this.binding.tvSend.setEnabled(true);
            } else {
                this.binding.tvSend.setEnabled(false);
                this.binding.tvSend.setBackgroundResource(R.drawable.bg_cccccc_r24);
                this.binding.tvSend.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            }
        } else {
            this.binding.tvSend.setEnabled(true);
        }
    }

    /**
     * Does nothing unless the banner is visible. The banner is set GONE only when the hide
     * animation ends, so it stays on screen while sliding out.
     */
    public final void hideGiftBanner() {
        if (this.binding.flGiftBanner.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_hide);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                GiftPanelView.this.binding.flGiftBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        this.binding.flGiftBanner.startAnimation(loadAnimation);
    }

    public final void showNoticeViews() {
        this.binding.tvNoticeTitle.setVisibility(View.VISIBLE);
        this.binding.switchNotice.setVisibility(View.VISIBLE);
        this.binding.ivNoticeInstruction.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the given user's avatar over the banner only while the banner is visible and the goods
     * match the current selection by id and type. Every other case hides it.
     */
    public final void updateTopPicture(CacheUserBaseInfo cacheUserBaseInfo, GoodsTable goodsTable) {
        if (this.binding.flGiftBanner.getVisibility() != View.VISIBLE) {
            this.binding.ivSendGiftTopPic.setVisibility(View.INVISIBLE);
            return;
        }
        if (cacheUserBaseInfo != null && goodsTable != null) {
            SelectedGift selectedGift = getSelectGift();
            if (selectedGift != null) {
                BaseGiftPanelBean baseGiftPanelBean = selectedGift.gift;
                if (baseGiftPanelBean != null) {
                    if (baseGiftPanelBean.getGoodsId() == goodsTable.goodsId && selectedGift.gift.getGoodsType() == goodsTable.goodsType) {
                        this.binding.ivSendGiftTopPic.setVisibility(View.VISIBLE);
                        GlideImageUtils.loadObjectImageAuto(this.binding.ivSendGiftTopPic, HostUrlManager.compressImage2(cacheUserBaseInfo.getHeadPic()), R.mipmap.ic_pic_default_oval);
                        this.binding.ivSendGiftTopPic.setEnabled(true);
                        // The listener reads selectedGift when tapped, so a later choice in the
                        // same tab changes which goods the rank dialog shows.
                        this.binding.ivSendGiftTopPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GiftRankDialog giftRankDialog = new GiftRankDialog(view.getContext());
                                giftRankDialog.setGoods(selectedGift.gift.getGoodsInfo());
                                giftRankDialog.show();
                            }
                        });
                    } else {
                        this.binding.ivSendGiftTopPic.setVisibility(View.INVISIBLE);
                        this.binding.ivSendGiftTopPic.setEnabled(false);
                    }
                    return;
                }
            }
            this.binding.ivSendGiftTopPic.setVisibility(View.INVISIBLE);
            return;
        }
        this.binding.ivSendGiftTopPic.setVisibility(View.INVISIBLE);
    }

    /**
     * Folds selectedReceivers into receiver. None gives null. One gives that user, unless every
     * real mic user is chosen, which gives allMicUser. Several give allUsersPlaceholder, or
     * allMicUser when all are chosen. Example: mic users A, B, C with A and B chosen gives the -1
     * placeholder.
     */
    public final void updateSelectedReceiver() {
        // A receiver fixed by the opening event is never replaced by the multi-selection.
        if (this.receiverSelected) {
            return;
        }
        SelectedGift currentSelectGift = getSelectGift();
        if (!this.selectedReceivers.isEmpty()) {
            if (this.selectedReceivers.size() == OPTION_ONE) {
                if (currentSelectGift != null && currentSelectGift.gift != null && !supportsReceiverSelection(currentSelectGift.gift)) {
                    this.receiver = this.selectedReceivers.get(0);
                    return;
                }
                for (UserInfo userInfo : this.micUsers) {
                    if (userInfo.getUserId() != 0 && !this.selectedReceivers.contains(userInfo)) {
                        this.receiver = this.selectedReceivers.get(0);
                        return;
                    }
                }
                this.receiver = this.allMicUser;
                return;
            }
            for (UserInfo userInfo2 : this.micUsers) {
                if (userInfo2.getUserId() != 0 && !this.selectedReceivers.contains(userInfo2)) {
                    this.receiver = this.allUsersPlaceholder;
                    return;
                }
            }
            this.receiver = this.allMicUser;
            return;
        }
        this.receiver = null;
    }

    /**
     * Rebuilds micUsers for a new opening. A named receiver fills the strip alone. Otherwise room
     * type 1 lists the presenter's users minus self, and other rooms list the all-mic entry, when
     * the current gift allows it, followed by mic users other than self.
     */
    public void handleReceiverEvent(UserInfoHolder2 userInfoHolder2) {
        // Posts a read-change notice while the backpack is active; this view's own handler for it
        // rechecks the red-dot flag.
        if (this.binding.tvPackage.isSelected()) {
            EventBus.getDefault().post(new ReadChangeNotifier(false));
        }
        this.micUsers.clear();
        this.receiver = userInfoHolder2.userInfo;
        this.receiverSelected = this.receiver != null;
        this.selectedReceivers.clear();
        if (this.receiver == null) {
            if (AudioRoomManager2.getInstance().getRoomType2() != 1) {
                if (this.allMicUser == null) {
                    UserInfo info = new UserInfo();
                    this.allMicUser = info;
                    info.setUserId(0);
                }
                SelectedGift selectGift = getSelectGift();
                if (selectGift == null) {
                    this.micUsers.add(this.allMicUser);
                } else if (supportsReceiverSelection(selectGift.gift)) {
                    this.micUsers.add(this.allMicUser);
                }
                this.micUsers.addAll(getMicUsersExcluding(userInfoHolder2.userInfo));
            } else {
                List<UserInfo> userList = this.presenter.getUsers();
                if (userList != null && !userList.isEmpty()) {
                    this.micUsers.addAll(userList);
                    Iterator<UserInfo> it = this.micUsers.iterator();
                    // Removes the first entry with the self id and stops right away, because
                    // removing during the iteration would break the iterator on the next step.
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        UserInfo user = it.next();
                        if (user.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                            this.micUsers.remove(user);
                            break;
                        }
                    }
                }
            }
        } else {
            this.micUsers.add(userInfoHolder2.userInfo);
        }

        // An empty list hides the strip, and the adapter is not notified.
        if (this.micUsers.size() <= 0) {
            this.binding.rlMikeUserList.setVisibility(View.GONE);
            return;
        }
        this.binding.rlMikeUserList.setVisibility(View.VISIBLE);
        this.receiverAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes the presenter attach and the giftValidator registration made in initView, and stops
     * the pages' countdowns.
     */
    public void releaseResources() {
        for (View page : this.pageViews) {
            ((RecyclerView) page.findViewById(R.id.recycler_view_item)).setAdapter(null);
        }
        UserListContract2.UserListSource userListSource = this.presenter;
        if (userListSource != null) {
            ((BasePresenter) userListSource).detachView(this);
        }
        TreasureChestDialog giftValidator = this.giftValidator;
        if (giftValidator != null) {
            giftValidator.unregisterEventBus();
        }
    }

    /**
     * The hide is delayed 200 ms so the slide-out can play before the view goes. The goods popup
     * closes and the count resets to 1 at once.
     */
    public void closePanel() {
        if (this.closeAnimation == null) {
            this.closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        this.binding.sliceRoomGiftPanel.startAnimation(this.closeAnimation);
        // Both the view and the panel slice are hidden, and showPanel makes both visible again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                GiftPanelView.this.setVisibility(View.GONE);
                GiftPanelView.this.binding.sliceRoomGiftPanel.setVisibility(View.INVISIBLE);
            }
        }, 200L);
        GoodsPopupController.INSTANCE.dismiss();
        resetGiftNum();
    }

    /**
     * Each opening recomputes the backpack total and runs the expiry and start pass, since lists
     * may have aged while hidden. Packages are re-requested only when the backpack is the active
     * page.
     */
    public void showPanel() {
        setVisibility(View.VISIBLE);
        this.binding.sliceRoomGiftPanel.setVisibility(View.VISIBLE);
        if (this.openAnimation == null) {
            this.openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        this.binding.sliceRoomGiftPanel.startAnimation(this.openAnimation);
        // The total uses getDataList, the same source as the backpack page.
        getTheTotalValueOfTheBackpack();
        refreshFilteredGifts();
        if (this.binding.tvPackage.isSelected()) {
            PackageManager2.getInstance().requestPackages(false, false);
        }
    }

    /**
     * Sums count times worth over the backpack entries. Example: 3 items worth 10 and 2 worth 5
     * give 40. An empty list shows 0 at once.
     */
    public void getTheTotalValueOfTheBackpack() {
        List<PackageInfoBean> dataList = getDataList();
        if (dataList.isEmpty()) {
            this.binding.tvTotalValueOfBackpack.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_total_value_of_backpack_gift), Integer.valueOf(0)));
            return;
        }
        int total = 0;
        for (int i = 0; i < dataList.size(); i++) {
            int value = dataList.get(i).getGoodsNum() * dataList.get(i).getGoodsWorth();
            AppLogger.debug("单个价值", "total===" + value);
            total += value;
        }
        this.binding.tvTotalValueOfBackpack.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_total_value_of_backpack_gift), Integer.valueOf(total)));
    }

    /**
     * The red dot follows a flag stored in SpHelper and is visible only while it is true.
     */
    public final void refreshPackageRedPoint() {
        if (SpHelper.getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            this.binding.tvPackageRedPoint.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvPackageRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Package changes rebuild the backpack list in place, without touching the other tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageChangedEvent packageChangedEvent) {
        reloadGiftItems();
    }

    /**
     * Shows or hides the red dot from the stored flag, the same check refreshPackageRedPoint
     * makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadChangeNotifier readChangeNotifier) {
        if (SpHelper.getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            this.binding.tvPackageRedPoint.setVisibility(View.VISIBLE);
        } else {
            this.binding.tvPackageRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns the query result into tabs after clearing all old tab state. It skips empty groups,
     * groups above the user's level, vip groups while VIP is off, and groups not shown in this
     * mode. For each kept group it builds entries, splits shown from not-yet-started, and seeds
     * the first shown gift as the tab's selection. The gold-shop tab is appended, then one page is
     * built per tab.
     */
    public final void buildGiftTabs(List<GiftTable> list) {
        if (list == null) {
            return;
        }
        clearGiftData();
        Map<String, ChannelTabItemBean> stringChannelTabItemBeanMap = ProviderFactory.getInstance().getVendorAdapter().getChannelTabs();
        for (GiftTable giftItemBean : list) {
            if (giftItemBean.goods == null || giftItemBean.goods.isEmpty()) {
                continue;
            }
            String goodsSendTypeName = giftItemBean.goodsSendTypeName;
            if (stringChannelTabItemBeanMap != null) {
                ChannelTabItemBean channelTabItemBean = stringChannelTabItemBeanMap.get(goodsSendTypeName);
                if (channelTabItemBean != null) {
                    // A group with a channel-tab entry is skipped when its minimum exceeds the
                    // user's level as LevelUtil returns it.
                    if (channelTabItemBean.getMinLevel_1() > LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 1)) {
                        continue;
                    }
                }
            }
            // The "vip" group, matched without case, needs VIP enabled.
            if ("vip".equalsIgnoreCase(goodsSendTypeName)) {
                if (!VipWhiteState.instance.getEnabled()) {
                    continue;
                }
            }
            if (!TextUtils.isEmpty(giftItemBean.goodsSendShowScene)) {
                // One flag character per panel mode; "1" shows the tab in that mode
                int mod = 0;
                switch (this.mode) {
                    case 1:
                        mod = 0;
                        break;
                    case 2:
                        mod = 1;
                        break;
                    case 3:
                        mod = 2;
                        break;
                }
                // Example: in MODE_RECEIVER mod is 1, so a scene string of "010" keeps the tab and
                // "101" drops it.
                if (!"1".equals(giftItemBean.goodsSendShowScene.substring(mod, mod + 1))) {
                    continue;
                }
            }
            // The tab is added before its gifts are filtered, so a group whose gifts all drop out
            // still gets a page, showing the empty text.
            TabItem tabItem = new TabItem();
            tabItem.title = goodsSendTypeName;
            tabItem.tabId = giftItemBean.goodsSendTypeId;
            this.tabItems.add(tabItem);
            List<BaseGiftPanelBean> gifts = new ArrayList<>();
            List<BaseGiftPanelBean> excluded = new ArrayList<>();
            for (GiftTable.GiftItemData itemData : giftItemBean.goods) {
                // Drops null items, room boxes in MODE_FILTERED, gifts past their end time, and
                // VIP-level gifts while VIP is off.
                if (itemData == null || isFilteredGoodsType(itemData.goodsType) || itemData.isOverEndLimit()
                        || (itemData.vipLevel > 0 && !VipWhiteState.instance.getEnabled())) {
                    continue;
                }
                GoodsTable item = GoodsManager.getInstance().getGoods(itemData.goodsType, itemData.goodsId);
                // Goods missing from GoodsManager are logged and skipped.
                if (item == null) {
                    AppLogger.warn("GoodsManager_", "未查询到物品信息，goodsType:" + itemData.goodsType + "--goodsId:" + itemData.goodsId);
                } else {
                    GiftInfo giftInfo = StartupTasks.getInstance()
                            .createGiftInfo(item, itemData.goodsSendId, itemData.consumeGoodsNum, itemData.labelId,
                                    itemData.timeLimitGoods, itemData.timeLimitStartTime, itemData.timeLimitEndTime,
                                    itemData.vipLevel);
                    if (giftInfo == null) continue;

                    // With noble features off, any gift that needs a noble score is skipped.
                    if (!VestBagManager.getInstance().getService().isNobleEnabled() && giftInfo.getNobleUseLevelScore() > 0) {
                        continue;
                    }

                    // Special type 3 gifts appear only when allowSpecialGifts is set.
                    if (giftInfo.getSpecialType() == 3 && !this.allowSpecialGifts) {
                        continue;
                    }

                    // The sort value set here is what refreshFilteredGifts sorts by when pending
                    // gifts join the shown list.
                    giftInfo.updateSortValue(itemData.sortNum);
                    giftInfo.setTabType(giftItemBean.goodsSendTypeId);

                    // Gifts whose time has not started wait in pendingGiftMap, so the tab shows
                    // them only after a later refresh.
                    if (!itemData.timeIsStart()) {
                        excluded.add(giftInfo);
                    } else {
                        gifts.add(giftInfo);
                        // Because selectedGifts was cleared, the first shown gift of each tab
                        // becomes its default choice at index 0.
                        if (selectedGifts.get(tabItem.tabId) == null) {
                            SelectedGift selectedGift = new SelectedGift();
                            selectedGift.gift = giftInfo;
                            selectedGift.tabType = tabItem.tabId;
                            selectedGift.index = gifts.size() - 1;
                            this.selectedGifts.put(tabItem.tabId, selectedGift);
                        }
                    }
                }
            }
            this.pendingGiftMap.put(giftItemBean.goodsSendTypeId, excluded);
            this.normalGiftMap.put(giftItemBean.goodsSendTypeId, gifts);
        }
        // The gold-shop tab goes after the query's tabs, so its page comes after theirs.
        addGoldShopGifts(this.normalGiftMap);
        for (int i = 0; i < this.tabItems.size(); i++) {
            addGiftPage(this.tabItems.get(i).tabId, this.normalGiftMap.get(this.tabItems.get(i).tabId));
        }
    }

    /**
     * Builds one page with a 4-column grid and registers its adapter under the tab type. The page
     * is appended to pageViews, so calls must follow tab order.
     */
    public final void addGiftPage(int tabType, List<BaseGiftPanelBean> giftPanelBeans) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.pager_gift_panel, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_item);
        TextView textView = view.findViewById(R.id.tv_no_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setItemAnimator(null);
        GiftAdapter giftAdapter = new GiftAdapter(giftPanelBeans);
        this.giftAdapters.put(tabType, giftAdapter);
        recyclerView.setAdapter(giftAdapter);
        // An empty or null list shows the no-data text in place of the grid.
        if (giftPanelBeans != null && !giftPanelBeans.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        // Scrolling closes the goods popup so it does not float away from its cell.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                GoodsPopupController.INSTANCE.dismiss();
            }
        });
        this.pageViews.add(view);
    }

    /**
     * Adds the backpack page last. If one already exists, meaning more pages than tabs, it
     * refreshes that page's data instead of adding a second.
     */
    public final void loadPackageGifts() {
        if (this.pageViews.size() > this.tabItems.size()) {
            reloadGiftItems();
        } else {
            List<PackageInfoBean> dataList = getDataList();
            List<BaseGiftPanelBean> arrayList = new ArrayList<>();
            for (PackageInfoBean packageInfoBean : dataList) {
                if (isFilteredGoodsType(packageInfoBean.getGoodsType())) {
                    continue;
                }
                arrayList.add(packageInfoBean);
                // The first kept package becomes the default backpack choice at index 0.
                if (this.selectedGifts.get(packageInfoBean.getTabType()) == null) {
                    SelectedGift selectedGift = new SelectedGift();
                    selectedGift.gift = packageInfoBean;
                    selectedGift.tabType = 10021;
                    selectedGift.index = arrayList.size() - 1;
                    this.selectedGifts.put(10021, selectedGift);
                }
            }
            addGiftPage(10021, arrayList);
        }
    }

    /**
     * The count label goes back to 1 each time the panel closes.
     */
    public void resetGiftNum() {
        this.binding.tvGiftNum.setText("1");
    }

    /**
     * Runs on each opening and whenever a countdown ends. Pass one removes expired gifts and
     * clears a selection that pointed at one. Pass two moves started gifts from pending into the
     * shown lists and re-sorts them. Only tabs that changed get a realigned selection and a new
     * adapter list.
     */
    public final void refreshFilteredGifts() {
        if (this.normalGiftMap.size() == 0) {
            return;
        }
        // Drop gifts whose sale time has ended
        for (Integer tabType : this.normalGiftMap.keySet()) {
            List<BaseGiftPanelBean> gifts = this.normalGiftMap.get(tabType);
            if (gifts != null && gifts.size() != 0) {
                List<BaseGiftPanelBean> filtered = new ArrayList<>();
                boolean hasRemoved = false;

                for (BaseGiftPanelBean gift : gifts) {
                    if (gift.isOverEndLimit()) {
                        SelectedGift selected = this.selectedGifts.get(tabType.intValue());
                        if (selected != null && selected.gift != null && selected.gift.getGoodsId() == gift.getGoodsId()) {
                            // The cleared entry is skipped by syncSelectedGift and by cell
                            // highlighting. The next tap in that tab creates a fresh one.
                            this.selectedGifts.put(tabType, null);
                        }
                        hasRemoved = true;
                    } else {
                        filtered.add(gift);
                    }
                }

                if (hasRemoved) {
                    this.normalGiftMap.put(tabType, filtered);
                    GiftAdapter adapter = this.giftAdapters.get(tabType.intValue());
                    if (adapter != null) {
                        syncSelectedGift(tabType, filtered);
                        adapter.setGifts(filtered);
                    }
                }
            }
        }

        // There is nothing to promote without pending gifts or shown tabs.
        if (this.pendingGiftMap.size() == 0 || this.normalGiftMap.size() == 0) {
            return;
        }

        // Move gifts whose sale time has started into the shown lists
        for (Integer tabType : this.pendingGiftMap.keySet()) {
            List<BaseGiftPanelBean> pending = this.pendingGiftMap.get(tabType);
            if (pending != null && pending.size() != 0) {
                List<BaseGiftPanelBean> activated = new ArrayList<>();
                List<BaseGiftPanelBean> remaining = new ArrayList<>();

                for (BaseGiftPanelBean gift : pending) {
                    // Gifts not yet started, and those already past their end, stay pending. The
                    // rest join the shown list.
                    if (!gift.timeIsStart() || gift.isOverEndLimit()) {
                        remaining.add(gift);
                    } else {
                        activated.add(gift);
                    }
                }

                if (activated.size() > 0) {
                    List<BaseGiftPanelBean> normal = this.normalGiftMap.get(tabType);
                    if (normal == null) {
                        normal = new ArrayList<>();
                    }

                    normal.addAll(activated);

                    // Ascending by sort value, with a null entry counting as 0. Example: values 5,
                    // 2 and 9 order as 2, 5, 9.
                    Collections.sort(normal, (BaseGiftPanelBean b1, BaseGiftPanelBean b2) -> {
                        return (b1 == null ? 0 : b1.getSortNumValue()) - (b2 == null ? 0 : b2.getSortNumValue());
                    });

                    this.pendingGiftMap.put(tabType, remaining);
                    this.normalGiftMap.put(tabType, normal);

                    GiftAdapter adapter = this.giftAdapters.get(tabType.intValue());
                    if (adapter != null) {
                        syncSelectedGift(tabType, normal);
                        adapter.setGifts(normal);
                    }
                }
            }
        }
    }

    /**
     * Realigns a tab's selection after its list changed. It looks for the same goods id and type
     * and stores the new object and index, else it falls back to the first item. Example: the
     * chosen goods moves from index 4 to 2 after an expiry, so the index becomes 2. If it is gone,
     * index 0.
     */
    public final void syncSelectedGift(int tabType, List<BaseGiftPanelBean> data) {
        if (data != null && !data.isEmpty()) {
            SelectedGift selectedGift = this.selectedGifts.get(tabType);
            if (selectedGift != null && selectedGift.gift != null) {
                int targetPos = -1;
                for (int i = 0; i < data.size(); i++) {
                    BaseGiftPanelBean item = data.get(i);
                    if (item.getGoodsId() == selectedGift.gift.getGoodsId() && item.getGoodsType() == selectedGift.gift.getGoodsType()) {
                        targetPos = i;
                        break;
                    }
                }

                if (targetPos >= 0) {
                    selectedGift.gift = data.get(targetPos);
                } else {
                    targetPos = 0;
                    selectedGift.gift = data.get(0);
                }

                selectedGift.index = targetPos;
            }
        }
    }

    /**
     * Clears every per-tab structure, so buildGiftTabs starts from nothing and adapters of old
     * pages are not reused.
     */
    public final void clearGiftData() {
        // Detaching each old page's adapter recycles its cells, which stops their countdowns.
        for (View page : this.pageViews) {
            ((RecyclerView) page.findViewById(R.id.recycler_view_item)).setAdapter(null);
        }
        // Maps, tabs, selections, adapters and pages are cleared together, because they are all
        // keyed or indexed by the same tabs.
        this.normalGiftMap.clear();
        this.pendingGiftMap.clear();
        this.tabItems.clear();
        this.selectedGifts.clear();
        this.giftAdapters.clear();
        this.pageViews.clear();
    }

    /**
     * Adds the gold-shop tab, id 10022, when the user meets its channel level and the gold-shop
     * query returns rows. Each row whose goods resolve becomes a GiftInfo priced by its consume
     * count, and the first becomes the tab's default choice.
     */
    public final void addGoldShopGifts(Map<Integer, List<BaseGiftPanelBean>> map) {
        Map<String, ChannelTabItemBean> stringChannelTabItemBeanMap = ProviderFactory.getInstance().getVendorAdapter().getChannelTabs();
        if (stringChannelTabItemBeanMap != null) {
            ChannelTabItemBean channelTabItemBean = stringChannelTabItemBeanMap.get(SkwyCommonUtils.getResString(R.string.skwy_li_he));
            if (channelTabItemBean != null) {
                if (channelTabItemBean.getMinLevel_1() > LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 1)) {
                    return;
                }
            }
        }
        List<GoldShopTable> queryGoldShops = AttrManager.getInstance().queryGoldShops();
        if (queryGoldShops == null || queryGoldShops.isEmpty()) {
            return;
        }
        // The tab is added before the rows are resolved, so rows with unknown goods can leave its
        // page empty.
        TabItem tabItem = new TabItem();
        tabItem.title = SkwyCommonUtils.getResString(R.string.skwy_li_he);
        tabItem.tabId = 10022;
        this.tabItems.add(tabItem);
        List<BaseGiftPanelBean> arrayList = new ArrayList<>();
        for (GoldShopTable goldShopTable : queryGoldShops) {
            GoodsTable goods = GoodsManager.getInstance().getGoods(goldShopTable.getGoodsType(), goldShopTable.getGoodsId());
            if (goods != null) {
                GiftInfo giftInfo = new GiftInfo();
                giftInfo.setGoodsInfo(goods);
                giftInfo.setGoodsPrice(goldShopTable.getConsumeGoodsNum());
                giftInfo.setGoodsSendId(goldShopTable.getGoodsId());
                giftInfo.setLabelId(goldShopTable.getLabelId());
                giftInfo.setTabType(10022);
                giftInfo.setLuckType(goods.goodsType);
                arrayList.add(giftInfo);
                // Only the first resolved row seeds the selection, at index 0.
                if (this.selectedGifts.get(tabItem.tabId) == null) {
                    SelectedGift selectedGift = new SelectedGift();
                    selectedGift.gift = giftInfo;
                    selectedGift.tabType = tabItem.tabId;
                    selectedGift.index = arrayList.size() - 1;
                    this.selectedGifts.put(tabItem.tabId, selectedGift);
                }
            }
        }
        map.put(tabItem.tabId, arrayList);
    }

    /**
     * On success, it rebuilds tab state and pages and creates the pager adapter. It then adds
     * TabLayout tabs in tabItems order and applies the first tab's choice. On error nothing
     * changes.
     */
    public final void loadGiftTabs() {
        AttrManager.getInstance().queryGiftPanel(new ApiCallback<List<GiftTable>>() {
            @Override
            public void onError(ApiException apiException) {
            }

            @Override
            public void onSuccess(List<GiftTable> list) {
                buildGiftTabs(list);
                loadPackageGifts();
                GiftPanelView.this.pagerAdapter = new GiftPagerAdapter();
                GiftPanelView.this.binding.viewPager.setAdapter(GiftPanelView.this.pagerAdapter);
                // onReload removes this listener before loading again, so each load leaves exactly
                // one in place.
                GiftPanelView.this.binding.viewPager.addOnPageChangeListener(GiftPanelView.this.pageChangeListener);
                for (int i = 0; i < GiftPanelView.this.tabItems.size(); i++) {
                    TabLayout.Tab newTab = GiftPanelView.this.binding.tabTitle.newTab();
                    newTab.setText(GiftPanelView.this.tabItems.get(i).title);
                    newTab.setTag(GiftPanelView.this.tabItems.get(i).tabId);
                    GiftPanelView.this.binding.tabTitle.addTab(newTab);
                }
                if (!GiftPanelView.this.tabItems.isEmpty()) {
                    GiftPanelView.this.applySelectedTab(GiftPanelView.this.tabItems.get(0).tabId);
                }
            }
        });
        // The tab listener is added right away, before the query returns, and onReload removes it
        // as well.
        this.binding.tabTitle.addOnTabSelectedListener(this.tabSelectedListener);
    }

    /**
     * Stores the compose-shop rows on success and ignores errors, leaving composeShopItems as it
     * was.
     */
    public final void loadComposeShopList() {
        AttrManager.getInstance().queryComposeShops(new ApiCallback<List<ComposeShopTable>>() {
            @Override
            public void onError(ApiException apiException) {
            }

            @Override
            public void onSuccess(List<ComposeShopTable> list) {
                GiftPanelView.this.composeShopItems = list;
            }
        });
    }

    /**
     * Applies a tab's stored gift to the shared controls: action texts, graffiti entry, send
     * button, banner, count selector and the all-mic entry. It does nothing when the tab has no
     * choice.
     */
    public final void applySelectedTab(int tabId) {
        SelectedGift selectedGift = this.selectedGifts.get(tabId);
        if (selectedGift == null || selectedGift.gift == null) {
            return;
        }
        updateGiftActionViews(selectedGift.gift);
        if (this.mode == MODE_RECEIVER) {
            GoodsTable goodsInfo = selectedGift.gift.getGoodsInfo();
            // The graffiti entry shows in MODE_RECEIVER only for goods whose handPaintedStatus is
            // 1.
            if (goodsInfo == null || goodsInfo.handPaintedStatus != 1) {
                this.binding.ivGraffitiEnter.setVisibility(View.GONE);
            } else {
                this.binding.ivGraffitiEnter.setVisibility(View.VISIBLE);
            }
        }
        updateSendButtonStyle(selectedGift.gift);
        GoodsTable.GoodsBannerInfo giftBanner = selectedGift.gift.getGiftBanner();
        // The banner shows when the gift has one with status 1, and the show animation replays on
        // each apply. Otherwise the banner slides away.
        if (giftBanner != null && giftBanner.bannerStatus == 1) {
            this.binding.flGiftBanner.setVisibility(View.VISIBLE);
            if (this.bannerAnimation == null) {
                this.bannerAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_luck_bag_header_show);
                this.bannerAnimation.setFillAfter(true);
            }
            GlideImageUtils.loadImageAuto(this.binding.ivGiftBannerBg, HostUrlManager.compressImage(giftBanner.bannerBackgroundIcon));
            GlideImageUtils.loadImageAuto(this.binding.ivGiftBannerIcon, HostUrlManager.compressImage(selectedGift.gift.getGoodsIcon()));
            this.binding.tvGiftBannerDesc.setText(giftBanner.bannerContent);
            // The naming row needs both the naming flag set to 1 and some text.
            if (giftBanner.namingStatus == 1 && !TextUtils.isEmpty(giftBanner.namingContent)) {
                this.binding.llGiftBannerNaming.setVisibility(View.VISIBLE);
                this.binding.tvGiftBannerNaming.setText(giftBanner.namingContent);
            } else {
                this.binding.llGiftBannerNaming.setVisibility(View.GONE);
            }
            // The rule icon opens the explain link only when it is enabled and set. Otherwise its
            // listener is cleared, so a link from an earlier gift cannot open.
            if (giftBanner.explainStatus == 1 && !TextUtils.isEmpty(giftBanner.explainLink)) {
                this.binding.ivGiftBannerRule.setVisibility(View.VISIBLE);
                ViewExtraKt.setClickListener(this.binding.ivGiftBannerRule, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppRouter.openWebView(GiftPanelView.this.getContext(), HostUrlManager.getHeader(giftBanner.explainLink));
                    }
                });
            } else {
                this.binding.ivGiftBannerRule.setVisibility(View.GONE);
                this.binding.ivGiftBannerRule.setOnClickListener(null);
            }
            this.binding.flGiftBanner.startAnimation(this.bannerAnimation);
        } else {
            hideGiftBanner();
        }
        // Multi-receiver gifts hide the count for special types 1, 2 and 3, and for goods type 15
        // in the backpack. The all-mic entry goes back to the front of the strip.
        if (supportsReceiverSelection(selectedGift.gift)) {
            if (selectedGift.gift.getSpecialType() == 1 || selectedGift.gift.getSpecialType() == 3 || selectedGift.gift.getSpecialType() == 2) {
                this.binding.llGiftNum.setVisibility(View.GONE);
            } else {
                if (selectedGift.gift.getGoodsType() == 15 && selectedGift.gift.getTabType() == 10021) {
                    this.binding.llGiftNum.setVisibility(View.GONE);
                } else {
                    this.binding.llGiftNum.setVisibility(View.VISIBLE);
                }
            }
            // The all-mic entry exists only after handleReceiverEvent created it, and it is
            // inserted at most once.
            if (this.allMicUser != null && !this.micUsers.contains(this.allMicUser)) {
                this.micUsers.add(0, this.allMicUser);
                this.receiverAdapter.notifyDataSetChanged();
            }
        } else {
            // Single-receiver gifts show the count only for goods type 24 outside the backpack and
            // for type 121.
            if (selectedGift.gift.getGoodsType() != 24 || selectedGift.gift.getTabType() == 10021) {
                if (selectedGift.gift.getGoodsType() == 121) {
                    this.binding.llGiftNum.setVisibility(View.VISIBLE);
                } else {
                    this.binding.llGiftNum.setVisibility(View.GONE);
                }
            } else {
                this.binding.llGiftNum.setVisibility(View.VISIBLE);
            }
            // The all-mic entry is removed, and a receiver equal to it is dropped. The
            // multi-selection is cleared and receiver recomputed, so no group send survives a
            // switch to a single-receiver gift.
            if (this.allMicUser != null && this.micUsers.contains(this.allMicUser)) {
                this.micUsers.remove(this.allMicUser);
                if (this.receiver != null && this.receiver.equals(this.allMicUser)) {
                    this.receiver = null;
                }
                this.selectedReceivers.clear();
                updateSelectedReceiver();
                this.receiverAdapter.notifyDataSetChanged();
            }
        }
        // Selecting the backpack posts a read-change notice for the red dot.
        if (tabId == 10021) {
            EventBus.getDefault().post(new ReadChangeNotifier(false));
        }
    }

    /**
     * Sets the send text and chooses which of the receiver strip, notice controls and hint text
     * are visible. The defaults are restored first, so each branch changes only what differs.
     */
    public void updateGiftActionViews(BaseGiftPanelBean baseGiftPanelBean) {
        this.binding.tvTreasureNotifyContent.setVisibility(View.GONE);
        this.binding.idRvReceiver.setVisibility(View.VISIBLE);
        showNoticeViews();
        boolean isHeartgift = baseGiftPanelBean.getGoodsInfo() != null && baseGiftPanelBean.getGoodsInfo().isHeartGoods();
        boolean isTreasure = baseGiftPanelBean.getGoodsType() == 122;
        // Coupons and heart goods say "use". Type 122 says "use" with the exchange hint. Types 14
        // and 15 say "use" in the backpack and "buy" elsewhere. Type 24 sends from the backpack
        // and buys elsewhere. Type 121 says "use". All others send.
        if (baseGiftPanelBean.getSpecialType() == 1 || baseGiftPanelBean.getSpecialType() == 2 || isHeartgift) {
            this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_use));
        } else if (isTreasure) {
            this.binding.tvTreasureNotifyContent.setVisibility(View.VISIBLE);
            this.binding.idRvReceiver.setVisibility(View.GONE);
            hideNoticeViews();
            this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_use));
            this.binding.tvTreasureNotifyContent.setText(SkwyCommonUtils.getResString(R.string.skwy_click_use_exchange_reward));
        } else if (baseGiftPanelBean.getGoodsType() == 14 || baseGiftPanelBean.getGoodsType() == 15) {
            this.binding.tvTreasureNotifyContent.setVisibility(View.VISIBLE);
            this.binding.idRvReceiver.setVisibility(View.GONE);
            this.binding.ivNoticeInstruction.setVisibility(View.GONE);
            hideNoticeViews();
            if (baseGiftPanelBean.getTabType() == 10021) {
                this.binding.tvTreasureNotifyContent.setText(SkwyCommonUtils.getResString(R.string.skwy_click_use_get_reward));
                this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_use));
            } else {
                this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_buy));
                this.binding.tvTreasureNotifyContent.setText(SkwyCommonUtils.getResString(R.string.skwy_buy_success_go_package_use));
            }
        } else if (baseGiftPanelBean.getGoodsType() == 24) {
            hideNoticeViews();
            if (baseGiftPanelBean.getTabType() == 10021) {
                this.binding.idRvReceiver.setVisibility(View.VISIBLE);
                this.binding.tvTreasureNotifyContent.setVisibility(View.GONE);
                this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_text_send_gift));
            } else {
                this.binding.idRvReceiver.setVisibility(View.GONE);
                this.binding.tvTreasureNotifyContent.setVisibility(View.VISIBLE);
                this.binding.tvTreasureNotifyContent.setText(SkwyCommonUtils.getResString(R.string.skwy_buy_success_go_package_use));
                this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_buy));
            }
        } else if (baseGiftPanelBean.getGoodsType() == 121) {
            this.binding.idRvReceiver.setVisibility(View.GONE);
            hideNoticeViews();
            this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_use));
        } else {
            this.binding.tvSend.setText(SkwyCommonUtils.getResString(R.string.skwy_text_send_gift));
        }
        // In MODE_ROOM the mic strip is visible only for goods types 14 and 15.
        if (this.mode == MODE_ROOM) {
            if (baseGiftPanelBean.getGoodsType() == 14 || baseGiftPanelBean.getGoodsType() == 15) {
                this.binding.rlMikeUserList.setVisibility(View.VISIBLE);
            } else {
                this.binding.rlMikeUserList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the same permission and receiver checks as checkSendPermission, without logging. It
     * then resolves the receiver to an array, posts the send parameters on the event bus, and
     * closes the panel.
     */
    public final void sendGraffitiGift() {
        if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
            return;
        }
        if (this.mode == MODE_RECEIVER && this.receiver == null) {
            Toaster.show(R.string.skwy_text_select_user);
            return;
        }
        SelectedGift selectedGift = getSelectGift();
        if (selectedGift == null || selectedGift.gift == null) {
            Toaster.show(R.string.skwy_text_select_gift);
            return;
        }
        UserInfo[] arr;
        int isAllMic = 0;
        // Id 0 sends to the chosen mic users with the all-mic flag set. Id -1 sends to the chosen
        // subset with the flag clear. Any other receiver is sent to alone. An empty result shows
        // the select-user toast.
        if (this.receiver.getUserId() == 0) {
            arr = getMultipleMicUsers().toArray(new UserInfo[0]);
            isAllMic = 1;
        } else if (this.receiver.getUserId() == -1) {
            arr = getMultipleMicUsers().toArray(new UserInfo[0]);
        } else {
            arr = new UserInfo[]{this.receiver};
        }
        if (arr.length == 0) {
            Toaster.show(R.string.skwy_text_select_user);
            return;
        }
        // The notice flag is 1 when the switch is on.
        int isNotice = this.binding.switchNotice.isChecked() ? 1 : 0;
        EventBus.getDefault().post(new GiftSendParams(selectedGift.gift, arr, isAllMic, isNotice));
        closePanel();
    }

    /**
     * Checks run in order, and the first that handles the gift returns: the treasure-chest
     * validator, goods 122 exchange, 121 dialog, 24 confession or purchase, VIP lock, noble lock,
     * coupon types, then the normal send.
     */
    public final void sendSelectedGift() {
        SelectedGift giftx = getSelectGift();
        if (giftx == null || giftx.gift == null) {
            EventLogger.Tracker.logEvent(EventLogger.EventType.NO_SELECT_GIFT.getKey(), buildTrackingKey(null));
            Toaster.show(R.string.skwy_text_select_gift);
            return;
        }
        EventLogger logger = EventLogger.Tracker;
        logger.setTrackKey(buildTrackingKey(giftx.gift));
        // The count is the selector's value when it is visible, else 1.
        int giftNum = binding.llGiftNum.getVisibility() == View.VISIBLE ? Amount.ResponseParser.parse(binding.tvGiftNum.getText().toString()) : 1;
        // The tracking key is set before the validator runs, so anything it logs carries this gift
        // and receiver.
        if (giftValidator.tryBuyGift(giftx.gift, giftNum)) {
            logger.logEvent(EventLogger.EventType.TREASURE_CHEST.getKey(), buildTrackingKey(giftx.gift));
            return;
        }
        // Goods 122 and 121 are cast to PackageInfoBean, since both are handled as backpack
        // entries.
        if (giftx.gift.getGoodsType() == 122) {
            GoodsFragmentHelper.INSTANCE.checkAndExchange(getContext(), (PackageInfoBean) giftx.gift, giftNum, composeShopItems);
            return;
        } else if (giftx.gift.getGoodsType() == 121) {
            UseWarOrderDialog useWarOrderDialog = new UseWarOrderDialog(getContext());
            useWarOrderDialog.setPackageInfo((PackageInfoBean) giftx.gift, giftNum);
            useWarOrderDialog.requestWarOrder();
            return;
        } else if (giftx.gift.getGoodsType() == 24) {
            // Type 24 from the backpack opens the confession dialog after the permission checks
            // and closes the panel. Chosen from a tab, it goes to roomGiftSender with the count.
            if (giftx.tabType == 10021) {
                if (!checkSendPermission(giftx)) {
                    return;
                }
                ConfessionInputDialog confessionInputDialog = new ConfessionInputDialog(getContext());
                confessionInputDialog.bindGift(mode, this.receiver, giftx.gift);
                confessionInputDialog.show();
                closePanel();
                return;
            }
            // roomGiftSender is the GiftPanelPresenter built with this view as its listener.
            roomGiftSender.onGiftSelected(giftx.gift, giftNum);
            return;
        } else if (!LevelManager.getInstance().canUseGoodsLevel(giftx.gift.getVipUseLevel())) {
            // VIP users below the required level get a toast. Users without VIP see the membership
            // dialog.
            if (UserManager.getInstance().getSelfUser().vipState) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_vip_level_less));
                return;
            }
            MembershipDetailDialog membershipDetailDialog = new MembershipDetailDialog(AppActivityTracker.getInstance().getCurrentActivity(), 4,
                    String.valueOf(UserManager.getInstance().getSelfUser().userId));
            membershipDetailDialog.show();
            return;
        } else if (!LevelManager.getInstance().canUseGoodsByScore(giftx.gift.getNobleUseLevelScore())) {
            // The noble lock dialog names the required noble level. Confirming opens the nobility
            // web page with that level as a parameter.
            logger.logEvent(EventLogger.EventType.NOBLE_INTERCEPT.getKey(), buildTrackingKey(giftx.gift));
            final NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevelByScore(giftx.gift.getNobleUseLevelScore());
            TitleBarDialog dialog = new TitleBarDialog(getContext());
            dialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_see_noble_power));
            dialog.setTitleAndDesc("贵族专属礼物", String.format("开通%s后使用", nobleLevelInfo.getNobleName()));
            dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(boolean isSelectSub) {
                    dialog.dismiss();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("_nobility", String.valueOf(nobleLevelInfo.getLevel()));
                    AppRouter.openWebViewWithParams(GiftPanelView.this.getContext(), HostUrlManager.getHeader("nobility"), hashMap);
                }
            });
            dialog.show();
            return;
        } else {
            // Special type 1 opens the roll machine. Any type other than 1 and 2 goes to the
            // normal send.
            switch (giftx.gift.getSpecialType()) {
                case MODE_ROOM: {
                    logger.logEvent(EventLogger.EventType.GACHA_INTERCEPT.getKey(), buildTrackingKey(null));
                    RollMachineActivity.start(getContext());
                    return;
                }
                // Special type 2 logs its interception event and returns.
                case OPTION_TWO: {
                    logger.logEvent(EventLogger.EventType.ROOM_LOTTERY_INTERCEPT.getKey(), buildTrackingKey(null));
                    return;
                }
                default: {
                    if (!checkSendPermission(giftx)) {
                        return;
                    }
                    if (this.callback != null) {
                        int isNotice = this.binding.switchNotice.isChecked() ? 1 : 0;
                        logger.logClick(buildTrackingKey(giftx.gift));
                        // Backpack sends check the owned count first. Example: owning 2 and
                        // choosing 5 shows the limit toast and sends nothing.
                        if (this.binding.tvPackage.isSelected()) {
                            final PackageInfoBean packageInfoBean = (PackageInfoBean) giftx.gift;
                            if (packageInfoBean.getGoodsNum() < giftNum) {
                                Toaster.show(R.string.skwy_text_package_limit);
                                return;
                            } else {
                                final int fallbackGiftNum = giftNum;
                                // GiftSendManager picks between onCastFallback, which sends the
                                // original gift and count, and onCast, which sends the gift, send
                                // id and count it supplies. Both read receiver only when they run.
                                GiftSendManager.getInstance().sendPackage(packageInfoBean, giftNum, new GiftSendManager.GiftSendCallback() {
                                    @Override
                                    public void onCastFallback() {
                                        GiftPanelView.this.callback.sendGift(packageInfoBean, fallbackGiftNum, true, false, packageInfoBean.getGoodsSendId(), isNotice, GiftPanelView.this.receiver);
                                    }

                                    @Override
                                    public void onCast(GiftInfo castGoodsInfo, int castGoodsSendId, int castGiftNum) {
                                        GiftPanelView.this.callback.sendGift(castGoodsInfo, castGiftNum, true, true, castGoodsSendId, isNotice, GiftPanelView.this.receiver);
                                    }
                                });
                            }
                        } else {
                            final int fallbackGiftNum = giftNum;
                            GiftSendManager.getInstance().sendGift(giftx.gift, giftNum, new GiftSendManager.GiftSendCallback() {
                                @Override
                                public void onCastFallback() {
                                    callback.sendGift(giftx.gift, fallbackGiftNum, false, false, giftx.gift.getGoodsSendId(), isNotice, receiver);
                                }

                                @Override
                                public void onCast(GiftInfo castGoodsInfo, int castGoodsSendId, int castGiftNum) {
                                    callback.sendGift(castGoodsInfo, castGiftNum, false, true, castGoodsSendId, isNotice, receiver);
                                }
                            });
                        }
                        // The switch state is saved only when the send reached this point with a
                        // callback set.
                        SpHelper.putBoolean("gift_notice_checked_" + UserManager.getInstance().getSelfUser().userId, this.binding.switchNotice.isChecked());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Code 60003 shows the insufficient-balance prompt and reloads goods counts. Other codes go to
     * the shared error handler.
     */
    @Override
    public void onGiftCountChanged(int code) {
        if (code != 60003) {
            SkwyCommonUtils.handleErrorCode(code);
        } else {
            SkwyCommonUtils.showBalanceInsufficient(getContext());
            GoodsNumManager.getInstance().loadGoods();
        }
    }

    /**
     * Builds room id#room type#goods id#receiver id, using 0 for a missing room or gift and null
     * for no receiver. Example: room 88 of type 2, goods 5 and receiver 7 give 88#2#5#7. No room,
     * gift or receiver gives 0#0#0#null.
     */
    public final String buildTrackingKey(BaseGiftPanelBean baseGiftPanelBean) {
        StringBuilder sb = new StringBuilder();
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            sb.append("0#");
            sb.append("0#");
        } else {
            sb.append(roomInfo.getRoomId());
            sb.append("#");
            sb.append(roomInfo.getRoomType());
            sb.append("#");
        }
        if (baseGiftPanelBean == null) {
            sb.append("0#");
        } else {
            sb.append(baseGiftPanelBean.getGoodsId());
            sb.append("#");
        }
        UserInfo userInfo = this.receiver;
        if (userInfo == null) {
            sb.append("null");
        } else {
            sb.append(userInfo.getUserId());
        }
        return sb.toString();
    }

    /**
     * Lists users sitting on mics. It skips empty seats, the signed-in user and the given user; a
     * null user excludes nobody extra.
     */
    public List<UserInfo> getMicUsersExcluding(UserInfo userInfo) {
        List<UserInfo> arrayList = new ArrayList<>();
        List<MicInfo> list = AudioRoomManager2.getInstance().getMicListInstance();
        if (list != null && !list.isEmpty()) {
            for (MicInfo micInfo : list) {
                if (micInfo != null && micInfo.getMicUser() != null && micInfo.getMicUser().getUserId() != UserManager.getInstance().getSelfUser().userId && (userInfo == null || micInfo.getMicUser().getUserId() != userInfo.getUserId())) {
                    arrayList.add(micInfo.getMicUser());
                }
            }
        }
        return arrayList;
    }

    @Override
    public ViewGiftPanelBinding createBinding(Context context, ViewGroup viewGroup) {
        return ViewGiftPanelBinding.inflate(LayoutInflater.from(context), viewGroup, false);
    }

    /**
     * Clears pages, tabs and both listeners before loading again, so the reload does not stack
     * duplicate listeners or leave stale tabs.
     */
    @Override
    public void onReload() {
        ViewGroup viewPager = this.binding.viewPager;
        if (viewPager != null) {
            viewPager.removeAllViews();
            this.binding.tabTitle.removeAllTabs();
            this.binding.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            this.binding.tabTitle.removeOnTabSelectedListener(this.tabSelectedListener);
            loadGiftTabs();
        }
    }

    /**
     * Adds this view to SelectionToggle while attached and removes it on detach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SelectionToggle.addIfMissing(this);
    }

    /**
     * Handles the panel's own buttons. Other views wired to this listener fall to default and only
     * absorb the tap, so it does not reach the backdrop.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The count popup is told the current gift, or null when none is chosen, before
            // showing under the selector.
            case R.id.ll_gift_num:
                if (this.countPopup == null) {
                    initCountPopup();
                }
                SelectedGift selectedGift = getSelectGift();
                if (selectedGift == null) {
                    this.countPopup.setSelectedGift(null);
                } else {
                    this.countPopup.setSelectedGift(selectedGift.gift);
                }
                this.countPopup.showAt(this.binding.llGiftNum);
                return;
            case R.id.iv_notice_instruction:
                new NoticeInstructionDialog(getContext()).show();
                return;
            // The activities entry closes the panel and posts a refresh-all and a close-topic
            // event.
            case R.id.iv_wonderful_activities:
                WonderfulActivityManager.onEntranceClicked();
                closePanel();
                EventBus.getDefault().post(new EventRefreshAll());
                EventBus.getDefault().post(new CloseTopicEvent());
                return;
            case R.id.ll_my_balance:
                RoomRechargeDialog.showIfPermitted(getContext());
                closePanel();
                return;
            // The backpack is the last page, so the tap jumps there once tabs have loaded.
            case R.id.rl_my_package:
                GiftPagerAdapter giftPagerAdapter = this.pagerAdapter;
                if (giftPagerAdapter != null) {
                    this.binding.viewPager.setCurrentItem(giftPagerAdapter.getCount() - 1);
                }
                return;
            case R.id.tv_send:
                sendSelectedGift();
                return;
            case R.id.iv_graffiti_enter:
                sendGraffitiGift();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SelectionToggle.removeIfPresent(this);
    }

    /**
     * Goods changes refresh the shown coin balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent goodsChangedEvent) {
        refreshBalance();
    }

    /**
     * Package syncs and luck updates both rebuild the backpack list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageSyncEvent packageSyncEvent) {
        reloadGiftItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckHolder luckHolder) {
        reloadGiftItems();
    }

    @Override
    public void showCount(int userId) {
    }

    @Override
    public void showUser2(UserInfo userInfo) {
    }

    @Override
    public void showUsers(List<UserInfo> list) {
    }

    /**
     * Inflation from XML passes attributes, so mode and flags come from the layout.
     */
    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public GiftPanelView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    /**
     * Chosen receivers that are still in micUsers, without the all-mic entry. Example: A and B
     * chosen where B is no longer listed gives just A.
     */
    public List<UserInfo> getMultipleMicUsers() {
        ArrayList<UserInfo> arrayList = new ArrayList<>();
        for (UserInfo userInfo : this.selectedReceivers) {
            if (userInfo != null && userInfo.getUserId() != 0) {
                if (this.micUsers.contains(userInfo)) {
                    arrayList.add(userInfo);
                }
            }
        }
        return arrayList;
    }

    /**
     * The balance text comes from GoodsNumManager, as it does at start-up.
     */
    public void refreshBalance() {
        this.binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    /**
     * Does nothing before the pager has an adapter.
     */
    public void refreshPagerAdapter() {
        if (this.binding == null || this.binding.viewPager.getAdapter() == null) {
            return;
        }
        this.binding.viewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Rebuilds the backpack list in place. Filtered entries drop out, and the stored choice takes
     * the new object and index of the entry with its send id. The adapter gets the new list, and
     * the last page's empty state follows it. While the backpack is active its choice is applied
     * to the controls again.
     */
    public void reloadGiftItems() {
        List<PackageInfoBean> dataList = getDataList();
        List<BaseGiftPanelBean> arrayList = new ArrayList<>();
        boolean hasSelection = false;
        for (PackageInfoBean packageInfoBean : dataList) {
            if (isFilteredGoodsType(packageInfoBean.getGoodsType())) {
                continue;
            }
            arrayList.add(packageInfoBean);
            if (this.selectedGifts.get(packageInfoBean.getTabType()) == null) {
                SelectedGift selectedGift = new SelectedGift();
                selectedGift.gift = packageInfoBean;
                selectedGift.index = arrayList.size() - 1;
                selectedGift.tabType = 10021;
                this.selectedGifts.put(packageInfoBean.getTabType(), selectedGift);
            } else {
                // An entry with another send id leaves the choice alone and does not set
                // hasSelection.
                if (this.selectedGifts.get(packageInfoBean.getTabType()).gift.getGoodsSendId() != packageInfoBean.getGoodsSendId()) {
                    continue;
                }
                this.selectedGifts.get(packageInfoBean.getTabType()).gift = packageInfoBean;
                this.selectedGifts.get(packageInfoBean.getTabType()).tabType = 10021;
                this.selectedGifts.get(packageInfoBean.getTabType()).index = arrayList.size() - 1;
            }
            hasSelection = true;
        }
        // When no entry matched, the first package becomes the choice.
        if (!hasSelection && !dataList.isEmpty()) {
            SelectedGift selectedGift = new SelectedGift();
            selectedGift.gift = dataList.get(0);
            selectedGift.index = 0;
            selectedGift.tabType = 10021;
            this.selectedGifts.put(selectedGift.gift.getTabType(), selectedGift);
        }
        // syncSelectedGift then aligns the backpack choice with the list by goods id and type.
        syncSelectedGift(10021, arrayList);
        GiftAdapter giftAdapter = this.giftAdapters.get(10021);
        if (giftAdapter != null) {
            giftAdapter.setGifts(arrayList);
        }
        // Before any page exists there is no backpack page to update.
        if (this.pageViews.isEmpty()) {
            return;
        }
        View view = this.pageViews.get(this.pageViews.size() - 1);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_item);
        TextView textView = view.findViewById(R.id.tv_no_data);
        if (!arrayList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        if (this.binding.tvPackage.isSelected()) {
            applySelectedTab(10021);
        }
    }

    /**
     * Mic changes redraw the strip so seat labels follow the current seating.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSlotInfo micSlotInfo) {
        RecyclerView.Adapter adapter = this.receiverAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Selects page 0, the first tab.
     */
    public void resetToFirstPage() {
        this.binding.viewPager.setCurrentItem(0);
    }

    /**
     * The host sets this to receive sends from the default path of sendSelectedGift.
     */
    public void setGiftPanelCallback(GiftPanelCallback giftPanelCallback) {
        this.callback = giftPanelCallback;
    }

    /**
     * Sets receiver directly, without touching selectedReceivers or redrawing the strip.
     */
    public void setReceiver(UserInfo receiver) {
        this.receiver = receiver;
    }

    /**
     * Jumps to the page of the given tab id. 10021 jumps to the last page, the backpack. An id
     * matching no tab does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabTypeHolder tabTypeHolder) {
        if (this.tabItems.isEmpty()) {
            return;
        }
        if (tabTypeHolder.tabType != 10021) {
            for (int i = 0; i < this.tabItems.size(); i++) {
                if (tabTypeHolder.tabType == this.tabItems.get(i).tabId) {
                    this.binding.viewPager.setCurrentItem(i);
                    return;
                }
            }
            return;
        }
        this.binding.viewPager.setCurrentItem(this.pagerAdapter.getCount() - 1);
    }

    /**
     * True once the shown-gift map holds at least one tab, the gold-shop tab included.
     */
    public boolean hasGiftTabs() {
        return this.normalGiftMap.size() > 0;
    }

    /**
     * After a purchase it shows the success dialog, updates goods counts, and adds the bought
     * goods to the package store.
     */
    @Override
    public void onGoodsSelected(BaseGiftPanelBean giftInfo, int number, @NonNull GoodsNumInfoBean goodsNumInfoBean) {
        ConfessionBuySuccessDialog confessionBuySuccessDialog = new ConfessionBuySuccessDialog(getContext());
        confessionBuySuccessDialog.bindGoods(giftInfo.getGoodsInfo(), number);
        confessionBuySuccessDialog.show();
        RoomMessageHelper.updateGoodsNum(goodsNumInfoBean, true);
        PackageManager2.getInstance().addPackage(giftInfo.getGoodsInfo(), number, true);
    }
}
