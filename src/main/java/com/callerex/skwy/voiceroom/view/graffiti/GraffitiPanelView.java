/*
 * Runs a slide-up panel where the user picks gifts, draws them as graffiti, and sends the drawing
 * once enough gifts are drawn and the coin balance covers the cost. Backpack packages come first,
 * then normal gifts, and the list is cut into pages of five. Each page is a horizontal
 * RecyclerView inside a ViewPager with a dot indicator. The embedded draw view reports each added,
 * removed or cleared gift through a listener, and the panel keeps drawnCount, totalCost and each
 * package item's used count in step, re-rendering the send text and the affected cells. showPanel
 * must be called with a non-null gift and the receiver count before drawing, since every cost and
 * package count is multiplied by that count.
 */
package com.callerex.skwy.voiceroom.view.graffiti;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.GoodsLabelTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemGraffitiPanelDataBinding;
import hwc.app.build.databinding.ViewGraffitiPanelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import unnamed.BaseViewHolder2;
import unnamed.ScreenUtils;
import unnamed.ExtraParser;
import unnamed.GoodsNumManager;
import unnamed.GraffitiNoticeDialog;
import unnamed.HostUrlManager;
import unnamed.GlideImageUtils;
import unnamed.PackageManager2;
import unnamed.LevelManager;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import unnamed.DecimalUtil;
import unnamed.AttrManager;
import unnamed.SkwyCommonUtils;
import unnamed.RoomRechargeDialog;
import unnamed.SpHelper;
import unnamed.StartupTasks;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.GoodsLabelCache;

/**
 * Handles its own buttons through onClick; the nested adapters and holder read the outer pages,
 * selectedGift and pagerAdapter fields directly, so all of them share one live state with the
 * panel.
 */
public class GraffitiPanelView  extends FrameLayout implements View.OnClickListener {

    public static final short ITEMS_PER_PAGE = 5; // 每页显示的礼物数量
    public static final short DEFAULT_PAGE_LIMIT = 10;
    /**
     * Fewest drawn gifts needed before sending is enabled; initView replaces the default of 10
     * when the global table supplies hand_painted_min_num.
     */
    public int minDrawNum = 10;
    public ViewGraffitiPanelBinding binding;
    public Animation openAnimation, closeAnimation;
    public int currentPage; // 当前页
    public List<BaseGiftPanelBean> gifts;
    /**
     * Gifts split into chunks of ITEMS_PER_PAGE; stays null until loadGifts finds at least one
     * gift, and getCount treats null as zero pages.
     */
    public List<List<BaseGiftPanelBean>> pages;
    /**
     * Gift currently used for drawing; cells compare against it with isSameGift to draw the
     * highlight.
     */
    public BaseGiftPanelBean selectedGift;
    public GraffitiPagerAdapter pagerAdapter;
    /**
     * Number of recipients; each drawn gift costs its price times this and uses this many package
     * units.
     */
    public int receiveUserNum;
    public GraffitiSendCallback sendCallback;
    /**
     * Gifts on the canvas, counted once per drawn gift whatever the recipient count;
     * refreshDrawInfo compares it with minDrawNum.
     */
    public int drawnCount;
    /**
     * Coin cost of non-package gifts only, already multiplied by receiveUserNum; package gifts add
     * nothing here.
     */
    public int totalCost;

