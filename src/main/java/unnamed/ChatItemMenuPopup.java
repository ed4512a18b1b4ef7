/*
 * Pops up a small menu over a chat message with copy, withdraw and delete actions. A caller passes
 * bind the message bean, an own-message flag and the list position. bind picks which actions are
 * visible and measures the menu, then showAbove places the window over the anchor view and fades
 * it in. Withdraw asks for confirmation and recalls through the presenter, whose success callback
 * posts an event. Delete goes straight to RongYunManager and posts its own event. Both events
 * carry the bound bean and position, so bind must run before any click.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;

import hwc.app.build.databinding.PopChatItemMenuBinding;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import org.greenrobot.eventbus.EventBus;

public class ChatItemMenuPopup extends PopupWindow implements View.OnClickListener, ChatMessageContract.ViewCallback {
    public PopChatItemMenuBinding binding;
    public Context context;
    public ChatMessageContract.Presenter presenter;
    /**
     * Natural size of the menu content, set by bind and used by showAbove to offset the window;
     * both stay zero until bind runs.
     */
    public int menuWidth, menuHeight;
    public CustomChatHistoryBean chatHistory;
    public boolean isSelfMessage;
    /**
     * List index of the bound message, passed unchanged into the events this popup posts.
     */
    public int itemPosition;
    public String chatUserId;

    public ChatItemMenuPopup(Context context, String userId) {
        super(context);
        this.chatUserId = userId;
        initView(context);
    }

    public final void updateMenuVisibility() {
        // Copy is offered only when messageType is 1 and gifType is 0; every other combination
        // hides it.
        if (this.chatHistory.messageType == 1 && this.chatHistory.gifType == 0) {
            this.binding.llCopyContent.setVisibility(View.VISIBLE);
        } else {
            this.binding.llCopyContent.setVisibility(View.GONE);
        }
        if (this.isSelfMessage) {
            // Withdraw shows only for own messages that did not fail to send and whose messageType
            // is outside 5 to 8; messages from the other side always hide it.
            if (this.chatHistory.messageSendStatus == Message.SentStatus.FAILED) {
                this.binding.llWithdraw.setVisibility(View.GONE);
                return;
            } else if (this.chatHistory.messageType != 5 && this.chatHistory.messageType != 6 && this.chatHistory.messageType != 7 && this.chatHistory.messageType != 8) {
                this.binding.llWithdraw.setVisibility(View.VISIBLE);
                return;
            } else {
                this.binding.llWithdraw.setVisibility(View.GONE);
                return;
            }
        }
        this.binding.llWithdraw.setVisibility(View.GONE);
    }

    public final void initView(Context context2) {
        this.context = context2;
        this.binding = PopChatItemMenuBinding.inflate(LayoutInflater.from(context2), null, false);
        setContentView(this.binding.getRoot());
        this.presenter = new ChatMessagePresenter(this);
        // -2 is WRAP_CONTENT, so the window takes the measured size of its content.
        setHeight(-2);
        setWidth(-2);
        setFocusable(true);
        setTouchable(true);
        // Returning false passes every touch on to normal handling.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
        ViewExtraKt.setClickListener(this.binding.llWithdraw,this);
        ViewExtraKt.setClickListener(this.binding.tvDelete,this);
        ViewExtraKt.setClickListener(this.binding.llCopyContent,this);
    }

    public final void dismissAfterDelay() {
        // Calls the base dismiss directly and skips the fade-out in the override; the override
        // reaches this only after its animation.
        super.dismiss();
    }

    public final void deleteMessageRemote() {
        int recallMessageId = this.chatHistory.rongCloudMessageId;
        // The presenter recall runs only for a positive id, while RongYunManager.recallMessage2 is
        // called for any id.
        if (recallMessageId > 0) {
            this.presenter.recallMessage(String.valueOf(recallMessageId), this.chatUserId);
        }
        RongYunManager.getInstance().recallMessage2(this.chatHistory.rongCloudMessageId, this.itemPosition);
    }

    public void bind(boolean isSelfMessage2, CustomChatHistoryBean chatHistory2, int itemPosition2) {
        this.chatHistory = chatHistory2;
        this.itemPosition = itemPosition2;
        this.isSelfMessage = isSelfMessage2;
        updateMenuVisibility();
        // Measuring with 0,0 (UNSPECIFIED) gives the content's natural size after the visibility
        // changes, so hidden rows don't add to menuHeight.
        this.binding.getRoot().measure(0, 0);
        this.menuHeight = this.binding.getRoot().getMeasuredHeight();
        this.menuWidth = this.binding.getRoot().getMeasuredWidth();
    }

    public void showAbove(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Own messages line up the menu's left edge with the anchor's. Other messages center it:
        // anchor x 100, width 300 and menu width 120 give x = 100 + 150 - 60 = 190. Both cases put
        // the menu menuHeight plus 5dp above the anchor's top.
        if (this.isSelfMessage) {
            showAtLocation(anchor, 0, location[0], (location[1] - this.menuHeight) - ScreenUtils.dp2px(5.0f));
        } else {
            showAtLocation(anchor, 0, (location[0] + (anchor.getWidth() / 2)) - (this.menuWidth / 2), (location[1] - this.menuHeight) - ScreenUtils.dp2px(5.0f));
        }
        this.binding.getRoot().animate().alphaBy(0.0f).alpha(1.0f).setDuration(200).start();
    }

    @Override
    public void dismiss() {
        this.binding.getRoot().animate().alphaBy(1.0f).alpha(0.0f).setDuration(200).start();
        // The delay matches the 200 ms fade, so the window closes only after the content has faded
        // out.
        this.binding.getRoot().postDelayed(() -> dismissAfterDelay(), 200);
    }

    @Override
    public void onRecallSuccess(String message) {
        LoadingDialog.getInstance(this.context).dismiss();
        EventBus.getDefault().post(new ChatHistoryItem(this.chatHistory, this.itemPosition));
    }

    @Override
    public void onRecallFailed(int code) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_copy_content) {
            SkwyCommonUtils.copyToClipboard(this.chatHistory.message);
            Toaster.show("复制成功");
            dismiss();
        } else if (id == R.id.ll_withdraw) {
            dismiss();
            if (this.chatHistory == null) {
                Toaster.show(R.string.skwy_data_error);
            } else if (TimeFormatter.currentTimeMillis() - this.chatHistory.sendTime > 120000L) {
                Toaster.show(R.string.skwy_withdraw_message_timeout_tip);
            } else {
                SkwyCommonUtils.showOptionDialog(this.context, SkwyCommonUtils.getResString(R.string.skwy_withdraw_message_confirm), SkwyCommonUtils.getResString(R.string.skwy_text_confirm), new ListDialog.OnItemActionListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item item, int position) {
                        // Any selected option starts the recall; cancel does nothing.
                        deleteMessageRemote();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        } else if (id == R.id.tv_delete) {
            dismiss();
            CustomChatHistoryBean customChatHistoryBean = this.chatHistory;
            // Ids below 1 are rejected, so only messages with a positive RongCloud id reach
            // deleteMessageById.
            if (customChatHistoryBean == null || customChatHistoryBean.rongCloudMessageId < 1) {
                Toaster.show(R.string.skwy_data_error);
            } else {
                RongYunManager.getInstance().deleteMessageById(this.chatHistory.rongCloudMessageId, new CountCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        EventBus.getDefault().post(new MessageDeletedEvent(ChatItemMenuPopup.this.chatHistory, ChatItemMenuPopup.this.itemPosition));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Toaster.show(R.string.skwy_data_error);
                    }
                });
            }
        }
    }
}
