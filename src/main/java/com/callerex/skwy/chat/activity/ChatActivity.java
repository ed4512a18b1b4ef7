/*
 * Runs a one-to-one chat screen around a single shared row list, the one ChatAdapter owns. The
 * activity and every EventBus subscriber change that list in place and then call the matching
 * notify method. onInit resolves the other user's id, builds the adapter and the input menu, and
 * loads the newest history page. Pull-to-refresh prepends older pages. An outgoing row follows a
 * fixed order: sendNew shows the row as SENDING, stores it in the IM to get its id, then send
 * posts it to the backend with that id. A backend failure marks the row FAILED. onDestroy
 * unregisters the subscribers and releases the voice player and the recorder.
 */
package com.callerex.skwy.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.SendMessageBean;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;

import hwc.app.build.databinding.ActivityPrivateChatBinding;
import hwc.app.build.databinding.ItemChatOtherMessageBinding;
import hwc.app.build.databinding.ItemChatSelfMessageBinding;
import hwc.app.build.databinding.ItemChatSystemNotifyBinding;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseBeanCallback;
import unnamed.ChatHistoryHolder;
import unnamed.ChatHistoryItem;
import unnamed.ChatItemHolder;
import unnamed.AppDirs;
import unnamed.ChatFaceAdapter;
import unnamed.ChatItemMenuPopup;
import unnamed.CountCallback;
import unnamed.EmojiPagerAdapter2;
import unnamed.FriendApi3;
import unnamed.FriendManager2;
import unnamed.GiftSender;
import unnamed.GlideImageUtils;
import unnamed.GoodsNumManager;
import unnamed.ImagePicker;
import unnamed.LoadingDialog;
import unnamed.MessageDeletedEvent;
import unnamed.PackageManager2;
import unnamed.PermissionRequest2;
import unnamed.RongYunManager;
import unnamed.SelfMessageRefreshEvent;
import unnamed.SkwyCommonUtils;
import unnamed.UnreadRefreshEvent;
import unnamed.UserManager;
import unnamed.UserRequests2;
import unnamed.VoiceRecordView;

/**
 * The 1:1 chat with the user named by DATA_USER_ID: history from the IM, text (typed or with emoji from
 * the face panel), pictures (album, camera) and voice (held down on the send-voice button, VoiceRecordView)
 * sent through the backend (user_message), whose IM echo marks the local row sent; gifts through the gift
 * panel; messages from the other user arrive through MessageHandler2 as CustomChatHistoryBean events. The
 * other user's voice rows download and play (VoiceDownloadListener), a depth-friend invite can be refused
 * (RefuseClickListener), a safety tip reports the other user's last messages (ReportClickListener).
 */
public class ChatActivity extends BaseActivity<ActivityPrivateChatBinding> {

