/*
 * A dialog where the user writes optional confession text for a gift and sends it either in the
 * current room or straight to one user. bindGift must run first: it stores the receiver, gift and
 * send mode, fills the header views and starts an async attribute query that sets the text length
 * limit. The text watcher cuts input to that limit and toggles the send button. Both send buttons
 * go through the lazily built presenter, chosen by sendType. Results come back through the
 * GiftPanelListener callbacks, which update the package count and then close the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.db.table.GoodsAttrTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;

import hwc.app.build.databinding.DialogConfessionInputBinding;

import io.rong.imlib.model.Message;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.greenrobot.eventbus.EventBus;

/**
 * The dialog passes itself to the presenter it creates, so results come back through the listener
 * methods below. onClick serves the close, send and send-without-text buttons.
 */
public final class ConfessionInputDialog extends BaseBindingDialog3<DialogConfessionInputBinding> implements GiftCallbacks.GiftPanelListener, View.OnClickListener {
    /**
     * The limit is set only by the attribute callback in bindGift. It stays 0 until an attribute
     * with id 1 arrives, so text typed before then is cut to empty.
     */
    public int maxLength;
    //2：按房间发送，其余：直接发送给接收者
    public short sendType;
    /**
     * receiver and giftInfo are read by onClick. If bindGift has not stored them yet, the
     * presenter is handed nulls.
     */
    public UserInfo receiver;
    public BaseGiftPanelBean giftInfo;
    /**
     * The presenter is built on first use, not in the constructor.
     */
    public final Lazy<GiftPanelPresenter3> presenter;

