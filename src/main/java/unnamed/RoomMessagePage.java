/*
 * Shows a voice room's message list in a RecyclerView, turns room events into list updates, and
 * runs several dialogs tied to the room. initViews sets up the list, attaches presenters, shows
 * dialogs for pending contract gifts, registers for EventBus events and may offer a timed panel
 * for going back to the previous room. MessageAdapter takes each message's type as its view type
 * and maps it to one of the inner holder classes; most holders fill fixed layouts, and the
 * MessageViewHolder subclasses build colored text in buildSpannable. EventBus handlers on the main
 * thread notify the adapter, then either jump to the newest message or show a new-message tip.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.LuckTreeUpdateTable;
import com.callerex.skwy.db.table.RoomRollUpdateTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.activity.BigImageActivity;
import com.callerex.skwy.userCenter.view.TryLinearLayoutManager;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.userCenter.view.chatbubble.ChatBubbleView;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.RoomMessage;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;

import hwc.app.build.databinding.ItemRoomRollUpdateGiftBinding;
import hwc.app.build.databinding.SliceRoomMessageListBinding;

import io.rong.imlib.model.Message;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGImageView;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

/**
 * 房间消息
 */
public class RoomMessagePage extends BaseFragment<RoomActivity, SliceRoomMessageListBinding> implements CloseMessageContract.View,
        RoomContract.RoomView, ChatContracts.RoomUserView, UserActionContracts.UserManagerView, View.OnClickListener {

    public Html.ImageGetter imageGetter;
    /**
     * The three presenters below come from the activity's attachPresenter in initViews. Each is
     * cast to the interface this page calls it through, and each is detached again in
     * onDestroyView by casting back to BasePresenter.
     */
    public CloseMessageContract.Presenter micInvitePresenter;
    /**
     * Used by the mic-invite flow, which calls onMicReset when the invite is cancelled or fails,
     * and by the first-join row, whose button calls onMicState.
     */
    public RoomContract.MicListener followRoomPresenter;
    /**
     * Used only by the two follow-row holders, which call followRoom with the current room's id
     * and type.
     */
    public ChatContracts.ItemChangeListener contractPresenter;
    /**
     * Built directly in initViews rather than through the activity, and not among those detached.
     * The contract dialogs call its showMuteDialog on confirm and its showUnmuteDialog when a
     * refusal is confirmed.
     */
    public UserActionContracts.UserOperationDialogs roomStatePresenter;
    /**
     * Created once in initViews. Every holder, the send-back move and each event handler notify
     * this same instance.
     */
    public MessageAdapter messageAdapter;
    /**
     * Taken from RoomMessageManager in initViews. The adapter's count, view types and bindings,
     * the send-back move and the download re-bind check all index into this list, so each adapter
     * notification has to describe a change the list already holds.
     */
    public List<RoomMessage> messages;
    /**
     * Created on the first contract-icon tap and then shared by every holder; each tap rebinds it
     * to the tapped message. onDestroyView sets it back to null.
     */
    public ContractPopup contractPopup;

    /**
     * 30 * 1000 = 30000 ms. initViews hands it to the countdown view whose callback slides the
     * back-to-last-room panel out.
     */
    public static final int COUNTDOWN_MILLIS = 30 * 1000;

    @Override
    public SliceRoomMessageListBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Passing false leaves the inflated root unattached; the container only supplies layout
        // parameters for it.
        return SliceRoomMessageListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // Must come before the adapter is created, because MessageAdapter reads this field for its
        // count and view types.
        messages = RoomMessageManager.getInstance().getMessages();
        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getActivity());
        binding.recyclerViewMessage.setLayoutManager(layoutManager);
        // View type 3 is the image message created as PicViewHolder. A pool limit of 0 keeps no
        // spare holders of that type, so each such row that scrolls in gets a new holder instead
        // of a recycled one.
        binding.recyclerViewMessage.getRecycledViewPool().setMaxRecycledViews(3, 0);
        // With no item animator, the change, insert and remove notifications update rows in place,
        // with no fade or move animation.
        binding.recyclerViewMessage.setItemAnimator(null);
        messageAdapter = new MessageAdapter();
        binding.recyclerViewMessage.setAdapter(messageAdapter);
        // Adds 4 dp, converted to pixels, above every row except the first; see
        // SpaceItemDecoration.
        binding.recyclerViewMessage.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(4f)));
        micInvitePresenter = (CloseMessageContract.Presenter) getActivity().attachPresenter(CloseMessagePresenter.class, this);
        followRoomPresenter = (RoomContract.MicListener) getActivity().attachPresenter(MicInvitePresenter.class, this);
        contractPresenter = (ChatContracts.ItemChangeListener) getActivity().attachPresenter(RoomFollowPresenter.class, this);
        // Opens the list at the newest message, the last index.
        binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);

        binding.recyclerViewMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means the content moved toward older messages, which can never
                // reach the bottom, so only downward scrolls are checked, and only while the tip
                // is showing.
                if (dy < 0) return;
                if (binding.llNewMessageTip.getVisibility() != View.VISIBLE) return;

                // canScrollVertically(1) turns false once the list can't move further down, so the
                // newest row is in view and the tip is hidden. This hides it with INVISIBLE, while
                // a tap on the tip uses GONE.
                boolean canScrollV = binding.recyclerViewMessage.canScrollVertically(1);
                if (!canScrollV) binding.llNewMessageTip.setVisibility(View.INVISIBLE);

            }
        });

        // Taps on the tip go to onClick, which jumps to the newest message.
        ViewExtraKt.setClickListener(binding.llNewMessageTip, this);

        // Must exist before showContractDialogs, because the dialogs it opens call this presenter
        // from their listeners.
        roomStatePresenter = new UserActionPresenter(this);
        // Handles gifts already queued when the page is built. Gifts queued later reach
        // showContractDialogs through GiftBagEvent, which only arrives after the registration on
        // the next line.
        showContractDialogs();
        // From here on, the @Subscribe methods at the end of the class receive events on the main
        // thread.
        registerEventBus();

        RoomHistoryCache roomHistoryCache = RoomHistoryCache.INSTANCE;

        // The panel is offered only when RoomHistoryCache reports a room change and
        // RoomMicManager's isMicDownEnabled is false. Otherwise it is removed from layout and
        // never shown by this page.
        if (roomHistoryCache.isRoomChanged() && !RoomMicManager.INSTANCE.isMicDownEnabled()) {
            AppLogger.i(roomHistoryCache.getTag(), "存在上一个房间");

            // The cached picture of the previous room is loaded through compressImage, with 200 as
            // the argument and the oval default as placeholder.
            GlideImageUtils.loadUrlImageAuto(binding.ivLastRoomPic, HostUrlManager.compressImage(roomHistoryCache.getCachedRoomPic(), 200), R.mipmap.ic_pic_default_oval);
            //点击回到上一个房间
            ViewExtraKt.setClickListener(binding.llBackLastRoom, this);
            // View.post queues the slide-in behind the current main-thread work, so the animation
            // starts after this setup has finished.
            binding.llBackLastRoom.post(() -> setPreviousRoomAnimVisible(true));
            // This callback is the only place that calls setPreviousRoomAnimVisible(false).
            // setCountDown then starts the timer with 30000 ms.
            binding.cpvTimer.setCallback(() -> setPreviousRoomAnimVisible(false));
            binding.cpvTimer.setCountDown(COUNTDOWN_MILLIS);
        } else {
            AppLogger.d(roomHistoryCache.getTag(), "没有上一个房间");

            binding.llBackLastRoom.setVisibility(View.GONE);
        }
        // Called last, once the list, presenters, EventBus registration and panel are in place.
        RoomPageInitHelper.INSTANCE.onPageReady();
    }

    /**
     * Takes every pending contract gift from RoomMessageManager and opens one confirm dialog per
     * gift, so several pending gifts open several dialogs at once. The wording depends on whether
     * ContractManager2 already has a contract with the sender: replacing names the old and new
     * contract, establishing names the goods and the contract. In both cases the last name in the
     * sentence is colored.
     */
    private void showContractDialogs() {
        List<RCGiftsMessage> gifts = RoomMessageManager.getInstance().drainPendingGifts();
        for (RCGiftsMessage gift : gifts) {
            // Looks the goods up under key 112 first and falls back to key 17 when that returns
            // null.
            GoodsTable goods = GoodsManager.getInstance().getGoods(112, gift.giftId);
            if (goods == null) {
                goods = GoodsManager.getInstance().getGoods(17, gift.giftId);
            }
            ConfirmContractDialog confirmContractDialog = new ConfirmContractDialog(getActivity());
            confirmContractDialog.lockCancel();
            UserPicView userPicView = confirmContractDialog.getUserPicView();
            UserInfo sender = gift.getSender();
            // The dialog's avatar shows the sender with dynamic headgear, unlike the static
            // headgear used in the list rows.
            userPicView.setPicAndDynamicHeadgear(sender.getHeadPic(), sender.getUserState(), sender.getHeadgearId(), sender.getSex(), sender.isNewUser());

            String confirmContract = SkwyCommonUtils.getResString(R.string.skwy_establish_contract);
            // A non-null contract for the sender's id selects the replace wording. The same lookup
            // is repeated below to read the existing contract's goods name.
            if (ContractManager2.getInstance().getContractByUser(sender.getUserId()) != null) {
                confirmContract = SkwyCommonUtils.getResString(R.string.skwy_establish_contractr_replace);
                UserContractInfoBean bean = ContractManager2.getInstance().getContractByUser(sender.getUserId());
                String nick = gift.getSender().getNickName();
                String oldGoods = bean.getContractInfo().getGoodsName();
                String newGoods = ContractManager.getInstance().getContractNameByGoods(goods.goodsId);
                // Fills three placeholders in order: sender nickname, the current contract's goods
                // name, and the contract name of the new goods.
                confirmContract = String.format(confirmContract, nick, oldGoods, newGoods);
                try {
                    // The colored range runs from the sentence length minus the new name's length
                    // to the end, which relies on the formatted sentence ending with that name.
                    // Example: a 20-character sentence ending in a 4-character name colors indices
                    // 16 to 20.
                    int indexOf = confirmContract.length();
                    int lastIndexOf = indexOf - newGoods.length();
                    SpannableString contractText = SpanUtil.setColorSpan(confirmContract, SkwyCommonUtils.getResColor(R.color.skwy_c_ffcc45), lastIndexOf, indexOf);
                    confirmContractDialog.getConfirmTextView().setText(contractText);
                } catch (Exception e) {
                    e.printStackTrace();
                    confirmContractDialog.getConfirmTextView().setText(confirmContract);
                }
            } else {
                String goodsName = goods.goodsName;
                String contract = ContractManager.getInstance().getContractNameByGoods(goods.goodsId);
                // The establish wording gets the sender nickname, the gift's goods name and the
                // contract name, and colors the contract name at the end the same way as above.
                confirmContract = String.format(confirmContract, gift.getSender().getNickName(), goodsName, contract);
                try {
                    int indexOf = confirmContract.length();
                    int lastIndexOf = indexOf - contract.length();
                    SpannableString contractText = SpanUtil.setColorSpan(confirmContract, SkwyCommonUtils.getResColor(R.color.skwy_c_ffcc45), lastIndexOf, indexOf);
                    confirmContractDialog.getConfirmTextView().setText(contractText);
                } catch (Exception e) {
                    e.printStackTrace();
                    confirmContractDialog.getConfirmTextView().setText(confirmContract);
                }
            }

            confirmContractDialog.setConfirmListener(new ConfirmContractDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirming passes the sender and the gift's drawKey to showMuteDialog and
                    // closes this dialog.
                    roomStatePresenter.showMuteDialog(gift.getSender(), gift.drawKey);
                    confirmContractDialog.dismiss();
                }
            }).setCancelListener(new ConfirmContractDialog.CancelListener() {
                @Override
                public void onCancel() {
                    // Cancelling doesn't refuse right away: it opens a second dialog without the
                    // avatar that asks the user to confirm the refusal.
                    ConfirmContractDialog cancelContractDialog = new ConfirmContractDialog(getActivity());
                    cancelContractDialog.getUserPicView().setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cancelContractDialog.getConfirmTextView().getLayoutParams();
                    // Moves the text down once the avatar is hidden. The top margin is converted
                    // from 53 dp, while the bottom value 45 is used as raw pixels.
                    layoutParams.setMargins(0, ScreenUtils.dp2px(53f), 0, 45);
                    cancelContractDialog.setConfirmDetailText(SkwyCommonUtils.getResString(R.string.skwy_refuse_contract_content));
                    cancelContractDialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_think_again));
                    cancelContractDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_refuse_again));
                    cancelContractDialog.setCancelListener(new ConfirmContractDialog.CancelListener() {
                        @Override
                        public void onCancel() {
                            // Backing out of the second dialog closes only that one, so the first
                            // dialog stays open for another choice.
                            cancelContractDialog.dismiss();
                        }
                    }).setConfirmListener(new ConfirmContractDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming the refusal calls showUnmuteDialog with the same sender
                            // and drawKey, then closes both dialogs.
                            roomStatePresenter.showUnmuteDialog(gift.getSender(), gift.drawKey);
                            confirmContractDialog.dismiss();
                            cancelContractDialog.dismiss();
                        }
                    }).show();
                }
            });

            confirmContractDialog.show();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is built again on the next contract-icon tap once the field is null.
        if (contractPopup != null) {
            contractPopup = null;
        }
        imageGetter = null;
        // Each null check covers a view torn down before initViews assigned the presenter. The
        // cast matches how the presenters were created through attachPresenter.
        if (micInvitePresenter != null) {
            ((BasePresenter) micInvitePresenter).detachView(this);
        }
        if (followRoomPresenter != null) {
            ((BasePresenter) followRoomPresenter).detachView(this);
        }
        if (contractPresenter != null) {
            ((BasePresenter) contractPresenter).detachView(this);
        }
    }

    @Override
    public boolean hasNoContractRight() {
        // Depends only on AudioRoomManager2's isSpecialRoom: false inside a special room, true
        // everywhere else.
        return !AudioRoomManager2.getInstance().isSpecialRoom();
    }

    /**
     * Among the presenter callbacks, showMicCount, showMuteError and showUnmuteError do work;
     * empty ones such as this ignore what the presenter reports.
     */
    @Override
    public void showMicIndex(int code) {

    }

    @Override
    public void showMicUser(UserInfo userInfo) {

    }

    public void showRoomEmpty() {

    }

    @Override
    public void showFollowSuccess() {

    }

    @Override
    public void showMicState(int code) {

    }

    @Override
    public void showUser(UserInfo userInfo) {

    }

    @Override
    public void showError(int code) {

    }

    public void refreshRoom() {

    }

    @Override
    public void showMicOpened() {

    }

    @Override
    public void showMicClosed() {

    }

    /**
     * Asks the user to accept a mic invite for the seat at index. Accepting marks the invite
     * pending, asks for RECORD_AUDIO, and on the path shown below asks AudioRoomManager2 for that
     * seat. Declining clears the pending mark and resets the presenter's mic state through
     * onMicInviteCancelled.
     */
    @Override
    public void showMicCount(int index) {
        Analytics2.INSTANCE.track(Analytics2.Type.MIC_INVITE);
        new ConfirmDialog2(getActivity())
                .setMessage(R.string.skwy_text_confirm_invite)
                .setConfirmText(R.string.skwy_text_accept)
                .setCancelText(R.string.skwy_text_cancel)
                .setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog2 te) {
                        Analytics2.INSTANCE.setMicInvitePending(true);
                        // The permission request is built for the current activity with the single
                        // RECORD_AUDIO permission, and its result comes back through the adapter
                        // callbacks below.
                        PermissionRequest2.PermissionRequestBuilder.of(getActivity())
                                .setPermissions("android.permission.RECORD_AUDIO")
                                .build()
                                .showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                                    @Override
                                    public void onCropFailed(Throwable e) {
                                        // On this callback the permission is recorded as not
                                        // granted and the presenter's mic state is reset, so the
                                        // invite ends without a seat request.
                                        Analytics2.INSTANCE.setPermissionGranted(false);
                                        followRoomPresenter.onMicReset();
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        // This callback records the permission as granted and goes
                                        // on to request the seat at index, with the result coming
                                        // back through MicRequestCallback.
                                        Analytics2.INSTANCE.setPermissionGranted(true);
                                        AudioRoomManager2.getInstance().requestMic(index, new AudioRoomManager2.MicRequestCallback() {
                                            @Override
                                            public void onMicRequestSuccess(int index) {
                                                // Shows the host manager's ratio tip for the seat
                                                // index returned with the success.
                                                RoomHostManager.INSTANCE.showRatioTip(getActivity(), index);
                                            }

                                            @Override
                                            public void onMicRequestFailed(int err, Object errData) {
                                                // Each listed error code shows its own toast string;
                                                // 40078 and 40079 share one branch, and any other
                                                // code goes to SkwyCommonUtils.handleErrorCode.
                                                if (err == 40029) {
                                                    Toaster.show(R.string.skwy_text_mics_is_full);
                                                } else if (err == 40034) {
                                                    Toaster.show(R.string.skwy_text_mics_need_review);
                                                } else if (err == 40017) {
                                                    Toaster.show(R.string.skwy_text_mic_been_occupied);
                                                } else if (err == 40016) {
                                                    Toaster.show(R.string.skwy_no_mic_can_use_tip);
                                                } else if (err == 40078 || err == 40079) {
                                                    // Without error data only a toast is shown. With
                                                    // data, the data is converted and passed to
                                                    // RoomMessageHelper to build a ban dialog.
                                                    if (errData == null) {
                                                        Toaster.show(R.string.skwy_ban_mic_up_toast);
                                                    } else {
                                                        RoomMessageHelper.showMicUpBanDialog(getActivity(), Amount.ResponseParser.convertData(errData));
                                                    }
                                                } else {
                                                    SkwyCommonUtils.handleErrorCode(err);
                                                }
                                            }
                                        });
                                    }
                                });
                    }
                }).setCancelListener(te -> onMicInviteCancelled(te))
                .show();
    }

    private void onMicInviteCancelled(ConfirmDialog2 te) {
        // Undoes what accepting would have started: the pending mark that onConfirm sets is
        // cleared and the presenter's mic state reset.
        Analytics2.INSTANCE.setMicInvitePending(false);
        followRoomPresenter.onMicReset();
    }

    @Override
    public void showMicEmpty() {

    }

    @Override
    public void showMicLocked() {

    }

    @Override
    public void showMicTimer(int code) {

    }

    @Override
    public void showUnfollowSuccess() {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void showMuteSuccess() {
    }

    @Override
    public void hideLoading4() {
    }

    public void showMicLoading() {
    }

    public void hideMicLoading() {
    }

    @Override
    public void showMuteError(int code) {
        // Mute errors get no special cases; every code goes to the shared handler.
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showUnmuteError(int err) {
        // Codes 130003 and 130004 each have their own contract-limit toast; every other code goes
        // to the shared handler.
        if (err == 130003) {
            Toaster.show(R.string.skwy_text_contract_limit);
        } else if (err == 130004) {
            Toaster.show(R.string.skwy_text_contract_limit_opposite);
        } else {
            SkwyCommonUtils.handleErrorCode(err);
        }
    }

    @Override
    public void showUnmuteSuccess() {
    }

    @Override
    public void showUnfollowError(int err) {
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
    }

    @Override
    public void onClick(View view) {
        // Shared by the back-to-last-room panel and the new-message tip, told apart by view id;
        // other views reaching this listener do nothing.
        int id = view.getId();
        if (id == R.id.ll_back_last_room) {
            RoomHistoryCache.INSTANCE.goBack();
        } else if (id == R.id.ll_new_message_tip) {
            // Jumps to the newest message and takes the tip out of layout.
            binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
            binding.llNewMessageTip.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for view types 3 and 15, which share the picture layout but fill it in different
     * ways.
     */
    public class PicViewHolder extends BaseUserViewHolder {
        public ImageView picImage;

        public PicViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_pic, viewGroup, false));
            picImage = itemView.findViewById(R.id.id_iv_pic);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Type 3: content is an image path, expanded to a full URL for loading. A tap opens
            // BigImageActivity with the original content value and the image view.
            if (message.getMessageType() == 3) {
                GlideImageUtils.loadUrlImageWithContext(getActivity(), picImage, HostUrlManager.getFullImageUrl(message.getContent()), R.mipmap.ic_default_send_pic);
                ViewExtraKt.setClickListener(picImage, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BigImageActivity.startWithUrl(getActivity(), picImage, message.getContent());
                    }
                });
            } else if (message.getMessageType() == 15) {
                // Type 15: content is parsed as an int and used directly as a drawable resource
                // id. The click listener is cleared, so these rows don't respond to taps.
                int expressionIconRes = Amount.ResponseParser.toInt(message.getContent());
                picImage.setImageResource(expressionIconRes);
                picImage.setOnClickListener(null);
            }
        }
    }

    public class ChatViewHolder extends BaseUserViewHolder {
        public ChatBubbleView chatBubble;
        public ImageView sendStatusIcon;

        public ChatViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_chat, viewGroup, false));
            chatBubble = itemView.findViewById(R.id.tv_message);
            sendStatusIcon = itemView.findViewById(R.id.iv_send_status);
            // The status icon is the only trigger for onSendBackClick, and bind makes it visible
            // only for failed messages.
            sendStatusIcon.setOnClickListener(view -> onSendBackClick(view));
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Visibility is set in both branches because a holder is reused for other chat
            // messages, which may have a different send status.
            if (message.messageSendStatus == Message.SentStatus.FAILED) {
                sendStatusIcon.setVisibility(View.VISIBLE);
                sendStatusIcon.setImageResource(R.mipmap.icon_send_message_fail);
            } else {
                sendStatusIcon.setVisibility(View.GONE);
            }
            chatBubble.setData(message);
            // The copy listener goes on the bubble's inner tv_content view, looked up after
            // setData has filled it.
            TextView textContent = chatBubble.findViewById(R.id.tv_content);
            textContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Copies the displayed text, shows a toast and posts MessageCopiedEvent.
                    // Returning false leaves the long press unconsumed.
                    SkwyCommonUtils.copyToClipboard(textContent.getText().toString());
                    Toaster.show("复制成功!");
                    EventBus.getDefault().post(new MessageCopiedEvent());
                    return false;
                }
            });
        }

        // Resends a failed message by moving it to the end of the list
        public final void onSendBackClick(View view) {
            // An icon with an animation attached counts as busy, and the tap is ignored.
            if (sendStatusIcon.getAnimation() != null) {
                return;
            }
            try {
                // getAdapterPosition returns NO_POSITION while the adapter has pending updates,
                // and the size check rejects an index past the end of the list.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && position < messages.size()) {
                    // Only the list order and the adapter change here. Example: with 10 messages
                    // and a tap on index 3, the message is removed there (size 9) and appended, so
                    // it ends at index 9. Removal is notified before insertion so the adapter's
                    // count matches the list at each step.
                    RoomMessage message = messages.get(position);
                    messages.remove(position);

                    messageAdapter.notifyItemRemoved(position);

                    messages.add(message);
                    messageAdapter.notifyItemInserted(messages.size() - 1);

                    // Scrolls to the moved message, which is now the newest row.
                    RoomMessagePage.this.binding.recyclerViewMessage.scrollToPosition(messages.size() - 1);
                }
            } catch (Exception e) {
                // Any exception is logged; the list is left as far as the move got.
                AppLogger.e(e);
            }
        }
    }

    /**
     * Uses FollowViewHolder's layout and views but replaces its bind completely without calling
     * super. The follow state comes from the message content rather than from the room.
     */
    public class FollowMessageViewHolder extends FollowViewHolder {

        public FollowMessageViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public void bind(RoomMessage message) {
            // The row text is the follow string formatted with the sender's nickname.
            contentText.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_message_follow), message.getSender().getNickName()));
            // The followed flag is stored in the content as text. parseBoolean gives true only for
            // "true", ignoring case, so null or any other content reads as not followed.
            boolean followed = Boolean.parseBoolean(message.getContent());
            followStateText.setEnabled(!followed);
            followStateText.setText(followed ? R.string.skwy_text_followed_room : R.string.skwy_follow);

            ViewExtraKt.setClickListener(followStateText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Users without the provider's permission get a toast and nothing else
                    // happens.
                    if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                        return;
                    }
                    RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                    // Nothing happens when room info is missing or the room is already followed.
                    if (roomInfo == null || roomInfo.isFollow()) {
                        return;
                    }
                    contractPresenter.followRoom(roomInfo.getRoomId(), roomInfo.getRoomType());
                    // Writing "true" back into the message makes a later rebind of this row show
                    // the followed state, and the button changes right away instead of waiting for
                    // the presenter's result.
                    message.setContent(String.valueOf(true));
                    followStateText.setEnabled(false);
                    followStateText.setText(R.string.skwy_text_followed_room);
                }
            });
        }
    }

    public class FollowViewHolder extends MessageHolder {
        public TextView contentText;
        public TextView followStateText;

        public FollowViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_follow, viewGroup, false));
            contentText = itemView.findViewById(R.id.tv_content);
            followStateText = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            // Returns before touching any view when room info or its owner is missing, so a
            // recycled holder keeps whatever it showed before.
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            if (roomInfo == null || roomInfo.getOwner() == null) {
                return;
            }
            contentText.setText(message.getContent());
            // The enabled state follows the room's current follow flag, but the text is always the
            // plain follow label, even when the button is disabled.
            followStateText.setEnabled(!roomInfo.isFollow());
            followStateText.setText(R.string.skwy_follow);

            ViewExtraKt.setClickListener(followStateText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                        return;
                    }
                    // Reads the live follow flag at tap time, since it may have changed after
                    // bind.
                    if (AudioRoomManager2.getInstance().getRoomInfoValue().isFollow()) {
                        return;
                    }
                    // Uses the room id and type captured when the row was bound, then shows the
                    // button as followed right away.
                    contractPresenter.followRoom(roomInfo.getRoomId(), roomInfo.getRoomType());
                    followStateText.setEnabled(false);
                    followStateText.setText(R.string.skwy_text_followed_room);
                }
            });
        }
    }

    /**
     * Adds the nickname with its decorations, a new-user badge, a nickname pendant, the contract
     * icon and yesterday's rank badge to the avatar handled by UserViewHolder. Subclasses call
     * super.bind before filling their own views.
     */
    public class BaseUserViewHolder extends UserViewHolder {
        public AppAnimView garnishView;
        public UserNameView nameView;
        public TextView newUserView;
        public ImageView contractIcon;
        public ImageView rankIcon;

        public BaseUserViewHolder(@NonNull View itemView) {
            super(itemView);
            garnishView = itemView.findViewById(R.id.iv_name_garnish);
            nameView = itemView.findViewById(R.id.tv_nick_name);
            newUserView = itemView.findViewById(R.id.tv_new_user);
            contractIcon = itemView.findViewById(R.id.id_iv_contract);
            rankIcon = itemView.findViewById(R.id.ivYesterdayRank);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // With no sender, super.bind has already skipped the avatar, and every view here keeps
            // its previous content.
            if (message.getSender() == null) {
                return;
            }
            // The name view gets nickname, noble level, user id, head picture and getSurfing
            // together, then name color, wealth and charm levels, and VIP details in separate
            // calls.
            nameView.setText(message.getSender().getNickName(), message.getSender().getNobleLevel(), message.getSender().getUserId(), message.getSender().getHeadPic(),message.getSender().getSurfing());
            nameView.setColorName(message.getSender().getColorfulNameId());
            nameView.setWealthAndCharm(message.getSender().getWealthLevel(), message.getSender().getCharmLevel());
            nameView.setVipLevel(message.getSender().getVipType(),message.getSender().isVipState(),message.getSender().getVipLevel());
            // The badge is set in both branches because the holder is reused for other senders.
            if (message.getSender().isNewUser()) {
                newUserView.setVisibility(View.VISIBLE);
            } else {
                newUserView.setVisibility(View.GONE);
            }
            int nickPendantId = message.getSender().getNickPendantId();
            // The pendant is played by the sender's nick pendant id with 7 and 0 as the other
            // arguments.
            garnishView.playGoodsById(nickPendantId, 7, 0);
            // The contract icon appears only when the message has contract info that holds an
            // inner contract record; otherwise it is hidden.
            if (message.getSender() != null && message.getContractInfo() != null && message.getContractInfo().getContractInfo() != null) {
                // The icon is expected as a file in the goods directory, named by the contract's
                // getMicIcon value.
                File micIconFile = new File(AppDirs.getGoodsDir(), message.getContractInfo().getContractInfo().getMicIcon());
                if (!micIconFile.exists()) {
                    // When the file is missing, goods info comes from the contract record, or from
                    // GoodsManager under key 0 when that is null. If goods are found, their
                    // animation resource is downloaded under the goods id.
                    GoodsTable downGoodsInfo = message.getContractInfo().getContractInfo().getGoodsInfo();
                    if (downGoodsInfo == null) {
                        downGoodsInfo = GoodsManager.getInstance().getGoods(0, message.getContractInfo().getContractInfo().getGoodsId());
                    }
                    if (downGoodsInfo != null) {
                        String goodsResourceAnimation = HostUrlManager.getFullImageUrl(downGoodsInfo.getGoodsResourceAnimation());
                        DownloadHelper.INSTANCE.download((downGoodsInfo.getGoodsId()), (goodsResourceAnimation), new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke() {
                                // When the download finishes, this holder is bound again with the
                                // same message, which reloads the now-present icon file, but only
                                // if the holder still shows that message.
                                int pos = getAdapterPosition();
                                if (pos != RecyclerView.NO_POSITION && pos < messages.size() && messages.get(pos) == message) {
                                    bind(message);
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                        });
                    }
                }
                // Loading runs whether or not the file exists yet; the completion callback above
                // covers the missing case.
                GlideImageUtils.loadFileImage(contractIcon, micIconFile);
                contractIcon.setVisibility(View.VISIBLE);
                ViewExtraKt.setClickListener(contractIcon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // One popup serves every row: each tap rebinds it to this message's
                        // contract before showing it anchored at the tapped icon.
                        if (contractPopup == null) {
                            contractPopup = new ContractPopup(getActivity());
                        }
                        contractPopup.bindContract(message.getContractInfo());
                        contractPopup.showWithAnimation(view);
                    }
                });
            } else {
                contractIcon.setVisibility(View.GONE);
            }
            // Ranks 1 to 10 each pick their own badge drawable. Zero, negative values and anything
            // above 10 hide the badge. Example: rank 3 shows ic_room_rank_3.
            switch (message.getRankNum()) {
                case 1:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_1);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_2);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_3);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_4);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_5);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_6);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_7);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_8);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_9);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_10);
                    rankIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    rankIcon.setVisibility(View.GONE);
                    break;
            }
            // The listener is set in every case, but a GONE badge receives no taps. The toast puts
            // the rank number into the contribution-list string.
            ViewExtraKt.setClickListener(rankIcon, (View.OnClickListener) view -> {
                Toaster.show(SkwyCommonUtils.getFormattedResString(R.string.text_yesterday_s_room_contribution_list, message.getRankNum()));
            });
        }
    }

    public class UserViewHolder extends MessageHolder {
        public UserPicView picView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.id_iv_head);
        }

        @Override
        public void bind(RoomMessage message) {
            // With no sender nothing is bound, not even the listeners, so a recycled holder keeps
            // its earlier ones.
            if (message.getSender() != null) {
                picView.setPicAndStaticHeadgear(message.getSender().getHeadPic(), message.getSender().getUserState(), message.getSender().getHeadgearId(), message.getSender().isNewUser());
                ViewExtraKt.setClickListener(picView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An avatar tap posts EventMicUpdate carrying the sender for other
                        // subscribers.
                        EventBus.getDefault().post(new EventMicUpdate(message.getSender()));
                    }
                });
                picView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A long press posts AtUserHolder for any sender whose user id differs
                        // from the current user's. Returning true consumes the press in both
                        // cases, so no click follows it.
                        if (message.getSender().getUserId() != UserManager.getInstance().getSelfUser().userId) {
                            EventBus.getDefault().post(new AtUserHolder(message.getSender()));
                        }
                        return true; // 返回 true 表示事件已被处理
                    }
                });
            }
        }
    }

    public class GiftViewHolder extends BaseUserViewHolder {
        public ImageView giftIcon;
        public TextView receiverText;
        public TextView numText;
        public final TextView answerText;

        public GiftViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, viewGroup, false));
            giftIcon = itemView.findViewById(R.id.id_iv_gift);
            receiverText = itemView.findViewById(R.id.id_tv_receiver);
            numText = itemView.findViewById(R.id.id_tv_num);
            //送礼提问
            answerText = itemView.findViewById(R.id.textAnswer);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // The content holds the gift image path, loaded through compressImage with 200 and
            // with 0 passed as the placeholder.
            GlideImageUtils.loadUrlImageAuto(giftIcon, HostUrlManager.compressImage(message.getContent(), 200), 0);
            receiverText.setText(message.getReceiver().getNickName());
            // Example: num 5 shows "X5".
            numText.setText("X" + String.valueOf(message.getNum()));

            //显示答疑
            String answer = message.getGiftBookAnswer();
            // TextUtils.isEmpty treats null as empty, so the answer line shows only for a
            // non-empty answer, which is put into the answer_book_is string.
            if (TextUtils.isEmpty(answer)) {
                answerText.setVisibility(View.GONE);
            } else {
                answerText.setVisibility(View.VISIBLE);
                answerText.setText(String.format(SkwyCommonUtils.getResString(R.string.answer_book_is), answer));
            }

        }
    }

    /**
     * Shares the gift layout but always shows the all-mics receiver string and hides the count and
     * the gift icon.
     */
    public class GiftAllMicsViewHolder extends BaseUserViewHolder {
        public ImageView giftIcon;
        public TextView receiverText;
        public TextView numText;

        public GiftAllMicsViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, viewGroup, false));
            giftIcon = itemView.findViewById(R.id.id_iv_gift);
            receiverText = itemView.findViewById(R.id.id_tv_receiver);
            numText = itemView.findViewById(R.id.id_tv_num);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            receiverText.setText(R.string.skwy_text_gift_all_mics);
            numText.setVisibility(View.GONE);
            giftIcon.setVisibility(View.GONE);
        }
    }

    public class LuckBagViewHolder extends BaseUserViewHolder {
        public ImageView giftIcon;
        public TextView receiverText;
        public TextView luckBagNameText;

        public LuckBagViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_luck_bag, viewGroup, false));
            giftIcon = itemView.findViewById(R.id.id_iv_gift);
            receiverText = itemView.findViewById(R.id.id_tv_receiver);
            luckBagNameText = itemView.findViewById(R.id.tv_luck_bag_name);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // The content is the gift image path, and the receiver and bag name fill the two text
            // views.
            GlideImageUtils.loadUrlImageAuto(giftIcon, HostUrlManager.compressImage(message.getContent(), 200), 0);
            receiverText.setText(message.getReceiver().getNickName());
            luckBagNameText.setText(message.getLuckBagName());
        }
    }




    public class EmojViewHolder extends BaseUserViewHolder {
        public ImageView gifView;
        public ImageView resultView;
        public MicAnimPlayView animView;

        public EmojViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_emoj, viewGroup, false));
            gifView = itemView.findViewById(R.id.id_anim_view_gif);
            resultView = itemView.findViewById(R.id.id_iv_result);
            animView = itemView.findViewById(R.id.id_anim_view);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Content holds one path or two paths joined by a literal pipe; the pipe is escaped
            // because split takes a regex. Example: "a.svga|b.png" gives ["a.svga", "b.png"],
            // while "b.png" gives ["b.png"].
            String[] bitmapAnimRes = message.getContent().split("\\|");
            // Emoji info comes from EmojiRepository, or from FaceResourceCache converted with
            // toEmojInfo when the repository has none.
            EmojInfo emojInfo = EmojiRepository.getInstance().findEmoj(message.getEmojId());
            if (emojInfo == null && FaceResourceCache.getInstance().getFaceResourceInfo(message.getEmojId()) != null) {
                emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(message.getEmojId()).toEmojInfo();
            }
            // For an unknown emoji id the gif view shows a placeholder, and the result view keeps
            // its previous state.
            if (emojInfo == null) {
                animView.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(gifView, R.mipmap.icon_occupation_map);
                return;
            }
            // Two parts mean an animation followed by a result. The result view is INVISIBLE, so
            // it keeps its space, until the animation ends.
            if (bitmapAnimRes.length == 2) {
                resultView.setVisibility(View.INVISIBLE);
                // A first part ending in neither svga nor pag is shown as an image in the gif
                // view: from a full URL for online emoji, otherwise from the app's assets.
                if (!bitmapAnimRes[0].endsWith("svga") && !bitmapAnimRes[0].endsWith("pag")) {
                    animView.setVisibility(View.GONE);
                    gifView.setVisibility(View.VISIBLE);
                    if (emojInfo.isOnline()) {
                        GlideImageUtils.loadUrlImageAuto(gifView, HostUrlManager.getFullImageUrl(bitmapAnimRes[0]), R.mipmap.ic_default_main);
                    } else {
                        GlideImageUtils.loadUrlImageAuto(gifView, "file:///android_asset/" + bitmapAnimRes[0], R.mipmap.ic_default_main);
                    }
                } else {
                    animView.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    // emojInfo is reassigned above, so it isn't effectively final; the anonymous
                    // callback needs this final copy.
                    EmojInfo clickedInfo = emojInfo;
                    animView.setCallback(new MicAnimPlayView.FinishCallback() {
                        @Override
                        public void onFinished(int err) {
                            animView.stopAnim();
                            animView.setVisibility(View.GONE);
                            // A positive err ends with the animation hidden and no result. Zero or
                            // a negative value falls through to the same steps as an early end.
                            if (err > 0) {
                                return;
                            }
                            onEarlyEnd();
                        }

                        @Override
                        public void onEarlyEnd() {
                            if (clickedInfo.isOnline()) {
                                GlideImageUtils.loadImageAuto(resultView, HostUrlManager.getFullImageUrl(bitmapAnimRes[1]));
                            } else {
                                GlideImageUtils.loadImageAuto(resultView, "file:///android_asset/" + bitmapAnimRes[1]);
                            }
                            resultView.setVisibility(View.VISIBLE);
                            // Content becomes the result path alone, so a later bind of this
                            // message finds one part and shows the static result instead of
                            // replaying. Example: "x.pag|y.png" becomes "y.png".
                            message.setContent(bitmapAnimRes[1]);
                        }
                    });
                    // Offline pag animations pass 3000 as the third argument and all others pass
                    // 0; the other arguments are the same.
                    if (!emojInfo.isOnline() && emojInfo.getAnim().endsWith("pag")) {
                        animView.playAnim(emojInfo.getAnim(), false, 3000, 0f);
                    } else {
                        animView.playAnim(emojInfo.getAnim(), false, 0, 0f);
                    }
                }
            } else {
                // Any part count other than two uses the first part as the static result, loaded
                // by full URL for online emoji or as an asset otherwise.
                gifView.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                if (emojInfo.isOnline()) {
                    GlideImageUtils.loadImageAuto(resultView, HostUrlManager.getFullImageUrl(bitmapAnimRes[0]));
                } else {
                    GlideImageUtils.loadAssetImage(resultView, bitmapAnimRes[0]);
                }
            }
        }
    }

    /**
     * Base for one-line operation rows: a role tag, the sender's name and an operation text. Most
     * subclasses set their fixed operation text once in the constructor, since it doesn't change
     * between messages.
     */
    public class OpTextViewHolder extends UserViewHolder {
        public TextView typeText; //类型
        public TextView nameText;
        public TextView opText;

        public OpTextViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_op, viewGroup, false));
            typeText = itemView.findViewById(R.id.tv_user_type);
            nameText = itemView.findViewById(R.id.id_tv_name);
            opText = itemView.findViewById(R.id.id_tv_op);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            // The sender is labelled owner when their id equals the room's user id, and manager in
            // every other case, including when room info is missing.
            if (roomInfo != null && message.getSender().getUserId() == roomInfo.getUserId()) {
                typeText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                typeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
            } else {
                typeText.setText(SkwyCommonUtils.getResString(R.string.skwy_manager));
                typeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
            }
            nameText.setText(message.getSender().getNickName());

        }
    }

    /**
     * 开启聊天
     */
    public class OpenChatViewHolder extends OpTextViewHolder {

        public OpenChatViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // The text is set once in the constructor; bind never changes opText for this class.
            opText.setText(R.string.skwy_text_open_chat);
        }
    }

    public class CloseChatViewHolder extends OpTextViewHolder {
        public CloseChatViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            opText.setText(R.string.skwy_text_close_chat);
        }
    }

    /**
     * 锁定房间
     */
    public class LockRoomViewHolder extends OpTextViewHolder {

        public LockRoomViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Viewers who are neither admin nor room owner see only the generic locked text, with
            // name, role tag and avatar hidden. The other branch restores all three, because a
            // holder can be reused for either case.
            if (!RoomPermissionManager.getInstance().isCurrentUserAdmin() && !AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                nameText.setVisibility(View.GONE);
                typeText.setVisibility(View.GONE);
                picView.setVisibility(View.GONE);
                opText.setText(R.string.skwy_text_lock_room_1);
            } else {
                nameText.setVisibility(View.VISIBLE);
                typeText.setVisibility(View.VISIBLE);
                picView.setVisibility(View.VISIBLE);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.skwy_text_lock_room);
                // Here the role is decided by isRoomOwner on the sender's id, not by comparing it
                // with the room's user id as OpTextViewHolder does.
                if (AudioRoomManager2.getInstance().isRoomOwner(message.getSender().getUserId())) {
                    typeText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                    typeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    typeText.setText(SkwyCommonUtils.getResString(R.string.skwy_manager));
                    typeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
            }
        }
    }

    /**
     * 解锁房间
     */
    public class UnlockRoomViewHolder extends OpTextViewHolder {

        public UnlockRoomViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Same visibility rules as LockRoomViewHolder, with the unlock strings.
            if (!RoomPermissionManager.getInstance().isCurrentUserAdmin() && !AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                nameText.setVisibility(View.GONE);
                typeText.setVisibility(View.GONE);
                picView.setVisibility(View.GONE);
                opText.setText(R.string.skwy_text_unlock_room_1);
            } else {
                nameText.setVisibility(View.VISIBLE);
                typeText.setVisibility(View.VISIBLE);
                picView.setVisibility(View.VISIBLE);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.skwy_text_unlock_room);
                if (AudioRoomManager2.getInstance().isRoomOwner(message.getSender().getUserId())) {
                    typeText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                    typeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    typeText.setText(SkwyCommonUtils.getResString(R.string.skwy_manager));
                    typeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
            }
        }
    }

    public class RoomLockViewHolder extends MessageViewHolder{

        public RoomLockViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // Background and text are fixed; buildSpannable below appends only the locked notice
            // and ignores the message content.
            itemView.setBackground(getResourcesSafe().getDrawable(R.drawable.bg_33ff3b3b_r4));
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_room_is_locked), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
        }
    }


    /**
     * 拒绝文本
     */
    public class RefuseTextViewHolder extends OpTextViewHolder {

        public RefuseTextViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // The role tag is hidden once here. OpTextViewHolder.bind still sets its text and
            // background, but nothing shows it again.
            typeText.setVisibility(View.GONE);
            opText.setText(R.string.skwy_text_refuse_text);
        }
    }

    /**
     * 变声开启
     */
    public class VoiceChangeOnViewHolder extends OpTextViewHolder {

        public VoiceChangeOnViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // Literal text rather than a string resource, set once in the constructor.
            opText.setText("开启了变声");
        }
    }

    /**
     * 变声关闭
     */
    public class VoiceChangeOffViewHolder extends OpTextViewHolder {

        public VoiceChangeOffViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // Literal text, set once for every voice-change-off row.
            opText.setText("禁用了变声");
        }
    }

    /**
     * 混响开启
     */
    public class ReverbOnViewHolder extends OpTextViewHolder {

        public ReverbOnViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // Literal text, set once for every reverb-on row.
            opText.setText("开启了混响");
        }
    }

    /**
     * 混响关闭
     */
    public class ReverbOffViewHolder extends OpTextViewHolder {

        public ReverbOffViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // Literal text, set once for every reverb-off row.
            opText.setText("禁用了混响");
        }
    }

    /**
     * 话题卡
     */
    public class TopicCardViewHolder extends OpTextViewHolder {

        public TopicCardViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            opText.setText(R.string.skwy_text_open_topic_card);
        }
    }


    public class NobleViewHolder extends MessageViewHolder {
        public NobleViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // Content is parsed as an int noble level and looked up in LevelManager.
            NobleLevelInfo levelInfo = LevelManager.getInstance().getNobleLevel(Amount.ResponseParser.toInt(message.getContent()));
            // An empty noble name or a missing sender returns before anything is appended, so the
            // row's text stays empty and the background is left unchanged.
            if (TextUtils.isEmpty(levelInfo.getNobleName()) || message.getSender() == null) {
                return;
            }
            applyNobleBackground(levelInfo);
            // Types 2 and 3 get the server-wide prefix "全服公告：", every other type the room prefix
            // "房间公告：".
            if (message.getType() != 2 && message.getType() != 3) {
                appendText(spannable, "房间公告：", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            } else {
                appendText(spannable, "全服公告：", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            }
            // num 0 builds the keep-level sentence and num 1 the become-noble sentence; any other
            // num leaves only the prefix. Example: num 1 appends the prefix, "恭喜", nickname,
            // "成为贵族" and the noble name.
            if (message.getNum() == 0) {
                appendText(spannable, "恭喜", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
                appendText(spannable, "保级贵族", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                appendText(spannable, levelInfo.getNobleName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
                appendText(spannable, "成功", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            } else if (message.getNum() == 1) {
                appendText(spannable, "恭喜", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
                appendText(spannable, "成为贵族", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                appendText(spannable, levelInfo.getNobleName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            }
        }

        public void applyNobleBackground(NobleLevelInfo levelInfo) {
            // levelInfo is not read; every level gets the same background.
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
        }
    }

    public class NobleProgressViewHolder extends MessageViewHolder {
        public NobleProgressViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_room_chat_default);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // Example: num 500, type 1 and content L give "你还差", "500", then "贵族值即可成为贵族L,要加油哦。".
            // Types other than 0 and 1 stop after the number.
            appendText(spannable, "你还差", SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            appendText(spannable, String.valueOf(message.getNum()), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            if (message.getType() == 0) {
                appendText(spannable, "贵族值即可保级贵族" + message.getContent() + ",要努力哦。", SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            } else if (message.getType() == 1) {
                appendText(spannable, "贵族值即可成为贵族" + message.getContent() + ",要加油哦。", SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            }
        }
    }

    public class WealthViewHolder extends MessageViewHolder {
        public WealthViewHolder(@NonNull ViewGroup viewGroup) {
            // Inflates the wealth/charm layout instead of the default one; the icon and content
            // background are fixed here, and WealthCharmViewHolder uses the same layout with other
            // drawables.
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, viewGroup, false));
            ImageView iv_icon = itemView.findViewById(R.id.iv_icon);
            LinearLayout ll_content = itemView.findViewById(R.id.ll_content);
            iv_icon.setImageResource(R.mipmap.ic_room_message_wealth);
            ll_content.setBackgroundResource(R.drawable.bg_room_message_wealth);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 财富等级提升到 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            // Example: content 12 appends "12级" in the highlight color.
            appendText(spannable, message.getContent() + "级", SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        }
    }

    public class WealthCharmViewHolder extends MessageViewHolder {
        public WealthCharmViewHolder(@NonNull ViewGroup viewGroup) {
            // Same layout as WealthViewHolder, with the charm icon and background.
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, viewGroup, false));
            ImageView iv_icon = itemView.findViewById(R.id.iv_icon);
            LinearLayout ll_content = itemView.findViewById(R.id.ll_content);
            iv_icon.setImageResource(R.mipmap.ic_room_message_charm);
            ll_content.setBackgroundResource(R.drawable.bg_room_message_charm);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 魅力等级提升到 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getContent() + "级", SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        }
    }


    public class ContentViewHolder extends MessageViewHolder {
        public ContentViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_33ff3b3b_r4);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // The message content is the whole text, in one color.
            appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
        }
    }

    private Resources getResourcesSafe() {
        // Calls getActivity() on every use and reads Resources from the hosting activity.
        return getActivity().getResources();
    }

    public class DescViewHolder extends MessageViewHolder {
        public DescViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // The room description string is followed by the message content, both in the same
            // color.
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_room_desc), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
        }
    }

    public class ContributeViewHolder extends MessageViewHolder {
        public ContributeViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_1affffff_r4);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {

            // Contribute type 1 and type 2 each append a fixed tip string; any other type appends
            // nothing.
            if (message.getContributeType() == 1) {
                appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_tip_contribute_add_message), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            } else if (2 == message.getContributeType()) {
                appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_tip_contribute_add_time), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            }
        }
    }


    public class SystemNoticeViewHolder extends MessageViewHolder {
        public SystemNoticeViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // buildSpannable below appends nothing; only the background and text color are set
            // here.
            itemView.setBackgroundResource(R.drawable.bg_room_chat_system);
            messageText.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_app_ffea72));
        }


        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
        }
    }

    public class AnnouncementTypeViewHolder extends MessageViewHolder {
        public AnnouncementTypeViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // Cases match the adapter's 47, 48 and 57. Case 47 uses skwy_notify_mao as its prefix
            // instead of the announcement string. Example for 57: prefix, "恭喜", nickname, fixed
            // sentence, the content as gift name, then "~".
            switch (message.getMessageType()) {
                case 48: {
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "6666,", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "许愿获得了", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "礼物,真是羡煞旁人。", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                }
                break;
                case 47: {
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_notify_mao), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "6666,", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "许愿获得了", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "礼物,真是羡煞旁人。", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                }
                break;
                case 57: {
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "恭喜", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "在许愿活动中成功合成了顶级礼物", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "~", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                }
                break;
            }
        }

    }

    public class DefaultSystemViewHolder extends MessageViewHolder {
        public DefaultSystemViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_room_chat_system);
            // Used for type 8 and for every type the adapter does not list. buildSpannable below
            // appends nothing.
            messageText.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_app_room_notice_text_color));
        }


        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
        }
    }

    public class AnnouncementTextViewHolder extends MessageViewHolder {

        /**
         * type selects the connective in buildSpannable. The adapter creates NONE for type 9, TO
         * for 18, AND for 19 and HAND_DRAWN for 39.
         */
        public static final int TYPE_NONE = 0;
        public static final int TYPE_TO = 1;
        public static final int TYPE_AND = 2;
        public static final int TYPE_HAND_DRAWN = 3;
        public int type;

        public AnnouncementTextViewHolder(@NonNull ViewGroup viewGroup) {
            this(viewGroup, TYPE_NONE);
        }

        public AnnouncementTextViewHolder(@NonNull ViewGroup viewGroup, int type) {
            super(viewGroup);
            this.type = type;
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            // TO and AND append their own connective; NONE and HAND_DRAWN share the send string
            // with a space on each side.
            switch (type) {
                case TYPE_TO:
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_to), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    break;
                case TYPE_AND:
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_and), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    break;
                case TYPE_NONE:
                case TYPE_HAND_DRAWN:
                    appendText(spannable, " " + SkwyCommonUtils.getResString(R.string.skwy_text_annoucement_send) + " ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    break;
            }

            appendText(spannable, message.getReceiver().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));

            // After the receiver, NONE adds a space and HAND_DRAWN adds " 手绘礼物"; TO and AND add
            // nothing before the content.
            if (type == TYPE_NONE) {
                appendText(spannable, " ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            } else if (type == TYPE_HAND_DRAWN) {
                appendText(spannable, " 手绘礼物", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            }

            appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
        }
    }

    public class GraffitiGiftViewHolder extends BaseUserViewHolder {

        public TextView receiverNameText;
        public TextView totalWorthText;

        public LinearLayout totalWorthLayout;
        public GraffitiGiftViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_graffiti_gift, viewGroup, false));
            receiverNameText = itemView.findViewById(R.id.tv_receiver_name);
            totalWorthText = itemView.findViewById(R.id.tv_total_worth);
            totalWorthLayout = itemView.findViewById(R.id.ll_total_worth);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            receiverNameText.setText(message.getReceiver().getNickName());
            // num 0 hides the worth row; any other num is formatted into skwy_gold_d. Visibility
            // is set in both branches because the holder is reused.
            if (message.getNum() == 0) {
                totalWorthLayout.setVisibility(View.GONE);
            } else {
                totalWorthLayout.setVisibility(View.VISIBLE);
                totalWorthText.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), message.getNum()));
            }
        }
    }

    public class RankAnnouncementViewHolder extends MessageViewHolder {
        public RankAnnouncementViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // type 1 uses the announcement prefix, every other type the room description prefix.
            String notice = message.getType() == 1 ? getResourcesSafe().getString(R.string.skwy_text_annoucement) : getResourcesSafe().getString(R.string.skwy_text_room_desc);
            appendText(spannable, notice, SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 在 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            // Example: content B and num 2 give "... 在 B 榜中获得第2名".
            appendText(spannable, message.getContent(), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, " 榜中获得第", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, String.valueOf(message.getNum()), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, "名", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        }
    }

    public class GiftBoxAnnouncementViewHolder extends MessageViewHolder {
        public GiftBoxAnnouncementViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {

            // Content is parsed as an int and looked up as a gift rank level; an empty level name
            // or a missing sender leaves the text empty.
            LevelInfo info = LevelManager.getInstance().getGiftRankLevel(Amount.ResponseParser.toInt(message.getContent()));
            if (TextUtils.isEmpty(info.levelName) || message.getSender() == null) {
                return;
            }
            // Types 2 and 3 get the server-wide prefix, every other type the room prefix, the same
            // split as NobleViewHolder.
            if (message.getType() == 2 || message.getType() == 3) {
                appendText(spannable, "全服公告：", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            } else {
                appendText(spannable, "房间公告：", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            }
            //礼物段位升级：恭喜 玩家名 礼物段位升至 xxxxx
            appendText(spannable, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 礼物段位升至 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, info.levelName, SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        }
    }

    public class GiftBoxOpenViewHolder extends MessageViewHolder {
        public GiftBoxOpenViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // Type 43 uses the room description prefix; every other type, 44 from the adapter,
            // uses the announcement prefix.
            String notice = "";
            if (message.getMessageType() == 43) {
                notice = getResourcesSafe().getString(R.string.skwy_text_room_desc);
            } else {
                notice = getResourcesSafe().getString(R.string.skwy_text_annoucement);
            }
            // whereabouts 3 builds a 点亮了 sentence and 2 an 开出 sentence; any other value leaves the
            // text empty. Non-43 types add "666， " before 恭喜 and, for whereabouts 2, use the
            // longer 开出价值连城的 verb.
            switch (message.whereabouts) {
                case 3:{
                    if (message.getMessageType() == 43){
                        appendText(spannable, notice, getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, "恭喜 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 从 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getBoxGoodsName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 点亮了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        // Example: content G and num 3 append "Gx3".
                        appendText(spannable, message.getContent() + "x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }else{
                        appendText(spannable, notice, getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, "666， 恭喜 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 从 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getBoxGoodsName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 点亮了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getContent() + "x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }
                }
                break;
                case 2:{
                    if (message.getMessageType() == 43){
                        appendText(spannable, notice, getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, " 恭喜 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 从 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getBoxGoodsName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 开出了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getContent() + "x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }else{
                        appendText(spannable, notice, getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, "666， 恭喜 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 从 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getBoxGoodsName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                        appendText(spannable, " 开出价值连城的 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                        appendText(spannable, message.getContent() + "x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }
                }
                break;
            }
        }
    }

    public class BoxWinViewHolder extends MessageViewHolder {
        public BoxWinViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            String notice = "";
            // Type 43 selects the room description prefix; any other type selects the announcement
            // prefix.
            if (message.getMessageType() == 43) {
                notice = getResourcesSafe().getString(R.string.skwy_text_room_desc);
            } else {
                notice = getResourcesSafe().getString(R.string.skwy_text_annoucement);
            }
            // whereabouts 3 gives the same 点亮了 sentence as GiftBoxOpenViewHolder; 2 gives "在 box
            // 中得到了"; any other value appends nothing.
            switch (message.whereabouts) {
                case 3:{
                    appendText(spannable, notice, getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "恭喜 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 从 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getBoxGoodsName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 点亮了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent() + "x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                }
                break;
                case 2:{
                    appendText(spannable, notice, getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "恭喜 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 在 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getBoxGoodsName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 中得到了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent() + "x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                }
                break;
            }
        }
    }

    public class LuckAnnouncementViewHolder extends MessageViewHolder {
        public LuckAnnouncementViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // colorRes and userColorRes are used only by case 62; the other cases fetch their
            // colors inline.
            int colorRes = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);
            int userColorRes = SkwyCommonUtils.getResColor(R.color.skwy_c_room_text);

            switch (message.getMessageType()) {
                case 21:
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 鸿运当头，在扭蛋时获得了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    // num 4 and 5 each pick a tier string; any other num appends no tier before "
                    // 装扮 ".
                    if (message.getNum() == 4){
                        appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_shop_level_4), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }else if (message.getNum() == 5){
                        appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_shop_level_5), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }
                    appendText(spannable, " 装扮 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    break;
                case 22:
                    // Case 22 starts with skwy_notify_mao rather than the announcement string.
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_notify_mao), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "6666，", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 抽中了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 礼物，真是羡煞旁人。", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    break;
                case 23:
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, "6666，", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 抽中了价值 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    // Case 23 puts num as the value, followed by the coin string and the gift name
                    // from content.
                    appendText(spannable, String.valueOf(message.getNum()), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_coin_de), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 礼物，真是羡煞旁人。", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    break;
                case 50: {
                    GiftItemHelper typeHelper = GiftItemHelper.INSTANCE;
                    // For 50 and 51, getType is passed to GiftItemHelper: isPromoType adds "永久"
                    // before the label from getLabel. Example: content H and num 2 end with
                    // "【H】x2".
                    boolean permanent = typeHelper.isPromoType(message.getType());
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 抽到了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    if (permanent) {
                        appendText(spannable, "永久", getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }
                    appendText(spannable, typeHelper.getLabel(message.getType(), 0), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "【" + message.getContent() + "】x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    break;
                }
                case 51: {
                    GiftItemHelper typeHelper = GiftItemHelper.INSTANCE;
                    boolean permanent = typeHelper.isPromoType(message.getType());
                    appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, " 兑换了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    if (permanent) {
                        appendText(spannable, "永久", getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    }
                    appendText(spannable, typeHelper.getLabel(message.getType(), 0), getResourcesSafe().getColor(R.color.skwy_c_room_text));
                    appendText(spannable, "【" + message.getContent() + "】x" + message.getNum(), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                    break;
                }
                case 62:
                    appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_text_annoucement), colorRes);
                    appendText(spannable, "恭喜", colorRes);
                    appendText(spannable, message.getSender().getNickName(), userColorRes);
                    appendText(spannable, "在", colorRes);
                    // Case 62 names the activity from getActivityName between "在" and "中得到了".
                    appendText(spannable, message.getActivityName(), userColorRes);
                    appendText(spannable, "中得到了", colorRes);
                    appendText(spannable, message.getContent(), userColorRes);
                    appendText(spannable, "x" + message.getNum(), colorRes);
                    break;
            }
        }
    }

    public class LuckMaxViewHolder extends MessageViewHolder {
        public LuckMaxViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            // The receiver's nickname is highlighted, and the content is formatted into the
            // luck-max string.
            appendText(spannable, message.getReceiver().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_ffcc45));
            appendText(spannable, String.format(SkwyCommonUtils.getResString(R.string.skwy_luck_max_get_gold), message.getContent()), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
        }
    }

    public class GiftBagViewHolder extends MessageViewHolder {
        public GiftBagViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            appendText(spannable, " 赠送给 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getReceiver().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            appendText(spannable, " " + message.getLuckBagName(), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, " 进行告白", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            // The content is quoted after a colon only when non-empty; TextUtils.isEmpty treats
            // null as empty.
            if (!TextUtils.isEmpty(message.getContent())) {
                appendText(spannable, "：", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
                appendText(spannable, "\"" + message.getContent() + "\"", getResourcesSafe().getColor(R.color.skwy_c_fda5ff));
            }
            // A positive num is used as a room id: the " 去围观>" link is appended only then, and
            // tapping it passes num to AppRouter to join that room.
            if (message.getNum() > 0) {
                appendClickableText(spannable, " 去围观>", getResourcesSafe().getColor(R.color.skwy_c_room_text), view -> watchRoom(message, view));
            }
        }

        private static void watchRoom(RoomMessage message, View view) {
            AppRouter.joinRoomFromCurrentActivity(message.getNum());
        }
    }

    public class LuckBagOpenViewHolder extends MessageViewHolder {
        public LuckBagOpenViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            // Sender, receiver, bag name and content alternate between the plain and highlight
            // colors.
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            appendText(spannable, " 送给 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getReceiver().getNickName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            appendText(spannable, " 的 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getLuckBagName(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            appendText(spannable, " 开出了 ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getContent(), getResourcesSafe().getColor(R.color.skwy_c_room_text));
        }
    }

    public class AuthorStateViewHolder extends MessageViewHolder {
        public AuthorStateViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_author_state_room_tip) + " ", getResourcesSafe().getColor(R.color.skwy_c_ffffff));
            // type 1 appends the open string in the highlight color; every other type appends the
            // close string in a dimmer color.
            if (message.getType() == 1) {
                appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_author_state_open), getResourcesSafe().getColor(R.color.skwy_c_room_text));
            } else {
                appendText(spannable, SkwyCommonUtils.getResString(R.string.skwy_author_state_close), getResourcesSafe().getColor(R.color.skwy_c_99ffffff));
            }
        }
    }

    public class BoxOpenViewHolder extends MessageViewHolder {
        public BoxOpenViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // buildSpannable below appends nothing; only the background and text size are set.
            itemView.setBackgroundResource(R.drawable.bg_room_chat_default);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {

        }
    }

    /**
     * 房间公告
     */
    public class AnnouncementViewHolder extends MessageViewHolder {
        public AnnouncementViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
            appendText(spannable, getResourcesSafe().getString(R.string.skwy_text_annoucement), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 与 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getReceiver().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 的 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(spannable, message.getContent(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(spannable, " 升级至 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            // Example: num 3 appends "Lv.3！".
            appendText(spannable, "Lv." + message.getNum() + "！", getResourcesSafe().getColor(R.color.skwy_c_room_text));
        }
    }

    public class GameLinkViewHolder extends MessageViewHolder {
        public GameLinkViewHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup);
            // buildSpannable below appends nothing.
            itemView.setBackgroundResource(R.drawable.bg_33ff3b3b_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder spannable, RoomMessage message) {
        }
    }

    public class LuckUpdateViewHolder extends MessageHolder {
        public LuckTreeSpaceDecoration spaceDecoration;
        public PAGImageView pagButton;
        public PAGImageView pagRollIcon;
        public View container;
        public RecyclerView recyclerView;

        public LuckUpdateViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_luck_update, viewGroup, false));
            pagButton = itemView.findViewById(R.id.pag_bt);
            pagRollIcon = itemView.findViewById(R.id.pag_roll_icon);
            container = itemView.findViewById(R.id.fl_container);

            // Both PAG views are scaled, looped and loaded from asset files once per holder; bind
            // only changes the inner list.
            PagPlayer.applyScaleAndLoop(pagButton, 0);
            PagPlayer.applyScaleAndLoop(pagRollIcon, 0);

            PagPlayer.loadAssetToCache(pagButton, "room_roll_update_bt.pag");
            PagPlayer.loadAssetToCache(pagRollIcon, "luck_tree_update_icon.pag");

            recyclerView = itemView.findViewById(R.id.recycler_view);
            // Tapping the container opens the H5 page named luck_act in a web view.
            ViewExtraKt.setClickListener(container, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppRouter.openWebView(getActivity(), HostUrlManager.getH5Url("luck_act"));
                }
            });
        }

        @Override
        public void bind(RoomMessage message) {
            List<LuckTreeUpdateTable> luckTreeItems = message.getLuckTreeItems();
            // A null item list leaves the inner list as an earlier bind left it.
            if (luckTreeItems != null) {
                // Four or more items use a 4-column grid, fewer use a horizontal row with side
                // spacing. A new layout manager and a new adapter are set on every bind.
                if (luckTreeItems.size() >= 4) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    // The spacing decoration is added once per holder, so it keeps the item count
                    // of the first horizontal bind; adding one on every bind would stack the
                    // offsets.
                    if (spaceDecoration == null) {
                        spaceDecoration = new LuckTreeSpaceDecoration(luckTreeItems.size());
                        recyclerView.addItemDecoration(spaceDecoration);
                    }
                }

                recyclerView.setAdapter(new LuckTreeAdapter(luckTreeItems));
            }
        }

        public class LuckTreeSpaceDecoration extends RecyclerView.ItemDecoration {
            public int itemCount;

            public LuckTreeSpaceDecoration(int itemCount) {
                this.itemCount = itemCount;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Each item gets the same space on both sides: 2 items get 9 dp each, 18 dp
                // between them; 3 items get 4 dp each; any other count gets none.
                if (itemCount == 2){
                    outRect.left = ScreenUtils.dp2px(9f);
                    outRect.right = ScreenUtils.dp2px(9f);
                }else if (itemCount == 3){
                    outRect.left = ScreenUtils.dp2px(4f);
                    outRect.right = ScreenUtils.dp2px(4f);
                }else {
                    outRect.left = ScreenUtils.dp2px(0f);
                    outRect.right = ScreenUtils.dp2px(0f);
                }
            }
        }

        public class LuckTreeAdapter extends RecyclerView.Adapter<LuckTreeAdapter.LuckTreeItemHolder> {

            public final List<LuckTreeUpdateTable> luckTreeList;

            public LuckTreeAdapter(List<LuckTreeUpdateTable> luckTreeList) {
                this.luckTreeList = luckTreeList;
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty.
                return luckTreeList == null ? 0 : luckTreeList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull LuckTreeItemHolder holder, int position) {
                holder.bind(luckTreeList.get(position), position);
            }

            @NonNull
            @Override
            public LuckTreeItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new LuckTreeItemHolder(ItemRoomRollUpdateGiftBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            public class LuckTreeItemHolder extends BindingViewHolder2<LuckTreeUpdateTable, ItemRoomRollUpdateGiftBinding> {
                public LuckTreeItemHolder(ItemRoomRollUpdateGiftBinding viewBinding) {
                    super(viewBinding);
                }

                @Override
                public void bind(LuckTreeUpdateTable data, int position) {
                    // The icon path is expanded to a full URL; the name is shown as stored.
                    GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.getFullImageUrl(data.getGoodsIco()));
                    binding.tvGiftName.setText(data.getGoodsName());
                }
            }
        }
    }

    public class RollUpdateViewHolder extends MessageHolder {
        public RollUpdateSpaceDecoration spaceDecoration;
        public PAGImageView pagButton;
        public PAGImageView pagRollIcon;
        public View container;
        public RecyclerView recyclerView;

        public RollUpdateViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_roll_update, viewGroup, false));
            // Same setup as LuckUpdateViewHolder, with its own roll-update icon asset and layout.
            pagButton = itemView.findViewById(R.id.pag_bt);
            pagRollIcon = itemView.findViewById(R.id.pag_roll_icon);
            container = itemView.findViewById(R.id.fl_container);

            PagPlayer.applyScaleAndLoop(pagButton, 0);
            PagPlayer.applyScaleAndLoop(pagRollIcon, 0);

            PagPlayer.loadAssetToCache(pagButton, "room_roll_update_bt.pag");
            PagPlayer.loadAssetToCache(pagRollIcon, "room_roll_update_icon.pag");

            recyclerView = itemView.findViewById(R.id.recycler_view);
            ViewExtraKt.setClickListener(container, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public void bind(RoomMessage message) {
            // Same layout choice as LuckUpdateViewHolder, except that a null item list still gets
            // a new horizontal layout and an adapter whose count is 0.
            if (message.getRoomRollUpdateItems() != null && message.getRoomRollUpdateItems().size() >= 4) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                // The decoration is created only from a non-null list and only once per holder.
                if (spaceDecoration == null && message.getRoomRollUpdateItems() != null) {
                    spaceDecoration = new RollUpdateSpaceDecoration(message.getRoomRollUpdateItems().size());
                    recyclerView.addItemDecoration(spaceDecoration);
                }
            }

            recyclerView.setAdapter(new RollUpdateAdapter(message.getRoomRollUpdateItems()));
        }

        public class RollUpdateSpaceDecoration extends RecyclerView.ItemDecoration {
            public int itemCount;

            public RollUpdateSpaceDecoration(int itemCount) {
                this.itemCount = itemCount;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                if (itemCount == 2){
                    outRect.left = ScreenUtils.dp2px(9f);
                    outRect.right = ScreenUtils.dp2px(9f);
                }else if (itemCount == 3){
                    outRect.left = ScreenUtils.dp2px(4f);
                    outRect.right = ScreenUtils.dp2px(4f);
                }else {
                    outRect.left = ScreenUtils.dp2px(0f);
                    outRect.right = ScreenUtils.dp2px(0f);
                }
            }
        }

        public class RollUpdateAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

            public final List<RoomRollUpdateTable> rollUpdateList;

            public RollUpdateAdapter(List<RoomRollUpdateTable> roomRollUpdateItems) {
                this.rollUpdateList = roomRollUpdateItems;
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty, which covers the null case passed in from bind.
                return rollUpdateList == null ? 0 : rollUpdateList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
                holder.bind(rollUpdateList.get(position), position);
            }

            @NonNull
            @Override
            public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new RollUpdateItemHolder(ItemRoomRollUpdateGiftBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            public class RollUpdateItemHolder extends BindingViewHolder2<RoomRollUpdateTable, ItemRoomRollUpdateGiftBinding> {
                public RollUpdateItemHolder(ItemRoomRollUpdateGiftBinding viewBinding) {
                    super(viewBinding);
                }

                @Override
                public void bind(RoomRollUpdateTable data, int position) {
                    GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.getFullImageUrl(data.getGoodsIco()));
                    binding.tvGiftName.setText(data.getGoodsName());
                }
            }
        }
    }

    public class FirstJoinViewHolder extends UserViewHolder {
        public TextView senderText;
        public TextView contentText;
        public TextView actionText;

        public FirstJoinViewHolder(@NonNull ViewGroup viewGroup) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_button, viewGroup, false));
            senderText = itemView.findViewById(R.id.id_tv_sender);
            contentText = itemView.findViewById(R.id.id_tv_content);
            // The content line is the same for every first-join row, so it is set once here.
            contentText.setText(R.string.skwy_text_message_first_join);
            actionText = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            senderText.setText(message.getSender().getNickName());
            // Content holds the invited flag as text, read the same way as the follow flag: only
            // "true", ignoring case, counts.
            boolean invited = Boolean.parseBoolean(message.getContent());
            actionText.setEnabled(!invited);
            actionText.setText(invited ? R.string.skwy_text_invited : R.string.skwy_text_bao_mic);

            ViewExtraKt.setClickListener(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap calls onMicState with the current room id, room type, the sender and
                    // 0, then stores "true" so a rebind shows the invited label.
                    followRoomPresenter.onMicState(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), message.getSender(), 0);
                    message.setContent(String.valueOf(true));
                    actionText.setEnabled(false);
                    actionText.setText(R.string.skwy_text_invited);
                }
            });
        }
    }

    public class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @Override
        public int getItemViewType(int position) {
            // The message type is the view type, so onCreateViewHolder's switch picks the holder
            // class, and RecyclerView reuses a holder only for messages of the same type.
            return messages.get(position).getMessageType();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder viewHolder, int position) {
            RoomMessage message = messages.get(position);
            viewHolder.bind(message);
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Several types share a holder class (3/15, 21 to 23 with 50, 51 and 62, 43/44,
            // 47/48/57, 53/54). AnnouncementTextViewHolder is built in a different mode for 9, 18,
            // 19 and 39. Unlisted types such as 25, 40 and 41 get DefaultSystemViewHolder.
            switch (viewType) {
                case 0:
                    return new DescViewHolder(viewGroup);
                case 1:
                    return new ChatViewHolder(viewGroup);
                case 2:
                    return new EmojViewHolder(viewGroup);
                case 3:
                case 15:
                    return new PicViewHolder(viewGroup);
                case 4:
                    return new LockRoomViewHolder(viewGroup);
                case 5:
                    return new FollowMessageViewHolder(viewGroup);
                case 6:
                    return new GiftViewHolder(viewGroup);
                case 7:
                    return new FirstJoinViewHolder(viewGroup);
                case 8:
                    return new DefaultSystemViewHolder(viewGroup);
                case 9:
                    return new AnnouncementTextViewHolder(viewGroup);
                case 10:
                    return new CloseChatViewHolder(viewGroup);
                case 11:
                    return new OpenChatViewHolder(viewGroup);
                case 12:
                    return new TopicCardViewHolder(viewGroup);
                case 13:
                    return new RefuseTextViewHolder(viewGroup);
                case 14:
                    return new GiftAllMicsViewHolder(viewGroup);
                case 16:
                    return new UnlockRoomViewHolder(viewGroup);
                case 17:
                    return new RoomLockViewHolder(viewGroup);
                case 18:
                    return new AnnouncementTextViewHolder(viewGroup, AnnouncementTextViewHolder.TYPE_TO);
                case 19:
                    return new AnnouncementTextViewHolder(viewGroup, AnnouncementTextViewHolder.TYPE_AND);
                case 20:
                    return new ContentViewHolder(viewGroup);
                case 21:
                case 22:
                case 23:
                case 50:
                case 51:
                case 62:
                    return new LuckAnnouncementViewHolder(viewGroup);
                case 24:
                    return new FollowViewHolder(viewGroup);
                case 26:
                    return new VoiceChangeOnViewHolder(viewGroup);
                case 27:
                    return new VoiceChangeOffViewHolder(viewGroup);
                case 28:
                    return new ReverbOnViewHolder(viewGroup);
                case 29:
                    return new ReverbOffViewHolder(viewGroup);
                case 30:
                    return new LuckMaxViewHolder(viewGroup);
                case 31:
                    return new LuckBagViewHolder(viewGroup);
                case 32:
                    return new LuckBagOpenViewHolder(viewGroup);
                case 33:
                    return new BoxOpenViewHolder(viewGroup);
                case 34:
                    return new NobleViewHolder(viewGroup);
                case 35:
                    return new NobleProgressViewHolder(viewGroup);
                case 36:
                    return new WealthViewHolder(viewGroup);
                case 37:
                    return new WealthCharmViewHolder(viewGroup);
                case 38:
                    return new GraffitiGiftViewHolder(viewGroup);
                case 39:
                    return new AnnouncementTextViewHolder(viewGroup, AnnouncementTextViewHolder.TYPE_HAND_DRAWN);
                case 42:
                    return new GameLinkViewHolder(viewGroup);
                case 43:
                case 44:
                    return new GiftBoxOpenViewHolder(viewGroup);
                case 45:
                    return new RollUpdateViewHolder(viewGroup);
                case 46:
                    return new ContributeViewHolder(viewGroup);
                case 47:
                case 48:
                case 57:
                    return new AnnouncementTypeViewHolder(viewGroup);
                case 49:
                    return new AnnouncementViewHolder(viewGroup);
                case 52:
                    return new GiftBagViewHolder(viewGroup);
                case 53:
                case 54:
                    return new BoxWinViewHolder(viewGroup);
                case 55:
                    return new RankAnnouncementViewHolder(viewGroup);
                case 56:
                    return new GiftBoxAnnouncementViewHolder(viewGroup);
                case 58:
                    return new LuckUpdateViewHolder(viewGroup);
                case 59:
                    return new AuthorStateViewHolder(viewGroup);
                case 60:
                    return new SystemNoticeViewHolder(viewGroup);
                case 61:
                    return new NoticeViewHolder(viewGroup);
                default:
                    return new DefaultSystemViewHolder(viewGroup);
            }
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Every row after the first gets space above it; position 0 and NO_POSITION (-1) get
            // none. With the 4 dp from initViews, rows are 4 dp apart and nothing is added before
            // the first row.
            if (position > 0) {
                outRect.top = space;
            }
        }
    }

    private boolean isAtBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A missing layout manager counts as at the bottom, and one with no attached children
        // counts as not at the bottom.
        if (layoutManager == null) return true;
        int firstVisible = layoutManager.findLastVisibleItemPosition();
        int count = layoutManager.getChildCount();
        int lastVisible = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();
        if (count > 0) {
            int position = lastVisible - 2;
            // The last visible position must be at least the item count minus 2 while scrolling is
            // idle. Example: 20 items with the last visible at 18 gives true, at 17 gives false,
            // and any fling in progress gives false.
            return firstVisible >= position && scrollState == RecyclerView.SCROLL_STATE_IDLE;
        } else {
            return false;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageChangedEvent event) {
        try {
            // An IndexOutOfBoundsException is caught and ignored, leaving that row unrefreshed.
            messageAdapter.notifyItemChanged(event.position);
        } catch (IndexOutOfBoundsException e) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionedMessage event) {
        try {
            // Positive positions refresh one row. Zero or below refreshes the whole list, so an
            // update for the first row triggers a full refresh.
            if (event.getPosition() > 0) {
                messageAdapter.notifyItemChanged(event.getPosition());
            } else {
                messageAdapter.notifyDataSetChanged();
            }
        } catch (IndexOutOfBoundsException e) {

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomListRefreshEvent2 event) {
        try {
            // The adapter is called with the list's new last index, and then the view either follows
            // the new message or shows the tip.
            messageAdapter.notifyItemInserted(messages.size() - 1);
            scrollToLatestOrTip();
        } catch (IndexOutOfBoundsException e) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftListRefreshEvent event) {
        try {
            // Redraws every row and then follows the newest message or shows the tip, like a
            // single insert does.
            messageAdapter.notifyDataSetChanged();
            scrollToLatestOrTip();
        } catch (IndexOutOfBoundsException e) {

        }
    }

    private void scrollToLatestOrTip() {
        boolean canSV = binding.recyclerViewMessage.canScrollVertically(1);
        boolean isAB = isAtBottom(binding.recyclerViewMessage);
        // Follows the newest message when the list can't scroll down or isAtBottom holds.
        // Otherwise the reader has scrolled up, so the position is kept and the tip shown; onClick
        // or the scroll listener hides it later.
        if (!canSV || isAB) {
            binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        } else {
            binding.llNewMessageTip.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftBagEvent event) {
        // Runs showContractDialogs again for the gifts pending when the event arrives.
        showContractDialogs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContentHolder event) {
        // Each event adds its content and a newline to tvRongState, so the text only grows.
        binding.tvRongState.append(event.content + "\n");
    }

    private void setPreviousRoomAnimVisible(boolean visible) {
        AppLogger.d(RoomHistoryCache.INSTANCE.getTag(), "playPreviousAnim show anim " + visible);

        if (visible) {
            Animation misTopAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_left);
            misTopAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.llBackLastRoom.setVisibility(View.VISIBLE);
                    // The panel turns visible as the slide-in starts but isn't clickable until the
                    // slide ends, so a tap mid-slide can't reach goBack.
                    binding.llBackLastRoom.setClickable(false);
                    //开始动画
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //动画结束
                    binding.llBackLastRoom.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.llBackLastRoom.startAnimation(misTopAnim);

            // 1200 ms after the slide starts, tvBackRoom is hidden. The delay runs on its own
            // timer, apart from the animation's length.
            binding.llBackLastRoom.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //执行缩放动画
                    AppLogger.d(RoomHistoryCache.INSTANCE.getTag(), "执行缩放动画");
                    binding.tvBackRoom.setVisibility(View.GONE);
                }
            }, 1200);


        } else {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_left);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Taps are disabled as soon as the slide-out starts, and the panel leaves
                    // layout only when it ends.
                    binding.llBackLastRoom.setClickable(false);
                    //开始动画
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //动画结束
                    binding.llBackLastRoom.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.llBackLastRoom.startAnimation(anim);
        }
    }
}