    /**
     * Key for the other user's id, a string, both in the intent extras and in the route data.
     */
    public static final String DATA_USER_ID = "DATA_USER_ID";
    /**
     * Request code that onActivityResult matches to the settings screen.
     */
    private static final int REQUEST_SETTING = 101;
    /**
     * Number of IM messages asked for per history page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The other user's id as text. Once onInit has returned normally it is never empty. It is
     * compared with sendUserId in onChatMessage and with toUserId in onSelfChatItem.
     */
    public String userId;
    /**
     * Null when the user is not found among friends. showTitle and the gift receiver both have
     * fallbacks for that case.
     */
    public FriendInfoBean friendInfo;
    public ChatAdapter chatData;
    public InputHelper inputHelper = new InputHelper();
    public ChatRoomPresenter chatRoomPresenter = new ChatRoomPresenter(this);
    /**
     * The invite row that refuseFriend marks as used. It is set through setPendingMessage and is
     * null until then.
     */
    public CustomChatHistoryBean pendingMessage;
    /**
     * Created in initInputMenu. It stays null if onInit finishes early on a missing id, which
     * onDestroy checks for.
     */
    public VoiceRecordView voiceRecordView;
    /** The conversation list and the tab's badge read the count again once it is cleared. */
    private final CountCallback<Boolean> unreadCleared = new CountCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean cleared) {
            // The event is posted whatever the returned flag is. An error posts nothing.
            EventBus.getDefault().post(new UnreadRefreshEvent());
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for a context that is not an Activity, because Android
     * requires a new task to start an activity from such a context.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(DATA_USER_ID, userId);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * These static accessors read or write the instance's fields unchanged. setPendingMessage is
     * how the caller picks the invite row that refuseFriend later marks.
     */
    public static InputHelper getInputHelper(ChatActivity activity) {
        return activity.inputHelper;
    }

    public static ChatAdapter getChatData(ChatActivity activity) {
        return activity.chatData;
    }

    public static String getUserId2(ChatActivity activity) {
        return activity.userId;
    }

    public static FriendInfoBean getFriendInfo(ChatActivity activity) {
        return activity.friendInfo;
    }

    public static ChatRoomPresenter getChatRoomPresenter(ChatActivity activity) {
        return activity.chatRoomPresenter;
    }

    public static void setPendingMessage(ChatActivity activity, CustomChatHistoryBean data) {
        activity.pendingMessage = data;
    }

    public static void invokeShowSafeTip(ChatActivity activity, String safeTip, TextView textView) {
        // The full rebind that follows reads every row again. A safety-tip row keeps the reported
        // text only when its receiveState is ITEM_USED, since onBindViewHolder sets the text from
        // that state.
        textView.setText(safeTip);
        activity.chatData.notifyDataSetChanged();
    }

    @Override
    public ActivityPrivateChatBinding createBinding() {
        return ActivityPrivateChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        userId = getIntent().getStringExtra(DATA_USER_ID);
        // A push opened from the splash (AppLaunchAct) hands the id on in the route data.
        if (TextUtils.isEmpty(userId) && tracker.getRouteData() != null) userId = tracker.getRouteData().getString(DATA_USER_ID);
        // Without an id the screen cannot load anything. It returns before the adapter and the
        // listeners exist, so those fields stay null.
        if (TextUtils.isEmpty(userId)) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        // parseId turns a non-numeric id into 0, so the friend lookup then runs with 0.
        friendInfo = FriendManager2.getInstance().getFriendById(parseId(userId));
        showTitle();
        // The adapter must exist before loadHistory, which reads and fills its list.
        chatData = new ChatAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(chatData);
        binding.toolBarBack.setOnClickListener(v -> finish());
        // Opens the chat settings for a result. onActivityResult either closes this chat or
        // reloads its history.
        binding.toolBarMenuIcon.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChatSettingActivity.class);
            Bundle route = new Bundle(); // ChatSettingActivity reads its id from the route data (tracker.getRouteData())
            route.putString(ChatSettingActivity.USER_ID_EXTRA, userId);
            intent.putExtra(unnamed.ActivityRouter.ROUTE_DATA_KEY, route);
            startActivityForResult(intent, REQUEST_SETTING);
        });
        // The keyboard's send action sends the text.
        binding.etInputContent.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etInputContent.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // actionId is not checked, so any editor action sends. Returning true consumes the event.
        binding.etInputContent.setOnEditorActionListener((v, actionId, event) -> {
            sendText();
            return true;
        });
        initInputMenu();
        // A pull loads the page older than row 0.
        binding.refreshLayout.setOnRefreshListener(layout -> loadHistory(false));
        unnamed.SelectionToggle.addIfMissing(this);
        // The first load clears the list and scrolls to the newest row.
        loadHistory(true);
    }

    /** The album, camera, gift and face buttons under the input. */
    private void initInputMenu() {
        // Album: one picture, without the camera tile. The result arrives through PictureCallback.
        binding.ivMenuAlbum.setOnClickListener(v -> {
            PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(this);
            builder.maxCount = 1;
            builder.showCamera = false;
            ImagePicker.pickImage(this, new PictureCallback(), builder);
        });
        // Camera: asks for the CAMERA permission first. The cropped result comes back to
        // PictureCallback, just as the album's does.
        binding.ivMenuCamera.setOnClickListener(v -> {
            PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(this);
            builder.addPermission("android.permission.CAMERA");
            builder.build().showCropFragment(19022, new PictureCallback());
        });
        binding.ivMenuGift.setOnClickListener(v -> {
            // The face panel is hidden so that it does not stay open under the gift panel.
            binding.llChatFace.getRoot().setVisibility(View.GONE);
            // The receiver is the friend's user when known. Otherwise it is a bare UserInfo
            // carrying only the id, which is 0 if the id is not numeric.
            binding.giftPanel.setReceiver(friendInfo != null && friendInfo.getUser() != null ? friendInfo.getUser()
                    : new com.callerex.skwy.login.bean.UserInfo().setUserId(parseId(userId)));
            binding.giftPanel.showPanel();
        });
        // isLuck is dropped; every other value is passed to sendGift.
        binding.giftPanel.setGiftPanelCallback((gift, count, isAll, isLuck, goodsSendId, isNotice, receiver) ->
                sendGift(gift, count, isAll, goodsSendId, isNotice, receiver));
        // The face panel: a face goes into the input at the cursor, its delete key takes the last
        // character out, its send key sends the input.
        LinearLayout indicator = new LinearLayout(this);
        binding.llChatFace.getRoot().addView(indicator);
        EmojiPagerAdapter2 faces = new EmojiPagerAdapter2(this, indicator, 28, new ChatFaceAdapter.OnFaceActionListener() {
            @Override
            public void onFaceClick(String face) {
                // getSelectionStart is -1 when the field has no cursor. Clamping it to 0 inserts
                // the face at the start instead of throwing.
                int at = Math.max(0, binding.etInputContent.getSelectionStart());
                binding.etInputContent.getText().insert(at, face);
            }

            @Override
            public void onDeleteClick() {
                // Only ACTION_DOWN is dispatched, which is enough for the EditText to delete the
                // character before the cursor, as the keyboard key would.
                binding.etInputContent.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                        android.view.KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onClose() {
                sendText();
            }
        }, false);
        binding.llChatFace.faceViewPager.setAdapter(faces);
        binding.llChatFace.faceViewPager.addOnPageChangeListener(faces);
        // The face panel starts hidden. ivOpenFace toggles it between VISIBLE and GONE.
        binding.llChatFace.getRoot().setVisibility(View.GONE);
        binding.ivOpenFace.setOnClickListener(v -> binding.llChatFace.getRoot().setVisibility(
                binding.llChatFace.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Voice: the switch shows the hold-to-record button in place of the text input, and back.
        binding.gpVoice.setVisibility(View.GONE);
        // Switching to voice also closes the face panel. ivToText only brings the text input back
        // and leaves the panel closed.
        binding.ivChangeVoiceKeyboard.setOnClickListener(v -> {
            binding.llChatFace.getRoot().setVisibility(View.GONE);
            binding.gpText.setVisibility(View.GONE);
            binding.gpVoice.setVisibility(View.VISIBLE);
        });
        binding.ivToText.setOnClickListener(v -> {
            binding.gpVoice.setVisibility(View.GONE);
            binding.gpText.setVisibility(View.VISIBLE);
        });
        // The recorder calls sendVoice with the file path and the length. It is released in
        // onDestroy.
        voiceRecordView = new VoiceRecordView(this, this::sendVoice, binding.tvSendVoice, binding.vVoiceStart,
                binding.vVoiceMark, binding.ivVoice, binding.mTimerTV);
    }

    /** A picture from the album or the camera: sent as a picture message. */
    private class PictureCallback implements PermissionRequest2.CropCallback {
        @Override
        public void onCropSuccess(File file) {
            sendPicture(file);
        }

        @Override
        public void onCropError(Throwable throwable) {
            // The album and camera paths share this single error toast.
            Toaster.show(R.string.skwy_text_send_error);
        }
    }

    private void showTitle() {
        // Title order: the remark if set, else the friend's nickname, else the raw id. A friend
        // with no remark and the nickname Ann shows Ann; a stranger with id 42 shows 42.
        String name = userId;
        if (friendInfo != null) {
            if (!TextUtils.isEmpty(friendInfo.getRemarks())) name = friendInfo.getRemarks();
            else if (friendInfo.getUser() != null) name = friendInfo.getUser().getNickName();
        }
        binding.toolBarTitle.setText(name);
    }

    /** first: the newest page; else the page before the oldest row shown. */
    public void loadHistory(boolean first) {
        // This is the adapter's own list, changed in place. It keeps the oldest row at index 0 and
        // the newest at the end, because addMessage appends.
        List<CustomChatHistoryBean> list = chatData.getMessageList();
        // -1 asks for the newest page. Otherwise the IM id of row 0, the oldest row shown, marks
        // where the older page starts.
        int oldest = first || list.isEmpty() ? -1 : list.get(0).rongCloudMessageId;
        RongYunManager.getInstance().getHistoryMessages2(userId, oldest, PAGE_SIZE, new CountCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // The refresh spinner is stopped on both the success and the error path.
                binding.refreshLayout.finishRefresh();
                List<CustomChatHistoryBean> page = new ArrayList<>();
                for (Message message : messages) {
                    CustomChatHistoryBean bean = CustomChatHistoryBean.parseImMessage(message);
                    // Rows that are not shown in a chat list are dropped before they count toward
                    // the page.
                    if (!bean.isShowInChatList()) continue;
                    // A commandId 1 row not already typed 3 gets its side from its sender. The own
                    // id gives 1, an own bubble; any other id gives 2.
                    if (bean.commandId == 1 && bean.messageItemType != 3) bean.messageItemType = isSelf(bean) ? 1 : 2;
                    page.add(bean);
                }
                // The page is reversed so that, placed in front of the list, it keeps the
                // oldest-first order.
                Collections.reverse(page);
                // Clearing on a first load stops a reload, for example after settings, from
                // duplicating rows.
                if (first) list.clear();
                // An older page goes in front of the rows already shown.
                list.addAll(0, page);
                chatData.notifyDataSetChanged();
                // Only the first load jumps to the newest row; later pages do not scroll to the
                // end.
                if (first) scrollToEnd();
                // The conversation's unread state is cleared after every page that loads
                // successfully.
                RongYunManager.getInstance().clearUnreadStatus(userId, unreadCleared);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On error the list is left as it was.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private boolean isSelf(CustomChatHistoryBean bean) {
        // A bean with a null sendUserId counts as not own.
        return UserManager.getInstance().getUserIdString().equals(bean.sendUserId);
    }

    /** An empty text is not sent. */
    public void sendText() {
        // Whitespace-only input is not sent, and the input is left as it is.
        String text = binding.etInputContent.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The input is cleared before the row is created, so a quick second send does not repeat
        // the text.
        binding.etInputContent.setText("");
        sendNew(CustomChatHistoryBean.createSelfTextMessage(text, Message.SentStatus.SENDING));
    }

    /** A picture file: uploaded with the message (user_message's message_file). */
    public void sendPicture(File file) {
        // The row holds the local file path. The picture itself is uploaded with the message in
        // send.
        sendNew(CustomChatHistoryBean.createSelfImgMessage(file.getPath(), Message.SentStatus.SENDING));
    }

    /** A recorded voice file: uploaded with the message, its length in seconds in the extern's duration. */
    public void sendVoice(String path, int duration) {
        CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfVoiceMessage(path, duration, Message.SentStatus.SENDING);
        // The extern is built by hand and replaces whatever the factory put there. A 5-second
        // recording gives {"duration":5}.
        bean.message_extern = "{\"duration\":" + duration + "}";
        sendNew(bean);
    }

    /** A gift from the panel, as the profile page sends it (user_gift); once sent it shows as an own gift row. */
    private void sendGift(BaseGiftPanelBean gift, int count, boolean isAll, int goodsSendId, int isNotice, UserInfo receiver) {
        // sendType is 2 for a send-to-all gift and 1 otherwise.
        int sendType = isAll ? 2 : 1;
        GiftSender.sendUserGift(String.valueOf(receiver.getUserId()), goodsSendId, count, sendType, isNotice,
                GiftSender.buildExtraJson(new UserInfo[]{UserInfo.buildSelf(), receiver}), gift.getVipUseLevel(),
                new BaseBeanCallback<GoodsNumInfoBean>() {
                    @Override
                    public void onSuccess(GoodsNumInfoBean data) {
                        if (data != null) {
                            // With sendType 1 the returned goodsNum becomes the gold balance. With
                            // sendType 2 the package entry with that goods type and id is set to
                            // goodsNum.
                            if (sendType == 1) GoodsNumManager.getInstance().setGoldNum(data.getGoodsNum());
                            else PackageManager2.getInstance().updatePackage(data.getGoodsType(), data.getGoodsId(), data.getGoodsNum());
                        }
                        binding.giftPanel.closePanel();
                        // Gift rows skip send: the backend call above already delivered the gift.
                        // The row is added as SENT and stored in the IM at once.
                        CustomChatHistoryBean bean = CustomChatHistoryBean.createSelfGiftMessage(gift.getGoodsId(), count, Message.SentStatus.SENT);
                        bean.sendUserId = UserManager.getInstance().getUserIdString();
                        addMessage(bean);
                        RongYunManager.getInstance().insertOutgoingMessageNow(userId, Message.SentStatus.SENT, bean.toGiftMessage(), null);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Code 60003 opens the balance-insufficient prompt. Every other code goes
                        // to the common error handler.
                        if (e.getCode() == 60003) SkwyCommonUtils.showBalanceInsufficient(ChatActivity.this);
                        else SkwyCommonUtils.handleErrorCode(e.getCode());
                    }
                });
    }

    private void sendNew(CustomChatHistoryBean bean) {
        // The sender and time are stamped before the row is shown, so isSelf and sorting hold from
        // the start.
        bean.sendUserId = UserManager.getInstance().getUserIdString();
        bean.sendTime = System.currentTimeMillis();
        addMessage(bean);
        // The backend call waits for the IM insert, so message_id carries the IM id. That id is
        // what onSelfMessageRefresh and setSentStatus look for.
        RongYunManager.getInstance().insertOutgoingMessage2(userId, Message.SentStatus.SENDING, bean.toChatMessage(),
                bean.sendTime, new CountCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        bean.rongCloudMessageId = message.getMessageId();
                        send(bean);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // If the IM insert fails the message is still sent, with the row's id left
                        // unchanged.
                        send(bean);
                    }
                });
    }

    private void send(CustomChatHistoryBean bean) {
        SendMessageBean data = new SendMessageBean();
        data.user_id = userId;
        data.message_id = bean.rongCloudMessageId;
        data.message_type = bean.messageType;
        data.message = bean.message;
        // A null extern is sent as an empty text, not as null.
        data.message_extern = bean.message_extern == null ? "" : bean.message_extern;
        BaseBeanCallback<Object> callback = new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(ApiException e) {
                // The row and its stored IM record are both marked FAILED. The rebind then shows
                // the failed icon on the own bubble.
                bean.messageSendStatus = Message.SentStatus.FAILED;
                RongYunManager.getInstance().setSentStatus(bean.rongCloudMessageId, Message.SentStatus.FAILED);
                chatData.notifyDataSetChanged();
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        };
        // isFile rows, meaning picture and voice files, go through the file upload. Text goes
        // through sendMessage.
        if (bean.isFile) UserRequests2.sendImageMessage(data, callback);
        else UserRequests2.sendMessage(data, 0, callback);
    }

    public void addMessage(CustomChatHistoryBean bean) {
        // New rows are always appended at the end, then a single insertion is announced and the
        // list scrolls to it.
        chatData.getMessageList().add(bean);
        chatData.notifyItemInserted(chatData.getItemCount() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // The guard skips scrolling on an empty list, where the target would be -1.
        if (chatData.getItemCount() > 0) binding.recyclerView.scrollToPosition(chatData.getItemCount() - 1);
    }

    /** Long press: the copy / recall / delete menu of the row. */
    public void showMenu(View anchor, CustomChatHistoryBean bean, int position) {
        // The popup gets this chat's user id and, through bind, whether the row is own.
        ChatItemMenuPopup popup = new ChatItemMenuPopup(this, userId);
        popup.bind(isSelf(bean), bean, position);
        popup.showAbove(anchor);
    }

    /** An own message was recalled. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfRecall(ChatHistoryItem item) {
        // The row is found with indexOf, which uses the bean's equals. If it is not found (-1),
        // nothing changes. A found row is replaced by a notice row.
        int index = chatData.getMessageList().indexOf(item.data);
        if (index >= 0) {
            chatData.getMessageList().set(index, CustomChatHistoryBean.createSystemMessage(
                    SkwyCommonUtils.getResString(R.string.skwy_self_withdraw_message)));
            chatData.notifyItemChanged(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageDeleted(MessageDeletedEvent event) {
        // Same lookup as a recall, but the row is removed instead of replaced.
        int index = chatData.getMessageList().indexOf(event.data);
        if (index >= 0) {
            chatData.getMessageList().remove(index);
            chatData.notifyItemRemoved(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessage(CustomChatHistoryBean bean) {
        // Only visible messages whose sender is this chat's user are added. Messages from other
        // chats, and own messages, are ignored here.
        if (userId.equals(bean.sendUserId) && bean.isShowInChatList()) {
            addMessage(bean);
            RongYunManager.getInstance().clearUnreadStatus(userId, unreadCleared);
        }
    }

    /** An own row another screen sent to this chat (the settings' depth-friend invite, a confession gift, a VIP gift message). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfChatItem(ChatItemHolder holder) {
        // toUserId is compared as text, so toUserId 123 matches userId "123" but not "0123".
        if (userId.equals(String.valueOf(holder.chatItem.toUserId))) {
            // The own id is stamped so that isSelf is true for the row's menu.
            holder.chatItem.sendUserId = UserManager.getInstance().getUserIdString();
            addMessage(holder.chatItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelfMessageRefresh(SelfMessageRefreshEvent event) {
        // Only the first row with the old IM id takes the new id and turns SENT. If no row
        // matches, nothing happens.
        for (CustomChatHistoryBean bean : chatData.getMessageList()) {
            if (bean.rongCloudMessageId == event.oldMessageId) {
                bean.rongCloudMessageId = event.newMessageId;
                bean.messageSendStatus = Message.SentStatus.SENT;
                chatData.notifyDataSetChanged();
                return;
            }
        }
    }

    /** The other user recalled a message: its row becomes the notice. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherRecall(ChatHistoryHolder holder) {
        // The row with the same IM id is replaced by the whole bean from the event, not just
        // edited.
        List<CustomChatHistoryBean> list = chatData.getMessageList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).rongCloudMessageId == holder.chatHistory.rongCloudMessageId) {
                list.set(i, holder.chatHistory);
                chatData.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from settings is handled. HANDLE_TYPE_EXTRA 1 closes the chat; any
        // other result reloads the newest page.
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {
            if (data != null && data.getIntExtra("HANDLE_TYPE_EXTRA", 0) == 1) {
                finish();
                return;
            }
            loadHistory(true);
        }
    }

    @Override
    public void onDestroy() {
        // voiceRecordView can be null when onInit returned early, hence the check.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        inputHelper.release();
        if (voiceRecordView != null) voiceRecordView.release();
    }

    /**
     * A null, non-numeric or too-large id gives 0. For example, "42" gives 42, while "abc" and
     * "99999999999" both give 0.
     */
    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Plays voice messages. */
    public static class InputHelper {
        /**
         * At most one player exists; each new playback releases the previous one.
         */
        private MediaPlayer player;

        /**
         * Steps: release any old player, set the file, hook completion, prepare synchronously,
         * start, then select the state view. Completion deselects it. Any failure releases the new
         * player and leaves the view unselected. self is not read.
         */
        public void playVoiceFile(File file, ImageView stateView, boolean self) {
            release();
            try {
                player = new MediaPlayer();
                player.setDataSource(file.getPath());
                player.setOnCompletionListener(mp -> stateView.setSelected(false));
                player.prepare();
                player.start();
                stateView.setSelected(true);
            } catch (Exception e) {
                release();
            }
        }

        /**
         * The player is set to null after release, so a second call does nothing.
         */
        void release() {
            if (player != null) player.release();
            player = null;
        }
    }

    /** Answers a depth-friend invite from the other user. */
    public static class ChatRoomPresenter {
        private final ChatActivity activity;

        ChatRoomPresenter(ChatActivity activity) {
            this.activity = activity;
        }

        /**
         * The loading dialog is dismissed on both paths. On success, a set pendingMessage is
         * marked ITEM_USED both in memory and in its IM received status, then the rows rebind. A
         * null pendingMessage only dismisses the dialog.
         */
        public void refuseFriend(String userId) {
            FriendApi3.refuseLike(userId, new BaseBeanCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    LoadingDialog.getInstance(activity).dismiss();
                    if (activity.pendingMessage != null) {
                        activity.pendingMessage.receiveState = CustomChatHistoryBean.ITEM_USED;
                        RongYunManager.getInstance().setReceivedStatus(activity.pendingMessage.rongCloudMessageId,
                                new Message.ReceivedStatus(CustomChatHistoryBean.ITEM_USED), null);
                        activity.chatData.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    LoadingDialog.getInstance(activity).dismiss();
                    SkwyCommonUtils.handleErrorCode(e.getCode());
                }
            });
        }
    }

    public static class SelfMessageHolder extends RecyclerView.ViewHolder {
        public final ItemChatSelfMessageBinding binding;

        SelfMessageHolder(ItemChatSelfMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class OtherMessageHolder extends RecyclerView.ViewHolder {
        /**
         * The activity is kept so that row listeners can reach its state through the static
         * accessors.
         */
        public final ChatActivity activity;
        public final ItemChatOtherMessageBinding binding;

        OtherMessageHolder(ChatActivity activity, ItemChatOtherMessageBinding binding) {
            super(binding.getRoot());
            this.activity = activity;
            this.binding = binding;
        }
    }

    public static class SystemHolder extends RecyclerView.ViewHolder {
        public final ItemChatSystemNotifyBinding binding;

        SystemHolder(ItemChatSystemNotifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The rows: messageItemType 1 own, 2 the other user's, anything else a centred notice. */
    public static class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ChatActivity activity;
        /**
         * The adapter owns this list, but the activity changes it directly, so each change must be
         * followed by a notify call.
         */
        private final List<CustomChatHistoryBean> messageList = new ArrayList<>();

        ChatAdapter(ChatActivity activity) {
            this.activity = activity;
        }

        public List<CustomChatHistoryBean> getMessageList() {
            return messageList;
        }

        @Override
        public int getItemViewType(int position) {
            int type = messageList.get(position).messageItemType;
            // Values other than 1 and 2, for example 0 or 5, all map to view type 3.
            return type == 1 || type == 2 ? type : 3;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) return new SelfMessageHolder(ItemChatSelfMessageBinding.inflate(inflater, parent, false));
            if (viewType == 2) return new OtherMessageHolder(activity, ItemChatOtherMessageBinding.inflate(inflater, parent, false));
            // 3 is the only other value getItemViewType returns, so this fallback always creates a
            // SystemHolder.
            return new SystemHolder(ItemChatSystemNotifyBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CustomChatHistoryBean bean = messageList.get(position);
            // A gift row has no text of its own: its bubble reads the title, the gift and its count.
            if (bean.messageType == CustomChatHistoryBean.MESSAGE_TYPE_GIFT) {
                // The title is built again on every bind, overwriting the last one. A gift with
                // count 3 reads its goods name and 3.
                bean.title = activity.getString(R.string.skwy_social_chat_gift, bean.getGiftMessageGoodsName(), bean.giftNum);
            }
            if (holder instanceof SelfMessageHolder) {
                ItemChatSelfMessageBinding b = ((SelfMessageHolder) holder).binding;
                // Holders are recycled, so each view's visibility is set both ways on every bind.
                // A reused voice holder would otherwise keep its voice view.
                b.tvMessageText.setData(bean);
                showPicture(b.tvMessageText, b.ivMessageImg, bean);
                // The failed icon shows only for FAILED rows, not for SENDING ones.
                b.ivMessageSendState.setVisibility(bean.messageSendStatus == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
                boolean voice = bean.messageType == CustomChatHistoryBean.MESSAGE_TYPE_VOICE;
                b.llMessageVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
                if (voice) {
                    // This must run after showPicture, which makes the text visible for any row
                    // that is not a picture.
                    b.tvMessageText.setVisibility(View.GONE);
                    b.tvMessageVoiceTime.setText(bean.duration + "\"");
                    b.llMessageVoice.setOnClickListener(v -> {
                        // Only a local file plays; otherwise the click does nothing.
                        if (bean.isFile) activity.inputHelper.playVoiceFile(new File(bean.message), b.ivMessageVoiceState, true);
                    });
                }
                b.flAllMessage.setOnLongClickListener(v -> {
                    // getAdapterPosition is read at click time, so the position stays right after
                    // rows are inserted above.
                    activity.showMenu(v, bean, holder.getAdapterPosition());
                    return true;
                });
            } else if (holder instanceof OtherMessageHolder) {
                OtherMessageHolder other = (OtherMessageHolder) holder;
                ItemChatOtherMessageBinding b = other.binding;
                b.tvMessageText.setData(bean);
                showPicture(b.tvMessageText, b.ivMessageImg, bean);
                boolean voice = bean.messageType == CustomChatHistoryBean.MESSAGE_TYPE_VOICE;
                b.llOtherMessageVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
                if (voice) {
                    b.tvMessageText.setVisibility(View.GONE);
                    b.tvMessageVoiceTime.setText(bean.duration + "\"");
                    // INVISIBLE rather than GONE keeps the bubble's width once the voice has been
                    // played.
                    b.ivOtherMessageVoiceRead.setVisibility(bean.receiveState == CustomChatHistoryBean.ITEM_USED ? View.INVISIBLE : View.VISIBLE);
                    // Each click downloads the url in message into the voice folder and hands the
                    // result to VoiceDownloadListener with this holder and row.
                    b.llOtherMessageVoice.setOnClickListener(v -> new DownloadTask.Builder(bean.message, new File(AppDirs.getVoiceDir()))
                            .build().enqueue(new VoiceDownloadListener(other, bean)));
                }
                boolean invite = bean.messageType == CustomChatHistoryBean.MESSAGE_TYPE_INVITE_DEPTH_FRIEND;
                b.llInviteDepth.setVisibility(invite ? View.VISIBLE : View.GONE);
                // The refuse listener is attached only to invite rows.
                if (invite) b.tvInviteDepthCancel.setOnClickListener(new RefuseClickListener(other, bean));
                b.flAllMessage.setOnLongClickListener(v -> {
                    activity.showMenu(v, bean, holder.getAdapterPosition());
                    return true;
                });
            } else {
                TextView notice = ((SystemHolder) holder).binding.tvSystemNotify;
                // An empty message falls back to the text for its messageType.
                notice.setText(TextUtils.isEmpty(bean.message)
                        ? CustomChatHistoryBean.getContentByMessageType(bean.messageType, 0, bean.message, false) : bean.message);
                // The old listener is cleared because a recycled holder may still carry a
                // ReportClickListener from a safety-tip row.
                notice.setOnClickListener(null);
                // A safety tip: a tap reports the other user's last messages, once.
                if (bean.messageType == CustomChatHistoryBean.MESSAGE_TYPE_SYSTEM_SAFE_TIP) {
                    String reported = activity.getString(R.string.skwy_safe_tip);
                    // For a safety tip this overrides the text set above: the reported text once
                    // used, the prompt otherwise.
                    notice.setText(bean.receiveState == CustomChatHistoryBean.ITEM_USED ? reported
                            : activity.getString(R.string.skwy_chat_safe_tip));
                    if (bean.receiveState != CustomChatHistoryBean.ITEM_USED) {
                        // A used tip gets no listener, so it can be reported only once.
                        notice.setOnClickListener(new ReportClickListener(activity, bean, reported, notice));
                    }
                }
            }
        }

        /** A picture row shows the picture (the local file or the sent url) instead of the text bubble. */
        private static void showPicture(View text, ImageView picture, CustomChatHistoryBean bean) {
            boolean isPicture = bean.messageType == CustomChatHistoryBean.MESSAGE_TYPE_IMG;
            // Only MESSAGE_TYPE_IMG rows swap the bubble for the picture.
            text.setVisibility(isPicture ? View.GONE : View.VISIBLE);
            picture.setVisibility(isPicture ? View.VISIBLE : View.GONE);
            // A local file row loads from the File; a sent row loads the url text.
            if (isPicture) GlideImageUtils.loadImageAuto(picture, bean.isFile ? new File(bean.message) : bean.message);
        }

        @Override
        public int getItemCount() {
            return messageList.size();
        }
    }
}