    /**
     * @param sendType {@link #sendType}
     */
    public final void bindGift(short sendType, @Nullable UserInfo receiver, @NonNull BaseGiftPanelBean giftInfo) {
        // For a null receiver the dialog toasts and closes without storing anything, so fields
        // from an earlier bindGift call stay as they were.
        if (receiver == null) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_receiver_is_null));
            this.dismiss();
            return;
        }
        this.sendType = sendType;
        this.receiver = receiver;
        this.giftInfo = giftInfo;
        // The query result can arrive after the header views below are filled, so the hint may
        // update later. A null or empty list leaves both maxLength and the hint unchanged.
        AttrManager.getInstance().queryGoodsAttrsAsync(this.giftInfo.getGoodsId(), new ApiCallback<List<GoodsAttrTable>>() {
            @Override
            public void onSuccess(List<GoodsAttrTable> list) {
                if (list != null && !list.isEmpty()) {
                    for (GoodsAttrTable goodsAttrTable : list) {
                        // Only attribute id 1 is read. If several entries carry it, the last one
                        // in the list wins.
                        if (goodsAttrTable.goodsAttrId == 1) {
                            maxLength = goodsAttrTable.goodsAttrVal;
                        }
                    }
                    // The hint uses the limit that was just found, for example a value of 50 fills
                    // the format's number slot with 50.
                    mBinding.etContent.setHint(String.format(SkwyCommonUtils.getResString(R.string.skwy_input_confession_text_max_d), maxLength));
                }
            }

            @Override
            public void onError(ApiException e) {
                Toaster.show(e.getMessage());
            }
        });
        //头像
        ImageViewKt.loadImage(mBinding.ivPic, receiver.getHeadPic(), 200);
        //标题
        mBinding.tvTitle.setText(giftInfo.getGoodsName());
        //左上角：礼物图标
        ImageViewKt.loadImage(mBinding.ivTopIcon, giftInfo.getGoodsIcon(), 200);
        //金钱
        mBinding.tvPrice.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), giftInfo.getGoodsPrice()));
    }

    public ConfessionInputDialog(@NonNull Context context) {
        super(context, R.style.KeywordDialog);
        presenter = LazyKt.lazy(() -> new GiftPanelPresenter3(ConfessionInputDialog.this));
    }

    @Override
    public void bindListeners() {
        // Touches outside the dialog do not close it, so partly typed text is not lost by a stray
        // tap.
        this.setCanceledOnTouchOutside(false);
        ViewExtraKt.setThrottledClickListener(mBinding.ivClose, this, 1000L);
        ViewExtraKt.setThrottledClickListener(mBinding.tvSend, this, 1000L);
        ViewExtraKt.setThrottledClickListener(mBinding.tvNullSend, this, 1000L);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                // A null editable is treated like empty text and disables sending.
                if (editable == null) {
                    mBinding.tvSend.setEnabled(false);
                    return;
                }
                String text = editable.toString();
                if (TextUtils.isEmpty(text)) {
                    mBinding.tvSend.setEnabled(false);
                } else {
                    // With maxLength 50 and 60 pasted characters, the text is set to the first 50,
                    // the caret moves to the end and a toast shows. The setText call runs this
                    // watcher again, and on that pass the 50 characters are within the limit, so
                    // the send button is enabled there.
                    if (text.length() > maxLength) {
                        mBinding.etContent.setText(text.substring(0, maxLength));
                        mBinding.etContent.setSelection(maxLength);
                        Toaster.show("最多可输入" + maxLength + "个字符");
                        return;
                    }
                    mBinding.tvSend.setEnabled(true);
                }
            }
        });
    }

    @NonNull
    @Override
    public DialogConfessionInputBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return DialogConfessionInputBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final GiftPanelPresenter3 getPresenter() {
        // The first call runs the lazy initializer; later calls return the same presenter.
        return presenter.getValue();
    }

    /**
     * The package count is synced to currentBalance before anything else. Empty text builds a sent
     * gift chat record for the receiver, adds goodsWorth × number to their CP total (a worth of 10
     * sent 3 times adds 30), inserts that record into the conversation keyed by the receiver's id
     * string and posts it as an event. Non-empty text only logs and shows a notice.
     */
    @Override
    public void onGiftSelected(@NonNull String confessionContent, @NonNull UserInfo userInfo, @NonNull BaseGiftPanelBean giftBeanInfo, int number, int currentBalance) {
        // 立即更新背包
        PackageManager2.getInstance().updatePackage(//
                giftBeanInfo.getGoodsType(),//
                giftBeanInfo.getGoodsId(),//
                currentBalance,//
                true//
        );
        // 不含告白文案的礼物
        if (TextUtils.isEmpty(confessionContent)) {
            final CustomChatHistoryBean history = CustomChatHistoryBean.createSelfGiftMessage(giftBeanInfo.getGoodsId(), number, Message.SentStatus.SENT);
            history.toUserId = userInfo.getUserId();
            // 累加礼物价值
            FriendManager2.getInstance().addCpNumForUser(userInfo.getUserId(), giftBeanInfo.getGoodsInfo().goodsWorth * number);
            // 插入一条礼物聊天记录
            RongYunManager.getInstance().insertOutgoingMessageNow(String.valueOf(userInfo.getUserId()), Message.SentStatus.SENT, history.toGiftMessage(), null);
            // 发送聊天记录事件
            EventBus.getDefault().post(new ChatItemHolder(history));
        } else {
            AppLogger.log("_CONFESSION_GIFT", "私聊告白：有告白文案，等待审核");
            // 显示对话框
            showSendSuccessDialog();
        }
        // The dialog closes on both branches.
        dismiss();
    }

    /**
     * The notice has only a confirm button, which just closes it. onCancel does nothing because
     * the cancel button is hidden.
     */
    public final void showSendSuccessDialog() {
        final EventDialog dialog = new EventDialog(getContext());
        dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), SkwyCommonUtils.getResString(R.string.skwy_confession_gift_send_success_tip));
        dialog.hideCancel();
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onConfirm(boolean isAndUnlockNextGear) {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * This is the room counterpart of onGiftSelected. With empty text it posts a GiftSendInfo
     * event that names the current user as sender and the receiver as the only target. The goods
     * info in that event comes from the giftInfo field set in bindGift.
     */
    @Override
    public void onGiftResult(@NonNull String confessionContent, @NonNull UserInfo receiver, @NonNull BaseGiftPanelBean giftBeanInfo, int number, int currentBalance) {
        // 立即更新背包
        PackageManager2.getInstance().updatePackage(//
                giftBeanInfo.getGoodsType(),//
                giftBeanInfo.getGoodsId(),//
                currentBalance,//
                true//
        );
        // 不含告白文案的礼物：礼物播放逻辑
        if (TextUtils.isEmpty(confessionContent)) {
            AppLogger.log("_CONFESSION_GIFT", "房间告白：告白文案为空，直接播放礼物特效");
            EventBus.getDefault().post(new GiftSendInfo(//
                    UserInfo.buildSelf(),//
                    new UserInfo[]{receiver},//
                    giftInfo.getGoodsInfo(),//
                    1,//
                    10021,//
                    1,//
                    0L,//
                    0,//
                    0,//
                    false,//
                    0,//
                    0//
            ));
        } else {
            AppLogger.log("_CONFESSION_GIFT", "房间告白：有告白文案，等待审核");
            // 显示对话框
            showSendSuccessDialog();
        }
        dismiss();
    }

    @Override
    public void onPanelDismissed(int errorCode) {
        // Two codes get their own messages and every other code goes to the shared handler. The
        // dialog stays open here, so the user can change the text and try again.
        switch (errorCode) {
            case 42004:
                Toaster.show(R.string.skwy_confession_text_contain_sensitive);
                break;
            case 60055:
                Toaster.show(R.string.skwy_confession_text_length_max);
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view gives a null id, and then no branch runs.
        Integer id = view != null ? view.getId() : null;
        if (id != null && id == R.id.iv_close) {
            dismiss();
        } else if (id != null && id == R.id.tv_send) {
            // Mode 2 sends in the current room with its id and type. Every other value, including
            // 1, calls sendUserConfessionGift with the same arguments.
            if (sendType == 2) {
                getPresenter().sendVoiceConfessionGift(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), receiver, giftInfo, mBinding.etContent.getText().toString());
            } else if (sendType == 1) {
                getPresenter().sendUserConfessionGift(receiver, giftInfo, mBinding.etContent.getText().toString());
            } else {
                getPresenter().sendUserConfessionGift(receiver, giftInfo, mBinding.etContent.getText().toString());
            }
        } else if (id != null && id == R.id.tv_null_send) {
            // This uses the same routing as the send button, but with an empty string in place of
            // the typed text.
            if (sendType == 2) {
                getPresenter().sendVoiceConfessionGift(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), receiver, giftInfo, "");
            } else if (sendType == 1) {
                getPresenter().sendUserConfessionGift(receiver, giftInfo, "");
            } else {
                getPresenter().sendUserConfessionGift(receiver, giftInfo, "");
            }
        }
    }
}
