/*
 * Builds and sends a VIP-related custom chat message. onEvent builds a JSON description, either of
 * a VIP received through a friend (type 0) or of a VIP sent to a user, and copies those fields
 * onto a self-authored chat bean. It inserts the bean locally through RongYunManager as an
 * outgoing message, and on success hands it to sendCustomMessage. That method sends through the
 * model, posts a ChatItemHolder event and notifies the view. A failure at either stage reaches the
 * view as onProgress with an error code, and success reaches it as onCancel.
 */
package unnamed;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vip.bean.MembershipBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class VipMessagePresenter extends BasePresenter<ChatCallbacks.DownloadCallback> implements ChatCallbacks.ProgressCallback {
    /**
     * Created once per presenter; every send goes through it.
     */
    public MessageSendContract.Model model = new MessageSendModel();

    public VipMessagePresenter(ChatCallbacks.DownloadCallback view) {
        super(view);
    }

    /**
     * The three invokeOn* helpers all forward to runOnView; only their names tell the outcomes
     * apart.
     */
    public static void invokeOnViewSuccess(VipMessagePresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    /**
     * Lets the anonymous insert callback in onEvent start the network send.
     */
    public static void invokeSendCustomMessage(VipMessagePresenter presenter, String userId, CustomChatHistoryBean bean, boolean isReSend) {
        presenter.sendCustomMessage(userId, bean, isReSend);
    }

    public static void invokeOnViewError(VipMessagePresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void invokeOnViewFailure(VipMessagePresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    @Override
    public void onEvent(String toUserId, int type, int month, int productType, int number) {
        final JSONObject vipMessage = new JSONObject();
        try {
            // Stored first and for every type, so vipMessage_type is present whichever branch
            // runs.
            vipMessage.put("vipMessage_type", type);
            if (type == 0) {
                vipMessage.put("vipMessage_productType", productType);
                vipMessage.put("vipMessage_num", number);
                // For example, number 2 with getVipMonth returning 3 passes 6 to getVipMonthText.
                vipMessage.put("vipMessage_des", String.format(SkwyApp.instance.getString(R.string.skwy_text_message_get_vip_by_friend),
                        MembershipBean.getVipMonthText(number * MembershipBean.getVipMonth(productType))));
            } else {
                // For any type other than 0, only month is used; productType and number are not
                // stored.
                vipMessage.put("vipMessage_des", String.format(SkwyApp.instance.getString(R.string.skwy_text_message_send_vip_to_user),
                        MembershipBean.getVipMonthText(month)));
            }
        } catch (JSONException e) {
            // A JSON failure is only logged; the message is still built from whatever keys were
            // stored.
            AppLogger.logException(e);
        }
        // The bean's text is a fixed fallback string; the VIP details travel in message_extern and
        // the vipMessage fields.
        CustomChatHistoryBean message = CustomChatHistoryBean.createSelfTextMessage(SkwyApp.instance.getString(R.string.skwy_no_support_message_type), Message.SentStatus.SENDING);
        // The sender's own user info, merged with the VIP JSON, forms the extra payload.
        message.message_extern = ApiClient2.userInfoToJsonMerged(UserInfo.buildSelf(), vipMessage);
        // These has() checks mirror the branch above: productType and num are present only for
        // type 0.
        if (vipMessage.has("vipMessage_type")) {
            message.vipMessageType = vipMessage.optInt("vipMessage_type");
        }
        if (vipMessage.has("vipMessage_des")) {
            message.vipMessageDes = vipMessage.optString("vipMessage_des");
        }
        if (vipMessage.has("vipMessage_productType")) {
            message.vipMessageProductType = vipMessage.optInt("vipMessage_productType");
        }
        if (vipMessage.has("vipMessage_num")) {
            message.vipMessageNum = vipMessage.optInt("vipMessage_num");
        }
        // Inserted locally with SENT status even though the bean was created as SENDING; the
        // network send starts only after this insert succeeds.
        RongYunManager.getInstance().insertOutgoingMessageNow(toUserId, Message.SentStatus.SENT, message.toChatMessage(), new CountCallback<Message>() {
            @Override
            public void onSuccess(Message data) {
                // The local message id is recorded before sending, so the sent bean refers to the
                // inserted record.
                message.rongCloudMessageId = data.getMessageId();
                invokeSendCustomMessage(VipMessagePresenter.this, toUserId, message, false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                invokeOnViewFailure(VipMessagePresenter.this, (BasePresenter.ViewAction<ChatCallbacks.DownloadCallback>) o -> {
                    // The RongIM error code value is delivered through onProgress.
                    o.onProgress(errorCode.getValue());
                });
            }
        });
    }

    public final void sendCustomMessage(String userId, CustomChatHistoryBean bean, boolean isReSend) {
        // Integer.parseInt throws NumberFormatException for a non-numeric userId before anything
        // is sent.
        bean.toUserId = Integer.parseInt(userId);
        model.sendMessage(userId, bean, 0, new ApiCallback<Object>() {
            @Override
            public void onError(ApiException e) {
                invokeOnViewError(VipMessagePresenter.this, (BasePresenter.ViewAction<ChatCallbacks.DownloadCallback>) (o) -> {
                    o.onProgress(e.getCode());
                });
            }

            @Override
            public void onSuccess(Object o) {
                // Posts a ChatItemHolder wrapping the sent bean on the default EventBus, then
                // tells the view through onCancel.
                EventBus.getDefault().post((new ChatItemHolder(bean)));
                invokeOnViewSuccess(VipMessagePresenter.this, (BasePresenter.ViewAction<ChatCallbacks.DownloadCallback>) (o1) -> {
                    o1.onCancel();
                });
            }
        });
    }

}
