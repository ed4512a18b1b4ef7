/*
 * Shows the goods in a treasure-chest pack as a selectable grid and sends the chosen entries back
 * to the presenter. It also handles buying or using goods of types 14 and 15 through the same
 * presenter. The results go to TreasureChestResultDialog. When the goods carry an animation
 * resource, the dialog posts a TreasureHolder and keeps its state in fields instead of showing
 * anything. A later GoodsTypeHolder event then shows this dialog (type 15) or the stored results
 * (type 14). The constructor registers with EventBus, so the owner must call unregisterEventBus.
 */
package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GoldShopTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.gift.bean.TreasureBean;
import com.callerex.skwy.gift.bean.TreasureChestShowBean;
import com.callerex.skwy.shop.bean.RollResultBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.DialogTreasureChestBinding;
import hwc.app.build.databinding.ItemTreasureResultGiftBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TreasureChestDialog extends BaseBindingDialog<DialogTreasureChestBinding> implements GiftContract.GiftPresenter, View.OnClickListener {

    /**
     * Beans picked in the grid, in click order. Matching uses contains/remove, so
     * TreasureChestShowBean equality decides what counts as the same item. It is cleared on every
     * onGoodsReceived.
     */
    public List<TreasureChestShowBean> selectedList = new ArrayList<>();
    /**
     * Set from goodsPack.chooseNum. Confirm proceeds only when exactly this many beans are
     * selected, and a value of 1 switches clicks to replace mode.
     */
    public int maxSelectNum;
    public int goodsPackId;
    public int createSource;
    /**
     * Overwritten by each onRollResult and passed to the result dialog, including the deferred
     * type-14 path in onEvent.
     */
    public int showConsumeDetail = 2;
    /**
     * Merged roll results held while the chest animation is pending. onEvent hands them over for
     * type 14 and then sets this to null.
     */
    public ArrayList<TreasureChestShowBean> showBeans;
    /**
     * Stored only when onRollResult defers the result dialog, so onEvent can pass the same
     * statistic later.
     */
    public RollResultBean.LuckTreasureBoxBean luckTreasureBoxStatistic;
    /**
     * Built before create() with this dialog as its callback target, so every presenter result
     * arrives in the overridden methods below.
     */
    public final GiftPanelPresenter2 presenter;

    public TreasureChestDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        presenter = new GiftPanelPresenter2(this);
        // Its views (the list built by initViews) are filled before show() (onGoodsReceived); create() binds them now.
        create();
        // The bus keeps a reference to this object until unregisterEventBus runs. Until then,
        // GoodsTypeHolder events keep reaching it, even after dismiss().
        EventBus.getDefault().register(this);
    }

    /**
     * The vertical gradient runs from y 0 to the text size, so one line of glyphs spans both
     * colours. CLAMP repeats the end colour below that, and invalidate() forces a redraw with the
     * new shader.
     */
    private void applyGradientText(TextView textView) {
        float textSize = textView.getPaint().getTextSize();
        LinearGradient shader = new LinearGradient(0.0F, 0.0F, 0.0F, textSize, SkwyCommonUtils.getResColor(R.color.skwy_c_ccd9fc), SkwyCommonUtils.getResColor(R.color.skwy_c_39a2ff), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    @Override
    public void onTreasureReceived(TreasureBean gift) {
        // Result of presenter.showTreasure. Package, free-times and coin data are reloaded because
        // the claim changed them. A null goodsPackInfo or content list gives an empty result list,
        // not an error.
        LoadingDialog.dismissSafely(getContext());
        PackageManager2.getInstance().requestPackages(false, false);
        PackageManager2.getInstance().requestEggFreeTimes(false);
        PackageManager2.getInstance().requestRoomFreeTimes(false);
        GoodsNumManager.getInstance().loadGoods();
        List<GoodsPack.GoodsPackContent> contentList = null;
        if (gift.goodsPackInfo != null) {
            GoodsPack goodsPack = gift.goodsPackInfo;
            contentList = goodsPack.goodsPackContentList;
        }
        ArrayList<TreasureChestShowBean> list = new ArrayList<>();
        if (contentList != null) {
            for (GoodsPack.GoodsPackContent content : contentList) {
                TreasureChestShowBean showBean = TreasureChestShowBean.castByGoodsPackContent(content);
                list.add(showBean);
            }
        }
        // The claimed contents always use consume-detail mode 2 and no luck statistic.
        TreasureChestResultDialog.show(list, 2, null);
        dismiss();
    }

    @Override
    public Animation getExitAnimation() {
        return buildExitAnimation();
    }

    @Override
    public Animation getEnterAnimation() {
        return buildEnterAnimation();
    }

    @Override
    public void initViews() {
        // The user must leave through the close view or a successful claim, not by tapping
        // outside.
        setCanceledOnTouchOutside(false);

        ViewExtraKt.setClickListener(binding.vButtom, this);
        ViewExtraKt.setClickListener(binding.vClose, this);

        applyGradientText(binding.ftvTitle);
        applyGradientText(binding.tvSelectNum);

        binding.easyrecyclerandholderview.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public RecyclerHolders.BindingHolderBase createHolder(int viewType, ViewGroup parent) {
                return new TreasureResultGiftHolder(parent) {
                    @Override
                    public void onBind(ItemTreasureResultGiftBinding binding, TreasureChestShowBean bean, int position) {
                        super.onBind(binding, bean, position);

                        // Clicks call refresh(), so every visible item rebinds and its mask
                        // follows the current selection.
                        if (selectedList.contains(bean)) {
                            binding.ivMask.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivMask.setVisibility(View.GONE);
                        }

                        // Click rules, traced: with maxSelectNum 1, tapping B while A is selected
                        // clears A and selects B. With maxSelectNum 3 and three selected, tapping
                        // an unselected item returns early, but tapping a selected one still
                        // removes it. With maxSelectNum 0, every unselected tap returns early.
                        ViewExtraKt.setClickListener(holder.itemView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (selectedList.contains(bean)) {
                                    selectedList.remove(bean);
                                } else {
                                    if (maxSelectNum == 1) {
                                        selectedList.clear();
                                    } else if (selectedList.size() >= maxSelectNum) {
                                        return;
                                    }

                                    selectedList.add(bean);
                                }

                                updateSelectionState();
                                TreasureChestDialog.this.binding.easyrecyclerandholderview.refresh();
                            }
                        });
                    }
                }.build();
            }
        });
    }


    @Override
    public void onGoodsReceived(int goodsId, int goodsType, GoodsPack goodsPack) {
        // Called when a chest pack is opened. It resets the selection and rebuilds the grid from
        // the pack contents, so stale picks never carry over.
        LoadingDialog.dismissSafely(getContext());
        selectedList.clear();
        // 设置最大可选数目
        maxSelectNum = goodsPack.chooseNum;
        binding.tvMaxNum.setText(maxSelectNum + "");
        // 获取礼包id
        goodsPackId = goodsPack.goodsPackId;
        List<GoodsPack.GoodsPackContent> contentList = goodsPack.goodsPackContentList;
        // 构建数据
        ArrayList<TreasureChestShowBean> list = new ArrayList<>();
        if (contentList != null) {
            for (GoodsPack.GoodsPackContent content : contentList) {
                TreasureChestShowBean showBean = TreasureChestShowBean.castByGoodsPackContent(content);
                list.add(showBean);
            }
        }
        // 设置显示列表
        if (list.size() < 4) {
            binding.easyrecyclerandholderview.setGridLayoutCount(list.size());
        } else {
            binding.easyrecyclerandholderview.setGridLayoutCount(4);
            binding.easyrecyclerandholderview.getRecyclerView().setPadding(ScreenUtils.dp2px(10.0F), 0, 0, 0);
        }

        binding.easyrecyclerandholderview.setNewData(list);
        // 调整列表高度
        adjustListHeight(list.size());

        // 判断是否有礼物动画资源
        GoodsTable goods = GoodsManager.getInstance().getGoods(goodsType, goodsId);
        String anim = goods.goodsResourceAnimation;
        if (TextUtils.isEmpty(anim)) {
            show();
        } else {
            TreasureHolder holder = new TreasureHolder(goods);
            EventBus.getDefault().post(holder);
        }

        // Posted on both branches, whether the dialog shows now or later.
        EventBus.getDefault().post(new RefreshGiftEvent());
    }

    @Override
    public void onGoodsNumUpdated(int goodsId, int goodsShopId, List<GoodsNumInfoBean> goodsNumInfo, int num) {
        // Handles a gold-shop purchase started by buyGoldShopGoods. The cached counts are updated
        // before the success dialog opens. The goods are looked up with type 0 and the bought
        // goodsId, and shown with the purchased num.
        LoadingDialog.dismissSafely(getContext());
        GoodsNumCache.updateGoodsNumList(goodsNumInfo);
        PackageManager2.getInstance().requestPackages(false, false);
        ConfessionBuySuccessDialog dialog = new ConfessionBuySuccessDialog(getContext());
        dialog.bindGoods(GoodsManager.getInstance().getGoods(0, goodsId), num);
        dialog.show();
    }

    @Override
    public void onPanelOpened(int errorCode) {
        LoadingDialog.dismissSafely(getContext());
        switch (errorCode) {
            // Only 60003 gets the package-limit toast. Every other code goes to the shared
            // handler.
            case 60003:
                Toaster.show(R.string.skwy_text_package_limit);
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    @Override
    public void onPanelClosed(int errorCode) {
        LoadingDialog.dismissSafely(getContext());
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onTreasureOpened(int errorCode) {
        SkwyCommonUtils.handleErrorCode(errorCode);
        LoadingDialog.dismissSafely(getContext());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_buttom:
                // Confirm requires the count to equal maxSelectNum exactly, so with chooseNum 2
                // one pick only shows a prompt toast. Selected goodsPackContentIds are sent in
                // click order, and the loading indicator stays until a presenter callback
                // dismisses it.
                if (selectedList.size() == maxSelectNum) {
                    ArrayList<Integer> list = new ArrayList<>();
                    for (TreasureChestShowBean bean : selectedList) {
                        list.add(bean.goodsPackContentId);
                    }

                    LoadingDialog.showSafely(getContext());
                    presenter.showTreasure(goodsPackId, list);
                } else {
                    Toaster.show("请选择你要领取的物品");
                }
                break;
            case R.id.v_close:
                dismiss();
                break;
        }
    }

    /**
     * Refreshes only the button and counter; the grid masks are untouched.
     */
    public void onSelectionChanged() {
        updateSelectionState();
    }

    /**
     * Runs on the main thread because both branches open dialogs. Type 15 completes the show
     * deferred in onGoodsReceived. Type 14 shows what onRollResult stored, then drops showBeans.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsTypeHolder holder) {
        int goodsType = holder.goodsType;
        if (goodsType == 15) {
            show();
        } else if (goodsType == 14) {
            TreasureChestResultDialog.show(showBeans, showConsumeDetail, luckTreasureBoxStatistic);
            showBeans = null;
        }
    }


    /**
     * Rows are size divided by 4, rounded up: 10 items give 2 + 1 = 3 rows and a 3 × 95dp list. At
     * 13 items there are 4 rows, which is above 3, so the list is 3 × 95dp plus a third of 95dp
     * (integer division), leaving part of the next row visible. Another 200dp is added for the
     * title and bottom area.
     */
    public final void adjustListHeight(int size) {
        //已定宝箱展示的最多行数，这里定义为3行
        int totalRow = 3;
        //根据数量算出行数
        int line = size / 4 + (size % 4 > 0 ? 1 : 0);
        //宝箱标题+最底下的部分
        int otherHeight = ScreenUtils.dp2px(120.0F) + ScreenUtils.dp2px(80.0F);
        int listHeight = 0;
        if (line > totalRow) {
            //最多显示3行
            listHeight = ScreenUtils.dp2px(95.0F) * totalRow + ScreenUtils.dp2px(95.0F) / 3;
        } else {
            listHeight = ScreenUtils.dp2px(95.0F) * line;
        }

        int allHeight = otherHeight + listHeight;

        // Replaces the content's params outright and casts the list's params, so both views must
        // sit inside a RelativeLayout. Otherwise the cast throws.
        RelativeLayout.LayoutParams contentLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, allHeight);
        binding.llTreasureContent.setLayoutParams(contentLP);

        RelativeLayout.LayoutParams listviewLP = (RelativeLayout.LayoutParams) binding.easyrecyclerandholderview.getLayoutParams();
        listviewLP.height = listHeight;
        binding.easyrecyclerandholderview.setLayoutParams(listviewLP);
    }


    /**
     * The confirm background switches to the active image only at an exact match with
     * maxSelectNum, mirroring the check in onClick.
     */
    public final void updateSelectionState() {
        if (selectedList.size() == maxSelectNum) {
            binding.vButtom.setBackgroundResource(R.mipmap.icon_confirm_treasure);
        } else {
            binding.vButtom.setBackgroundResource(R.mipmap.icon_confirm_treasure_default);
        }

        binding.tvSelectNum.setText(selectedList.size() + "");
    }

    @Override
    public DialogTreasureChestBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogTreasureChestBinding.inflate(inflater, root, false);
    }

    /**
     * Both builders load from the application context, then force every child to 500ms. The anim
     * resources must therefore be AnimationSets.
     */
    public final Animation buildExitAnimation() {
        Animation anim = AnimationUtils.loadAnimation(SkwyApp.instance, R.anim.anim_dialog_exit_default);
        setAnimationDuration(anim);
        return anim;
    }

    public final Animation buildEnterAnimation() {
        Animation anim = AnimationUtils.loadAnimation(SkwyApp.instance, R.anim.anim_dialog_enter_default);
        setAnimationDuration(anim);
        return anim;
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Returns true for goods types 14 and 15 whatever happens, so the caller skips its own
     * handling; all other types return false. Tab 10021 goes to dispatchGiftPurchase with no coin
     * check. Any other tab compares price × size with the coin count, so price 50 and size 3 need
     * at least 150 coins.
     */
    public boolean tryBuyGift(BaseGiftPanelBean goodsInfo, int size) {
        final Integer[] goodsTypes = {14, 15};
        List<Integer> typeList = Arrays.asList(goodsTypes);
        if (typeList.contains(goodsInfo.getGoodsType())) {
            if (goodsInfo.getTabType() == 10021) {
                dispatchGiftPurchase(goodsInfo, size);
            } else {
                if (goodsInfo.getGoodsPrice() * size > GoodsNumManager.getInstance().getCoinNum()) {
                    SkwyCommonUtils.showBalanceInsufficient(getContext());
                } else {
                    buyGoldShopGoods(goodsInfo, size);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * The gold-shop entry is fetched asynchronously. A failure toasts the exception message, and a
     * null entry ends silently without showing loading.
     */
    public final void buyGoldShopGoods(BaseGiftPanelBean goodsInfo, final int size) {
        AttrManager.getInstance().queryGoldShopByGoods(goodsInfo.getGoodsId(), new ApiCallback<GoldShopTable>() {
            @Override
            public void onFailure(ApiException ex) {
                Toaster.show(ex.getMessage());
            }

            @Override
            public void onSuccess(GoldShopTable goldShopBean) {
                if (goldShopBean != null) {
                    LoadingDialog.showSafely(TreasureChestDialog.this.getContext());
                    // 购买物品--金币商城
                    presenter.showGiftPanel(goodsInfo.getGoodsId(), goldShopBean.getGoodsShopId(), size, goodsInfo.getVipUseLevel());
                }
            }
        });
    }

    /**
     * A value of 2 makes type-14 goods carry the current room's id and type in
     * dispatchGiftPurchase.
     */
    public void setCreateSource(int createSource) {
        this.createSource = createSource;
    }

    @Override
    public void onRollResult(BaseGiftPanelBean goodsInfo, int goodsNum, RollResultBean result) {
        LoadingDialog.dismissSafely(getContext());
        showConsumeDetail = result.getShowConsumeDetail();
        PackageManager2.getInstance().requestPackages(false, false);
        PackageManager2.getInstance().requestEggFreeTimes(false);
        PackageManager2.getInstance().requestRoomFreeTimes(false);
        GoodsNumManager.getInstance().loadGoods();
        List<RollResultBean.LuckListBean> luckList = result.getLuckList();
        ArrayList<TreasureChestShowBean> list = new ArrayList<>();
        boolean showDetail = result.getShowConsumeDetail() == 1;
        if (luckList != null) {
            for (RollResultBean.LuckListBean bean : luckList) {
                TreasureChestShowBean showBean = TreasureChestShowBean.castByLuckListBean(bean, showDetail);
                list.add(showBean);
            }
        }

        // Merge example: entries for goods 7, type 1 with whereabouts 0 and nums 1, 1 and 2, plus
        // one with whereabouts 1 and num 1, give two beans: num 4 and num 1. The first bean for a
        // key is changed in place. The output order follows HashMap iteration, not roll order.
        HashMap<String, TreasureChestShowBean> hashMap = new HashMap<>();
        //按商品id、类型和去向合并数量
        for (TreasureChestShowBean bean : list) {
            TreasureChestShowBean tempBean = hashMap.get(String.format("%1$d------%2$d" + "-whereabouts-%3$d", bean.goodsId, bean.goodsType, bean.whereabouts));
            if (tempBean == null) {
                hashMap.put(String.format("%1$d------%2$d" + "-whereabouts-%3$d", bean.goodsId, bean.goodsType, bean.whereabouts), bean);

            } else if (tempBean.goodsId == bean.goodsId) {
                tempBean.num = tempBean.num + bean.num;
            }
        }

        showBeans = new ArrayList<>(hashMap.values());

        // 是否有动画资源
        if (TextUtils.isEmpty(goodsInfo.getGoodsInfo().goodsResourceAnimation)) {
            TreasureChestResultDialog.show(showBeans, showConsumeDetail, result.getUserLuckTreasureBoxStatistic());
            showBeans = null;
        } else {
            luckTreasureBoxStatistic = result.getUserLuckTreasureBoxStatistic();
            TreasureHolder holder = new TreasureHolder(goodsInfo.getGoodsInfo());
            EventBus.getDefault().post(holder);
        }

        EventBus.getDefault().post(new RefreshGiftEvent());

        dismiss();
    }

    @Override
    public void onRollStarted(int errorCode) {
        SkwyCommonUtils.handleErrorCode(errorCode);
        LoadingDialog.dismissSafely(getContext());
    }


    /**
     * 根据礼物信息分发购买逻辑
     */
    public final void dispatchGiftPurchase(BaseGiftPanelBean goodsInfo, int size) {
        // For package items, the owned count must cover size. Owning 2 and using 3 shows the limit
        // toast and sends nothing. Type 15 ignores size and calls updateGoodsCount. Type 14 with
        // createSource 2 but no current room does nothing and shows no loading. Any other type
        // falls through silently.
        if (goodsInfo instanceof PackageInfoBean) {
            int goodsNum = ((PackageInfoBean) goodsInfo).getGoodsNum();
            if (goodsNum < size) {
                Toaster.show(R.string.skwy_text_package_limit);
                return;
            }
        }
        int goodsType = goodsInfo.getGoodsType();
        switch (goodsType) {
            case 15:
                presenter.updateGoodsCount(goodsInfo.getGoodsId(), goodsInfo.getGoodsType());
                LoadingDialog.showSafely(getContext());
                break;
            case 14:
                if (createSource == 2) {
                    RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                    if (roomInfo != null) {
                        presenter.showGiftDetail(goodsInfo, size, goodsInfo.getGoodsType(), roomInfo.getRoomId(), roomInfo.getRoomType());
                        LoadingDialog.showSafely(getContext());
                    }
                } else {
                    presenter.showGiftDetail(goodsInfo, size, goodsInfo.getGoodsType(), 0, 0);
                    LoadingDialog.showSafely(getContext());
                }
                break;
        }
    }

    /***
     * 设置每个动画时间
     */
    public final void setAnimationDuration(Animation extendAnim) {
        // The unchecked cast throws ClassCastException for a plain Animation. Each child animation
        // gets its own 500ms duration.
        AnimationSet setAnim = (AnimationSet) extendAnim;
        List<Animation> animations = setAnim.getAnimations();
        for (Animation animation : animations) {
            animation.setDuration(500);
        }
    }

}
