/*
 * Shows a bottom-sliding preview sheet for one shop item and drives buying, exchanging, gifting
 * and collecting it. setShopData must run first: it stores the item in shopInfo, fills the price,
 * discount, limit and expiry texts, and reveals one preview view chosen by goods type. The plus
 * and minus buttons change the count shown in textNum, and getBuyCount reads that text back for
 * every price calculation. Two lazily built presenters run the exchange and collect requests and
 * report back through the listener callbacks, which close the shared LoadingDialog. isToggled
 * records whether the collect state changed, and dismiss uses it to post a refresh event.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.friend.activity.RelationWallActivity;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.DialogNewShopPreviewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * - 装备预览弹窗
 */
public final class ShopPreviewDialog
        extends Dialog
        implements View.OnClickListener,
        ShopSendContract.ShopSendListener,
        ShopCollectContract.ShopCollectListener {

    /**
     * Whether the current item is in the user's collection; setShopData sets it from the passed
     * ids and the collect callbacks update it, and refreshCollectState renders it.
     */
    public boolean isCollected;
    public final DialogNewShopPreviewBinding binding;
    /**
     * Set when the close animation starts, so that repeated dismiss calls during the animation
     * return early.
     */
    public boolean isDismissing;
    /**
     * Flipped on each successful collect or uncollect, so it ends true only after an odd number of
     * changes. Example: collect then uncollect leaves it false, and dismiss posts no refresh
     * event.
     */
    public boolean isToggled;

    @Nullable
    public ShopInfoBean shopInfo;
    /**
     * Both presenters are built on first access through their getters, with this dialog as their
     * listener.
     */
    public final Lazy sendPresenterLazy = LazyKt.lazy(() -> new GoodsNumQueryPresenter(this));
    public final Lazy collectPresenterLazy = LazyKt.lazy(() -> new CollectPresenter(this));
    /**
     * Clamped between 1 and the available number by the plus and minus handlers; price code reads
     * the count from textNum through getBuyCount instead.
     */
    public int buyCount = 1;

    public ShopPreviewDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        binding = DialogNewShopPreviewBinding.inflate(getLayoutInflater());
        // Paired with removeIfPresent in dismiss.
        SelectionToggle.addIfMissing(this);
        setContentView(binding.getRoot());
        // A tap on flRoot closes the dialog, while clRoot swallows its own taps so that taps on
        // the sheet never reach flRoot.
        ViewExtraKt.setClickListener(binding.flRoot, this);
        ViewExtraKt.setClickListener(binding.tvGoodsExchange, this);
        ViewExtraKt.setClickListener(binding.tvCollectState, this);
        binding.btnAdd.setOnClickListener(v -> this.onIncrement());
        binding.btnSub.setOnClickListener(v -> this.onDecrement());
        binding.clRoot.setOnClickListener(v -> {
            /*空实现，为了消费/拦截底部的点击事件，防止穿透，点到底部的其他View*/
        });
    }

    @Override
    public void dismiss() {
        // Without this guard a second call would restart the slide-out animation and call the real
        // dismiss a second time.
        if (isDismissing) return;
        SelectionToggle.removeIfPresent(this);
        isDismissing = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window is removed only after the slide-out ends, so the animation stays
                // visible.
                ShopPreviewDialog.super.dismiss();
                // The refresh event is posted only when the collect state ended up different from
                // when the dialog opened.
                if (isToggled) {
                    EventBus.getDefault().post(new CollectRefreshEvent());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.clRoot.startAnimation(animation);
    }

    /**
     * 构建消耗文案：是否消耗 {icon}{数量} {类型}{物品名}x{数量}
     *
     * @param consume 总消耗数量（已乘购买数量）
     * @param count   购买数量
     * @return 可显示的 SpannableStringBuilder（第一个类型图标位于第 5 个字符处）
     */
    public final CharSequence buildConsumeText(int consume, int count) {
        // Example: consume 300 and count 3 give the text "是否消耗  300 " followed by the type text,
        // the goods name and "x3".
        String numStr = String.valueOf(consume);
        String typeText = GiftItemHelper.INSTANCE.getBuyOrExchangeText(shopInfo != null ? shopInfo.getConsumeGoodsType() : 0);
        String goodsName = (shopInfo != null ? shopInfo.getGoodsName() : null);
        String suffix = " " + typeText + goodsName + "x" + count;
        String msg = "是否消耗  " + numStr + suffix;

        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        // When there is no icon, or the drawable can't be loaded, the second space stays as plain
        // text.
        int iconRes = GiftItemHelper.INSTANCE.getIconRes(shopInfo != null ? shopInfo.getConsumeGoodsType() : 0, 0);
        if (iconRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
            if (drawable != null) {
                Drawable mutableDrawable = drawable.mutate();
                if (mutableDrawable != null) {
                    // The icon is bounded to a 16dp square so that it sits in the line of text.
                    int size = ScreenUtils.dp2px(16f);
                    mutableDrawable.setBounds(0, 0, size, size);
                    // "是否消耗  " 后紧跟两个空格，索引5下标处
                    builder.setSpan(new DrawableSpan(mutableDrawable), 5, 6, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }

    /**
     * 购买数量减一
     */
    public final void onDecrement() {
        ShopInfoBean data = shopInfo;
        if (data == null) return;
        // The count never drops below 1; tapping minus at 1 leaves it at 1 but still rewrites the
        // text and the price.
        buyCount--;
        if (buyCount < 1) buyCount = 1;
        binding.textNum.setText(String.valueOf(buyCount));
        refreshPrice();
    }

    /**
     * 购买数量加一
     */
    public final void onIncrement() {
        ShopInfoBean data = shopInfo;
        if (data == null) return;
        buyCount++;
        // Example: with 5 available and 5 chosen, a tap raises the count to 6, which is clamped
        // back to 5 with a toast.
        int max = data.availableNum();
        if (buyCount > max) {
            buyCount = max;
            Toaster.show(R.string.count_max);
        }
        binding.textNum.setText(String.valueOf(buyCount));
        refreshPrice();
    }

    /**
     * 前往送礼
     */
    public final void gotoSendWall() {
        if (shopInfo == null) {
            return;
        }
        ShopInfoBean data = shopInfo;
        // A discount rate of 0 means no discount, so the full consume number is the unit price;
        // otherwise discountPrice is used.
        int price = data.getDiscountRate() == 0 ? data.getConsumeGoodsNum() : data.discountPrice;

        int count = getBuyCount();
        int totalPrice = price * count;
        // Example: price 50 and count 2 need at least 100 fragments from GoodsNumManager; with
        // fewer, the exchange-failed dialog shows instead of opening the relation wall.
        if (GoodsNumManager.getInstance().getFragmentNum() < totalPrice) {
            SkwyCommonUtils.showExchangeFailedDialog(getContext());
        } else {
            int buyCount = getBuyCount();
            RelationWallActivity.start(getContext(), shopInfo, buyCount);
        }
    }

    public final GoodsNumQueryPresenter getSendPresenter() {
        return (GoodsNumQueryPresenter) sendPresenterLazy.getValue();
    }

    @Override
    public void onSendError(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // 60003 shows the exchange-failed dialog only when the consume goods type is 106; any
        // other type, or no item, gets the balance-insufficient toast. 60053 shows the buy-limit
        // toast, and every other code goes to the shared handler.
        switch (errorCode) {
            case 60003:
                Integer consumeGoodsType = shopInfo != null ? shopInfo.getConsumeGoodsType() : null;
                if (consumeGoodsType == null || consumeGoodsType != 106) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_balance_insufficient));
                } else {
                    SkwyCommonUtils.showExchangeFailedDialog(getContext());
                }
                break;
            case 60053:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_goods_buy_limit));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    @Override
    public void onSendSuccess(int sendGoodsId) {
        // Reached after the uncollect request on a collected item, so the label returns to
        // "collect".
        isToggled ^= true;
        LoadingDialog.getInstance(getContext()).dismiss();
        isCollected = false;
        refreshCollectState();
    }

    /**
     * 设置商品数据
     *
     * @param data           商品
     * @param collectShopIds 已收藏的商品 id
     */
    public final void setShopData(@NonNull ShopInfoBean data, @NonNull ArrayList<Integer> collectShopIds) {
        // The whole id list is checked against the item's goodsShopId. Any match marks it
        // collected, so duplicate ids do no harm and an empty list leaves it uncollected.
        isCollected = false;
        for (Object collectId : collectShopIds) {
            int goodsShopId = ((Number) collectId).intValue();
            if (data.getGoodsShopId() == goodsShopId) {
                isCollected = true;
            }
        }
        refreshCollectState();
        shopInfo = data;
        binding.tvGoodsName.setText(data.getGoodsName());
        GiftItemHelper goodsTypeUtils = GiftItemHelper.INSTANCE;
        binding.tvGoodsType.setText(goodsTypeUtils.getLabel(data.getGoodsType(), 0));
        binding.ivGoodsType.setImageResource(goodsTypeUtils.getIconRes(data.getConsumeGoodsType(), 0));
        if (data.getDiscountRate() != 0) {
            binding.tvGoodsPrice.setText(String.valueOf(data.discountPrice));
        } else {
            binding.tvGoodsPrice.setText(String.valueOf(data.getConsumeGoodsNum()));
        }
        // Grade is shown one higher as the star count, so grade 0 gives one star.
        binding.viewGoodsStar.setStartCount(data.getGoodsGrade() + 1);
        //价格描述
        StringBuilder sb = new StringBuilder();
        // The rate is read in tenths: 85 gives "8.5折" and 80 gives "8折". The struck-through
        // original price shows only when a discount applies.
        if (data.getDiscountRate() > 0) {
            if (data.getDiscountRate() % 10 == 0) {
                sb.append(String.valueOf(data.getDiscountRate() / 10));
                sb.append("折");
            } else {
                sb.append(String.valueOf(data.getDiscountRate() / 10));
                sb.append(".");
                sb.append(String.valueOf(data.getDiscountRate() % 10));
                sb.append("折");
            }
            //原价
            binding.tvOldGoodsPrice.setVisibility(View.VISIBLE);
            binding.tvOldGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvOldGoodsPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_old_price_d), data.getConsumeGoodsNum()));
        } else {
            binding.tvOldGoodsPrice.setVisibility(View.GONE);
        }
        if (data.getGoodsLimitNum() > 0) {
            // Remaining stock equals the limit minus the number already consumed. Example: limit
            // 10 with 3 consumed gives "限7个", or "8.5折 | 限7个" after a discount text.
            int num = data.getGoodsLimitNum() - data.getGoodsConsumedNum();
            if (sb.length() == 0) {
                sb.append("限");
                sb.append(String.valueOf(num));
                sb.append("个");
            } else {
                sb.append(" | 限");
                sb.append(String.valueOf(num));
                sb.append("个");
            }
        }
        // The label is hidden when there is neither a discount nor a limit.
        if (sb.length() == 0) {
            binding.tvGoodsDiscountLimit.setVisibility(View.GONE);
        } else {
            binding.tvGoodsDiscountLimit.setVisibility(View.VISIBLE);
            binding.tvGoodsDiscountLimit.setText(sb);
        }
        //时效
        if (data.getGoodsExpireTime() == 0) {
            binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
        } else {
            String result = TimeFormatter.formatDate(data.getGoodsExpireTime());
            SpannableString spStr = SpanUtil.createSizedSpan(result, 0.9f, SpanUtil.findDigitsStart(result));
            binding.tvGoodDay.setText(spStr);
        }
        //赠送按钮状态刷新
        if (data.canPresent()) {
            binding.tvGoodsSend.setVisibility(View.VISIBLE);
            // The throttled click stops quick repeated taps from opening the relation wall more
            // than once.
            ViewExtraKt.setThrottledClickBlock(binding.tvGoodsSend, ViewExtraKt.DEFAULT_CLICK_INTERVAL, view -> {
                gotoSendWall();
                return Unit.INSTANCE;
            });
        } else {
            binding.tvGoodsSend.setVisibility(View.GONE);
        }
        //兑换/购买按钮文案
        if (data.getConsumeGoodsType() == 100) {
            binding.tvGoodsExchange.setText(SkwyCommonUtils.getResString(R.string.skwy_buy));
        } else {
            binding.tvGoodsExchange.setText(SkwyCommonUtils.getResString(R.string.skwy_exchange));
        }
        //默认隐藏所有
        binding.llNick.setVisibility(View.GONE);
        binding.clHeadgear.setVisibility(View.GONE);
        binding.clChatBubble.setVisibility(View.GONE);
        binding.clDoor.setVisibility(View.GONE);
        binding.clCar.setVisibility(View.GONE);
        binding.viewUserCard.setVisibility(View.GONE);
        ViewExtraKt.makeGone(binding.clUserDesc);
        //根据商品类型展示预览视图
        ViewGroup.LayoutParams layoutParams = binding.clPreviewContainer.getLayoutParams();
        // The container height goes back to wrap content on every call, because type 16 sets it to
        // a fixed 300dp and a later item must not keep that height.
        layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        // Types without a case here show no preview at all.
        switch (data.getGoodsType()) {
            case 3:
                showHeadgearPreview(data);
                break;
            case 4:
                showDoorPreview(data);
                break;
            case 6:
                showChatBubblePreview(data);
                break;
            case 7:
                showNickPreview(data);
                break;
            case 12:
                showCarPreview(data);
                break;
            case 16:
                showUserCardPreview(data);
                layoutParams.height = ScreenUtils.dp2px(300f);
                break;
            case 42:
                showUserDescPreview(data);
                break;
        }
        binding.clPreviewContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onCollectSuccess(int sendGoodsId, int recordId) {
        // Reached after the collect request on an uncollected item.
        isToggled ^= true;
        LoadingDialog.getInstance(getContext()).dismiss();
        isCollected = true;
        refreshCollectState();
    }

    /**
     * - 兑换/购买
     */
    public final void onExchangeClick() {
        int count = getBuyCount();
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_common_tip));
        // Uses the same discount rule as refreshPrice: the full consume number when the rate is 0,
        // otherwise discountPrice.
        Integer price = shopInfo != null && shopInfo.getDiscountRate() == 0 ? shopInfo != null ? shopInfo.getConsumeGoodsNum() : null : shopInfo != null ? shopInfo.discountPrice : null;
        // The description shows the total for the whole count, and the icon is placed at the
        // second space by buildConsumeText.
        dialog.setDesc(buildConsumeText(price * count, count));
        dialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The loading dialog stays up until onExchangeSuccess or onExchangeError dismisses
                // it.
                LoadingDialog.getInstance(getContext()).show();
                // The count captured when the confirm dialog was built is sent, along with the
                // item's send-goods and refresh-record ids; a missing item sends 0 for both ids.
                getSendPresenter().loadGoodsNum(shopInfo != null ? shopInfo.getSendGoodsId() : 0, count, shopInfo != null ? shopInfo.getRefreshShopRecordId() : 0);
            }
        });
        dialog.show();
    }

    /**
     * 展示座驾预览
     */
    public final void showCarPreview(ShopInfoBean goodsData) {
        binding.clCar.setVisibility(View.VISIBLE);
        UserInfo userInfo = UserInfo.buildSelf();
        binding.carPlayView.playGoodsAnimation(goodsData.getGoodsId(), userInfo);
        // The callback starts the same animation again when playback reports back, so the car
        // animation keeps looping while the dialog is open.
        binding.carPlayView.setCarPlayCallback(() -> {
            binding.carPlayView.playGoodsAnimation(goodsData.getGoodsId(), userInfo);
        });
    }

    /**
     * 展示名片预览
     */
    public final void showUserCardPreview(ShopInfoBean goodsData) {
        binding.viewUserCard.setVisibility(View.VISIBLE);
        binding.viewUserCard.setPreViewData();
        // Posting to the view queue runs showCard after setPreViewData and the change in
        // visibility have been handled.
        binding.viewUserCard.post(() -> {
            binding.viewUserCard.showCard(goodsData.getGoodsId());
        });
    }

    @Override
    public void onExchangeSuccess(int shopId, @NonNull List<? extends GoodsNumInfoBean> balanceInfo) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // This dismiss runs the slide-out animation, and the toast and the stock update follow
        // right away.
        dismiss();
        Toaster.show(R.string.skwy_goods_exchange_success);
        // The returned balances refresh the shared goods-number cache, and the IndexWrapper event
        // carries the shop id to subscribers.
        GoodsNumCache.updateGoodsNumList((List) balanceInfo);
        EventBus.getDefault().post(new IndexWrapper(shopId));
    }

    /**
     * 展示气泡预览
     */
    public final void showChatBubblePreview(ShopInfoBean goodsData) {
        binding.clChatBubble.setVisibility(View.VISIBLE);
        GlideImageUtils.loadImageAuto(binding.ivChatBubble, ImageUrlUtils.compressImage(goodsData.getGoodsPic(), 200));
    }

    /**
     * 刷新收藏状态
     */
    public final void refreshCollectState() {
        if (isCollected) {
            binding.tvCollectState.setText(SkwyCommonUtils.getResString(R.string.skwy_collect_already));
        } else {
            binding.tvCollectState.setText(SkwyCommonUtils.getResString(R.string.skwy_collect));
        }
    }

    /**
     * 展示座驾入场预览
     */
    public final void showDoorPreview(ShopInfoBean goodsData) {
        binding.clDoor.setVisibility(View.VISIBLE);
        GlideImageUtils.loadObjectImageAuto(binding.ivDoorPic, ImageUrlUtils.compressImage(goodsData.getGoodsPic()), R.mipmap.ic_door_default);
        // The user's head picture is compressed to 200 before loading, the same size as the bubble
        // and description images.
        GlideImageUtils.loadImageAuto(binding.ivDoorUserPic, ImageUrlUtils.compressImage(UserManager.getInstance().getSelfUser().getHeadPic(), 200));
        RoomInfo roomInfo = UserManager.getInstance().getSelfRoomInfo();
        String roomName;
        // Falls back to the app name when there is no room or the room has no name.
        if (roomInfo == null || (roomName = roomInfo.getRoomName()) == null) {
            roomName = SkwyCommonUtils.getResString(R.string.skwy_app_name);
        }
        binding.tvDoorRoomName.setText(roomName);
        // Only the first tag id is looked up, by room type and the id as a string. A tag that
        // isn't found, or a room with no tags, hides the tag label but keeps its space in the
        // layout.
        if (roomInfo != null && roomInfo.getTagIds() != null && !roomInfo.getTagIds().isEmpty()) {
            Integer tagId = roomInfo.getTagIds().get(0);
            RoomTagTable.TagInfoBeansBean roomTagInfo = RoomTagManager.getInstance().findTagInfo(roomInfo.getRoomType(), String.valueOf(tagId));
            if (roomTagInfo == null) {
                ViewExtraKt.makeInvisible(binding.tvDoorRoomTag);
            } else {
                ViewExtraKt.makeVisible(binding.tvDoorRoomTag);
                binding.tvDoorRoomTag.setText(roomTagInfo.getName());
            }
        } else {
            ViewExtraKt.makeInvisible(binding.tvDoorRoomTag);
        }
    }

    /**
     * 展示头饰预览
     */
    public final void showHeadgearPreview(ShopInfoBean goodsData) {
        binding.clHeadgear.setVisibility(View.VISIBLE);
        User user = UserManager.getInstance().getSelfUser();
        // The headgear view gets the user's picture, state and new-user flag together with the
        // goods id.
        binding.userPicHeadgear.setPicAndDynamicHeadgear(user.getHeadPic(), user.userState, goodsData.getGoodsId(), user.newUser);
    }

    /**
     * - 收藏失败回调
     * 60051 已收藏过此商品
     */
    @Override
    public void onCollectError(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // 60052 and 60054 share the collect-less toast; codes without a case go to the shared
        // handler.
        switch (errorCode) {
            case 60051:
                Toaster.show(getContext().getString(R.string.skwy_goods_already_collect));
                break;
            case 60052:
            case 60054:
                Toaster.show(getContext().getString(R.string.skwy_collect_less));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    /**
     * 展示炫名预览
     */
    public final void showNickPreview(ShopInfoBean goodsData) {
        binding.llNick.setVisibility(View.VISIBLE);
        binding.tvNickName.setText(UserManager.getInstance().getSelfUser().getNickName());
        // The nickname is the current user's own, so the preview shows the effect on that name.
        binding.ivNickIcon.playGoodsById(goodsData.getGoodsId(), goodsData.getGoodsType(), 0);
    }

    /**
     * 刷新价格
     */
    public final void refreshPrice() {
        ShopInfoBean data = shopInfo;
        if (data == null) return;
        // The price shown is the unit price times the count parsed from textNum. Example:
        // discountPrice 40 with count 3 shows 120.
        int price = data.getDiscountRate() == 0 ? data.getConsumeGoodsNum() : data.discountPrice;
        int count = getBuyCount();
        binding.tvGoodsPrice.setText(String.valueOf(price * count));
    }

    /**
     * 展示用户描述预览
     */
    public final void showUserDescPreview(ShopInfoBean goodsData) {
        ViewExtraKt.makeVisible(binding.clUserDesc);
        GlideImageUtils.loadImageAuto(binding.ivUserDescIcon, ImageUrlUtils.compressImage(goodsData.getGoodsPic(), 200));
    }

    public final int getBuyCount() {
        // The count comes from the displayed text rather than from buyCount, and a parsed value
        // below 1 is raised to 1.
        String countText = binding.textNum.getText().toString();
        int count = ExtraParser.ResponseParser.parse(countText);
        return count < 1 ? 1 : count;
    }

    /**
     * - 失败回调，按错误码统一提示
     */
    @Override
    public void onExchangeError(int errorCode) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.fl_root:
                dismiss();
                break;
            case R.id.tv_goods_exchange:
                onExchangeClick();
                break;
            case R.id.tv_collect_state:
                LoadingDialog.getInstance(getContext()).show();
                // A collected item sends a toggle request and an uncollected one sends a collect
                // request with its refresh record id. The loading dialog shown here is closed by
                // the success or error callback.
                if (isCollected) {
                    getCollectPresenter().toggleCollect(shopInfo != null ? shopInfo.getSendGoodsId() : 0);
                } else {
                    getCollectPresenter().collectShop(shopInfo != null ? shopInfo.getSendGoodsId() : 0, shopInfo != null ? shopInfo.getRefreshShopRecordId() : 0);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NonNull CloseDialogEvent event) {
        dismiss();
    }

    /**
     * 收藏有关逻辑
     */
    public final CollectPresenter getCollectPresenter() {
        return (CollectPresenter) collectPresenterLazy.getValue();
    }

    @Override
    public void show() {
        // A BadTokenException from super.show is logged and ignored, and the open animation then
        // doesn't run.
        try {
            super.show();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
            binding.clRoot.startAnimation(animation);
        } catch (WindowManager.BadTokenException badTokenException) {
            AppLogger.error("创建弹窗失败，Activity已销毁");
        }
    }
}