    public GraffitiPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * 初始化视图
     *
     * @param context 上下文对象
     * @param attrs   自定义属性
     **/
    public final void initView(Context context, AttributeSet attrs) {
        // 加载布局
        binding = ViewGraffitiPanelBinding.inflate(LayoutInflater.from(context), this, true);

        ViewExtraKt.setClickListener(binding.llMyBalance, this);
        ViewExtraKt.setClickListener(binding.ivGraffitiNoticeDesc, this);
        // Undo goes through the throttled listener, while the other buttons use plain ones.
        ViewExtraKt.setThrottledClickListener(binding.ivGraffitiRevoke, this, 0L);
        ViewExtraKt.setClickListener(binding.ivGraffitiDel, this);
        ViewExtraKt.setClickListener(binding.ivGraffitiClose, this);
        ViewExtraKt.setClickListener(binding.tvGraffitiSend, this);

        // The notice checkbox state is stored per user id and defaults to checked when nothing was
        // saved.
        boolean showNotice = SpHelper.getBoolean("gift_notice_checked_" + UserManager.getInstance().getSelfUser().userId, true);

        binding.cbGraffitiNotice.setChecked(showNotice);

        binding.viewPagerGraffiti.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Needs a dot at both indexes; updatePageIndicator builds one dot per page, so it
                // must run before the user can swipe.
                binding.llGraffitiPoint.getChildAt(currentPage).setSelected(false);
                binding.llGraffitiPoint.getChildAt(position).setSelected(true);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.graffitiDrawView.setOnGraffitiChangedListener(new GraffitiDrawView.OnGraffitiChangedListener() {
            @Override
            public void onGraffitiRemoved(GraffitiBean revokeData) {
                // One removal can take several gifts: removing an entry with giftNum 4 for 3
                // recipients lowers drawnCount by 4.
                drawnCount -= revokeData.giftNum;
                if (drawnCount == 0) {
                    binding.ivGraffitiNoData.setVisibility(VISIBLE);
                } else {
                    binding.ivGraffitiNoData.setVisibility(GONE);
                }
                if (revokeData.isPackage()) {
                    for (BaseGiftPanelBean bean : gifts) {
                        if (bean.getGoodsId() == revokeData.goodsId) {
                            // Gives back giftNum times recipients units, 12 in that example, and
                            // then rebinds only that item's cell.
                            bean.setGraffitiUseNum(((PackageInfoBean) bean).getGraffitiUseNum() - revokeData.giftNum * receiveUserNum);
                            pagerAdapter.updateGoodsItem(true, revokeData.goodsId);
                            break;
                        }
                    }
                } else {
                    // Normal gifts refund price × giftNum × recipients; price 10 with 4 gifts and
                    // 3 recipients lowers totalCost by 120.
                    totalCost -= revokeData.goodsPrice * revokeData.giftNum * receiveUserNum;
                }
                refreshDrawInfo();
            }

            @Override
            public void onGraffitiAdded(int goodsId, boolean isPackage, int goodPrice) {
                binding.ivGraffitiNoData.setVisibility(GONE);

                // Each add event counts a single gift.
                drawnCount++;
                if (isPackage) {
                    for (BaseGiftPanelBean bean : gifts) {
                        if (bean.getGoodsId() == goodsId) {
                            // One drawn package gift uses one unit per recipient, so with 3
                            // recipients the cell's shown stock drops by 3.
                            bean.setGraffitiUseNum(((PackageInfoBean) bean).getGraffitiUseNum() + receiveUserNum);
                            pagerAdapter.updateGoodsItem(true, goodsId);
                            break;
                        }
                    }
                } else {
                    // A price-10 gift drawn for 3 recipients adds 30.
                    totalCost += goodPrice * receiveUserNum;
                }

                refreshDrawInfo();
            }

            @Override
            public void onGraffitiCleared() {
                binding.ivGraffitiNoData.setVisibility(VISIBLE);
                drawnCount = 0;
                totalCost = 0;
                refreshDrawInfo();
                // Beans with tab type 10021, the test used elsewhere to treat a bean as a
                // PackageInfoBean, reset their use count to zero; all pages then rebind so their
                // stock shows in full again.
                for (BaseGiftPanelBean bean : gifts) {
                    if (bean.getTabType() == 10021) {
                        bean.setGraffitiUseNum(0);
                    }
                }
                pagerAdapter.notifyDataSetChanged();
            }
        });

        pagerAdapter = new GraffitiPagerAdapter();
        binding.viewPagerGraffiti.setAdapter(pagerAdapter);
        // Keeps every page instantiated, so pageViews holds a RecyclerView for each page index;
        // updateGoodsItem looks pages up by index and needs them all present.
        binding.viewPagerGraffiti.setOffscreenPageLimit(999);

        // Runs after the adapter is attached, so the notify and the dots built in loadGifts act on
        // it.
        loadGifts();

        refreshBalance();
        GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable != null && !TextUtils.isEmpty(globalTable.hand_painted_min_num)) {
            // A non-empty server value replaces the default threshold, and the hint below is then
            // formatted with the final number.
            minDrawNum = ExtraParser.ResponseParser.parseInt(globalTable.hand_painted_min_num);
        }
        binding.tvGraffitiDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_need_draw_send_d), minDrawNum));
    }

    /**
     * 更新页面指示器
     **/
    public final void updatePageIndicator() {
        // Rebuilt from scratch, so after this call the number of dots equals pages.size(); pages
        // must already be non-null.
        binding.llGraffitiPoint.removeAllViews(); // 清空指示器中的所有圆点
        for (int i = 0; i < pages.size(); i++) { // 为每一页添加一个圆点指示器
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(6f), ScreenUtils.dp2px(6f));
            params.leftMargin = ScreenUtils.dp2px(2f);
            params.rightMargin = ScreenUtils.dp2px(2f);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.selector_dot);
            // The first dot starts selected, matching page 0.
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            binding.llGraffitiPoint.addView(imageView);
        }
    }

    /**
     * Two beans match only when the goods id agrees and both or neither carry tab type 10021. A
     * backpack item and a normal gift that share id 5 give false; o1 must be non-null.
     */
    public boolean isSameGift(BaseGiftPanelBean o1, BaseGiftPanelBean o2) {
        if (o1.getGoodsId() == o2.getGoodsId()) {
            // 同为背包礼物或同为普通礼物才算同一个
            if ((o1.getTabType() == 10021 && o2.getTabType() == 10021)
                    || (o1.getTabType() != 10021 && o2.getTabType() != 10021)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载礼物列表
     **/
    public synchronized void loadGifts() {
        gifts = new ArrayList<>();
        List<PackageInfoBean> handPaint = PackageManager2.getInstance().getHandPaintedPackages(); // 获取背包里的礼物
        List<BaseGiftPanelBean> commonGiftPanelBeanList = StartupTasks.getInstance().getNormalGifts(); // 获取普通礼物列表

        if (handPaint != null && !handPaint.isEmpty()) { // 添加背包
            gifts.addAll(handPaint);
        }

        if (commonGiftPanelBeanList != null && !commonGiftPanelBeanList.isEmpty()) {
            gifts.addAll(commonGiftPanelBeanList);
        }

        // 如果礼物列表为空，则直接返回
        if (gifts == null || gifts.isEmpty()) return;

        pages = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) { // 按照每页显示的礼物数量，将礼物列表分为多个页面
            List<BaseGiftPanelBean> builder;
            // Index 0 and every multiple of ITEMS_PER_PAGE start a new page, and the rest append
            // to the last page: 12 gifts give pages of 5, 5 and 2.
            if (0 != i && 0 != i % ITEMS_PER_PAGE) {
                builder = pages.get(pages.size() - 1);
            } else {
                builder = new ArrayList<>();
                pages.add(builder);
            }
            builder.add(gifts.get(i));
        }

        // The adapter's override also rebinds every live page's list.
        if (pagerAdapter != null) { // 通知ViewPager适配器更新数据
            pagerAdapter.notifyDataSetChanged();
        }
        // 更新页面指示器
        updatePageIndicator();

    }

    public void refreshBalance() {
        // Shows the coin balance as GoodsNumManager formats it; call again after the balance
        // changes.
        binding.tvBalance.setText(GoodsNumManager.getInstance().getFormattedCoin());
    }

    /**
     * The gift must be non-null because its tab type is read at once. The receiver count is stored
     * and passed to the draw view, so later add and remove events multiply by the new value.
     */
    public void showPanel(BaseGiftPanelBean baseGiftPanelBean, int receiveUserNum) {
        selectedGift = baseGiftPanelBean;
        this.receiveUserNum = receiveUserNum;
        setVisibility(VISIBLE);
        // Rebinds all pages so the highlight moves to the passed gift.
        pagerAdapter.notifyDataSetChanged();
        binding.sliceRoomGiftPanel.setVisibility(VISIBLE);
        binding.graffitiDrawView.selectGift(selectedGift, selectedGift.getTabType() == 10021);
        binding.graffitiDrawView.setUserNum(receiveUserNum);
        if (openAnimation == null) {
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        binding.sliceRoomGiftPanel.startAnimation(openAnimation);
    }

    public void hidePanel() {
        if (closeAnimation == null) {
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom); // 加载礼物面板关闭动画
        }
        binding.sliceRoomGiftPanel.startAnimation(closeAnimation); // 开始礼物面板关闭动画
        // Visibility changes wait 200 ms, letting the slide-down animation play on a panel that is
        // still visible.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                binding.sliceRoomGiftPanel.setVisibility(INVISIBLE);
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_balance:
                // Opens recharge and hides the panel; the drawing is left in place.
                RoomRechargeDialog.showIfPermitted(getContext());
                hidePanel();
                break;
            case R.id.iv_graffiti_notice_desc:
                GraffitiNoticeDialog graffitiNoticeDialog = new GraffitiNoticeDialog(getContext());
                graffitiNoticeDialog.show();
                break;
            case R.id.iv_graffiti_revoke:
                binding.graffitiDrawView.undo();
                break;
            case R.id.iv_graffiti_del:
                binding.graffitiDrawView.clearGraffiti();
                break;
            case R.id.iv_graffiti_close:
                // Closing wipes the drawing first, then slides the panel away.
                binding.graffitiDrawView.clearGraffiti();
                hidePanel();
                break;
            case R.id.tv_graffiti_send:
                // refreshDrawInfo disables the send button below minDrawNum, so only the balance
                // is checked here. totalCost leaves out package gifts, which need no coins.
                if (totalCost > GoodsNumManager.getInstance().getCoinNum()) {
                    SkwyCommonUtils.showBalanceInsufficient(getContext());
                } else if (sendCallback != null){
                    // Hands the callback a clone of the draw view's result, with totalCost as the
                    // gold amount; nothing happens when no callback is set.
                    sendCallback.onSendGraffiti((List<GraffitiBean>) binding.graffitiDrawView.getGraffitiResult().clone(), totalCost);
                }
                break;
        }
    }

    public void setGraffitiPanelCallback(GraffitiSendCallback callback){
        sendCallback = callback;
    }

    /**
     * Below the threshold the button is disabled and the hint repeats the minimum; from minDrawNum
     * on, the button is enabled and the hint shows the coin cost.
     */
    public final void refreshDrawInfo() {
        if (drawnCount < minDrawNum) {
            binding.tvGraffitiSend.setEnabled(false);
            binding.tvGraffitiDesc.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_need_draw_send_d), minDrawNum));
        } else {
            binding.tvGraffitiSend.setEnabled(true);
            String formatCoin = DecimalUtil.formatGroupedInt(totalCost, 0);
            SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf("需要 " + formatCoin + " 金豆");
            // The prefix "需要 " is three characters, so the number starts at index 3. A formatted
            // number of length 5 covers 3 to 8, and the white suffix runs from 8 to the end.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The number turns red when the cost exceeds the current balance, the same test that
            // blocks sending in onClick.
            if (totalCost > GoodsNumManager.getInstance().getCoinNum()) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_fa5959)), 3, 3 + formatCoin.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)), 3, 3 + formatCoin.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            spannableStringBuilder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff)), 3 + formatCoin.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvGraffitiDesc.setText(spannableStringBuilder);
        }
    }

    /**
     * 礼物分页的ViewPager适配器
     */
    public class GraffitiPagerAdapter extends PagerAdapter {
        /**
         * Live page lists keyed by page index, used to rebind single cells or whole pages.
         */
        public HashMap<Integer, RecyclerView> pageViews = new HashMap<>();

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pageViews.remove(object);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new GiftPageAdapter(position));
            container.addView(recyclerView);
            pageViews.put(position, recyclerView);
            return recyclerView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            // ViewPager's own notify does not rebind the cells inside a page, so each live page's
            // adapter is also told that its data changed.
            super.notifyDataSetChanged();
            for (RecyclerView recyclerView : pageViews.values()) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        /**
         * Scans every page for beans with this goods id and the same package kind, as isSameGift
         * tests, and rebinds only those slots. pageViews.get(i) must hold page i, which the large
         * offscreen limit provides.
         */
        public void updateGoodsItem(boolean isPackage, int goodsId) {
            for (int i = 0; i < pages.size(); i++) {
                for (int j = 0; j < pages.get(i).size(); j++) {
                    if (pages.get(i).get(j).getGoodsId() == goodsId
                            && (isPackage && pages.get(i).get(j).getTabType() == 10021 || (!isPackage && pages.get(i).get(j).getTabType() != 10021))) {
                        pageViews.get(i).getAdapter().notifyItemChanged(j);
                    }
                }
            }
        }
    }

    /**
     * 礼物条目的ViewHolder，使用ViewBinding
     */
    public class GiftViewHolder extends BaseViewHolder2<BaseGiftPanelBean, ItemGraffitiPanelDataBinding> {

        public GiftViewHolder(ItemGraffitiPanelDataBinding itemGraffitiPanelDataBinding) {
            super(itemGraffitiPanelDataBinding);
        }

        /**
         * Fills one cell from the bean and wires its click. It runs on every rebind, so each
         * branch sets visibility both ways and clears whatever a recycled holder showed before.
         */
        @Override
        public void bindData(final BaseGiftPanelBean gift, int position) {
            // The second title shows only when it is non-empty and the bean allows it.
            if (!TextUtils.isEmpty(gift.getGoodsSecondTitle()) && gift.isShowGoodsSecondTitle()) {
                binding.tvGiftDesc.setVisibility(VISIBLE);
                binding.tvGiftDesc.setText(gift.getGoodsSecondTitle()); // 设置第二标题
            } else {
                binding.tvGiftDesc.setVisibility(INVISIBLE);
            }

            GlideImageUtils.loadGlideObjectImage(getContext(), binding.ivGiftIcon, HostUrlManager.compressImage(gift.getGoodsIcon())); // 设置礼物图标
            binding.tvGiftName.setText(gift.getGoodsName()); // 设置礼物名称

            // The price shows if the user's level allows the gift, or if the required noble level
            // has no name or no lock image; only a named level with a lock image replaces the
            // price with that image.
            if (LevelManager.getInstance().canUseGoodsByScore(gift.getNobleUseLevelScore())) {
                binding.tvGiftPrice.setVisibility(VISIBLE);
                binding.ivNobleLock.setVisibility(INVISIBLE);
                binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), gift.getGoodsPrice()));
            } else {
                NobleLevelInfo nobleLevelInfo = LevelManager.getInstance().getNobleLevelByScore(gift.getNobleUseLevelScore());
                if (TextUtils.isEmpty(nobleLevelInfo.getNobleName())) {
                    binding.tvGiftPrice.setVisibility(VISIBLE);
                    binding.ivNobleLock.setVisibility(INVISIBLE);
                    binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), gift.getGoodsPrice()));
                } else {
                    if (TextUtils.isEmpty(nobleLevelInfo.getGoodsLockPng())) {
                        binding.tvGiftPrice.setVisibility(VISIBLE);
                        binding.ivNobleLock.setVisibility(INVISIBLE);
                        binding.tvGiftPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), gift.getGoodsPrice()));
                    } else {
                        binding.tvGiftPrice.setVisibility(INVISIBLE);
                        binding.ivNobleLock.setVisibility(VISIBLE);
                        GlideImageUtils.loadUrlImageAuto(binding.ivNobleLock, HostUrlManager.compressImage(nobleLevelInfo.getGoodsLockPng()), 0);
                    }
                }
            }

            if (TextUtils.isEmpty(gift.getLabelId())) {
                binding.ivGiftTag.setVisibility(INVISIBLE);
            } else {
                // Label ids missing from the cache hide the tag, as an empty id does.
                GoodsLabelTable goodsLabelTable = GoodsLabelCache.getInstance().getLabel(gift.getLabelId());
                if (goodsLabelTable == null) {
                    binding.ivGiftTag.setVisibility(INVISIBLE);
                } else {
                    binding.ivGiftTag.setVisibility(VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.ivGiftTag, HostUrlManager.compressImage(goodsLabelTable.labelIcon));
                }
            }

            if (gift.getTabType() == 10021) {
                PackageInfoBean bean = (PackageInfoBean) gift;
                // Remaining stock is owned minus drawn units: 8 owned with 6 used shows 2.
                int availableNum = bean.getGoodsNum() - bean.getGraffitiUseNum();
                binding.tvGiftNum.setText(String.valueOf(availableNum));
                binding.tvGiftNum.setVisibility(VISIBLE);
            } else {
                binding.tvGiftNum.setVisibility(INVISIBLE);
            }

            // Relies on selectedGift having been set, which showPanel does.
            if (isSameGift(selectedGift, gift)) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
            } else {
                itemView.setBackgroundResource(0);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected gift again does nothing; otherwise the draw view
                    // switches gift and all pages rebind to move the highlight.
                    if (isSameGift(selectedGift, gift))
                        return;
                    selectedGift = gift;
                    // The outer view's binding is named explicitly because inside this holder the
                    // unqualified binding is the cell's own.
                    GraffitiPanelView.this.binding.graffitiDrawView.selectGift(selectedGift, gift.getTabType() == 10021);
                    pagerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * 单页礼物列表的适配器
     */
    public class GiftPageAdapter extends RecyclerView.Adapter<BaseViewHolder2> {

        /**
         * Index of the page this adapter reads, separate from the item position passed to
         * onBindViewHolder.
         */
        public int position;

        public GiftPageAdapter(int position) {
            this.position = position;
        }

        @Override
        public int getItemCount() {
            // A page index past the last page is folded back and stored, so page 7 with 3 pages
            // becomes 1 for all later calls.
            if (pages.size() <= position) { // 页码超出页数时取模
                position = position % pages.size();
            }
            return pages.get(position).size();
        }

        @NonNull
        @Override
        public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemGraffitiPanelDataBinding binding = ItemGraffitiPanelDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GiftViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
            // this.position picks the page, and the parameter picks the slot within it.
            holder.bindData(pages.get(this.position).get(position), position);
        }
    }

    /**
     * Receives the drawn entries and totalCost, which counts only coin-paid gifts, after the send
     * button passes the balance check.
     */
    public interface GraffitiSendCallback {
        void onSendGraffiti(List<GraffitiBean> graffitiBeans, int goldNum);
    }
}
