/*
 * Shows a room's message feed in a panel that can be collapsed or expanded. Each RoomMessage
 * becomes a row, and the row's holder class is chosen by its message type. initViews connects the
 * list to roomMessages, attaches presenters, opens confirm dialogs for pending contract gifts and
 * registers for bus events. The event handlers then update the adapter and either follow the
 * newest row or show a new-message tip. Text-only holders build one coloured line through
 * buildSpannable, while the other holders fill their own layouts in bind. The slice also drives a
 * back-to-previous-room panel, an end-game button and an expand/shrink toggle.
 */
package unnamed;

import android.Manifest;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.LuckTreeUpdateTable;
import com.callerex.skwy.db.table.RoomRollUpdateTable;
import com.callerex.skwy.game.event.SudGamePlayingChangeEvent;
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
import hwc.app.build.databinding.SliceRoomGameMessageListBinding;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGImageView;

/**
 * Serves four view contracts and the click listener at once. Most contract callbacks have empty
 * bodies. The ones with code turn error codes into toasts or start the mic-invite flow. Every
 * handler reads views through the binding produced by createBinding.
 */
public class RoomGameMessageSlice extends BaseBindingSlice<RoomActivity, SliceRoomGameMessageListBinding>
        implements CloseMessageContract.View, RoomContract.RoomView, ChatContracts.RoomUserView,
        UserActionContracts.UserManagerView, View.OnClickListener {
    /**
     * Length of the back-to-previous-room countdown: 30 * 1000 = 30000 ms. It is handed to
     * cpvTimer in initViews, and the timer's callback slides the panel away when it runs out.
     */
    public static final int COUNT_DOWN_MS = 30 * 1000;
    public ChatContracts.ItemChangeListener chatPresenter;
    /**
     * Rows in display order. The adapter reads its size and entries on every call, so index N is
     * row N on screen. The last index is the row that scroll-to-latest targets.
     */
    public List<RoomMessage> roomMessages;
    public MessageAdapter messageAdapter;
    /**
     * Attached through the activity in initViews and detached in onDestroy, as are roomPresenter
     * and chatPresenter.
     */
    public CloseMessageContract.Presenter followPresenter;
    public RoomContract.MicListener roomPresenter;
    /**
     * Popup for a sender's contract details. It is created on the first tap of any row's contract
     * icon and then reused by all rows. onDestroy only drops the reference.
     */
    public ContractPopup contractManager;
    /**
     * Created directly in initViews instead of through attachPresenter, so onDestroy does not
     * detach it. The contract confirm and refuse dialogs call into it.
     */
    public UserActionContracts.UserOperationDialogs giftPresenter;

    /**
     * Every inner holder resolves strings, colours and drawables through this, so each lookup
     * depends on getActivity() returning the host activity.
     */
    private Resources getResources() {
        return getActivity().getResources();
    }

    @Override
    public SliceRoomGameMessageListBinding createBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // The inflated root is not attached to parent here.
        return SliceRoomGameMessageListBinding.inflate(layoutInflater, parent, false);
    }


    /**
     * 判断RecyclerView是否已滑动到底部
     */
    public final boolean isAtBottom(RecyclerView recyclerView) {
        // The list counts as being at the bottom when the last visible row is one of the final two
        // and no scroll is in progress. Example: 10 rows, last visible index 8 and an idle state
        // give 8 >= 8, so true. The same positions during a fling give false.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With no layout manager nothing can be measured, so the caller is told to treat the list
        // as at the end.
        if (layoutManager == null) return true;

        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();

        // No laid-out children means the positions say nothing. Returning false makes
        // scrollToLatestMessage show the tip instead of jumping.
        if (visibleItemCount <= 0)
            return false;
        return lastVisibleItemPosition >= totalItemCount - 2 && scrollState == RecyclerView.SCROLL_STATE_IDLE;
    }


    /**
     * Every gift returned by drainPendingGifts whose goods are found gets its own confirm dialog. With several gifts,
     * all of their dialogs are opened in the same pass.
     */
    public final void refreshContractList() {
        // Runs from initViews and again on every GiftBagEvent. Each returned gift whose goods
        // resolve opens its own ConfirmContractDialog, and lockCancel is applied before the dialog
        // is filled.
        List<RCGiftsMessage> giftsMessages = RoomMessageManager.getInstance().drainPendingGifts();
        for (RCGiftsMessage giftMessage : giftsMessages) {
            // Goods are looked up under 112 first and under 17 only if that misses. A gift found
            // under neither produces no dialog.
            GoodsTable goodsTable = GoodsManager.getInstance().getGoods(112, giftMessage.giftId);
            if (goodsTable == null) {
                goodsTable = GoodsManager.getInstance().getGoods(17, giftMessage.giftId);
            }
            if (goodsTable == null) {
                continue;
            }
            ConfirmContractDialog dialog = new ConfirmContractDialog(getActivity());
            dialog.lockCancel();
            UserPicView userPicView = dialog.getUserPicView();
            UserInfo sender = giftMessage.getSender();
            // The dialog avatar shows the sender with dynamic headgear, unlike the static headgear
            // used in the list rows.
            userPicView.setPicAndDynamicHeadgear(sender.getHeadPic(), sender.getUserState(), sender.getHeadgearId(), sender.getSex(), sender.isNewUser());
            String messageFormat = SkwyCommonUtils.getResString(R.string.skwy_establish_contract);
            // The wording is chosen here. If getContractByUser returns a contract for the sender,
            // the replace format is used, and it names that existing contract's goods instead of
            // the gift's goods.
            if (ContractManager2.getInstance().getContractByUser(sender.getUserId()) != null) {
                messageFormat = SkwyCommonUtils.getResString(R.string.skwy_establish_contractr_replace);
                UserContractInfoBean infoBean = ContractManager2.getInstance().getContractByUser(sender.getUserId());
                String nickName = giftMessage.getSender().getNickName();
                String goodsName = infoBean.getContractInfo().getGoodsName();
                String contractName = ContractManager.getInstance().getContractNameByGoods(goodsTable.goodsId);
                String messageText = String.format(messageFormat, nickName, goodsName, contractName);
                try {
                    // The highlight assumes the contract name ends the formatted text. Example: a
                    // 20-character message with a 3-character name colours characters 17 to 20. A
                    // null contractName throws on length() inside the try, so the catch shows the
                    // text unstyled.
                    int start = messageText.length() - contractName.length();
                    int end = messageText.length();
                    SpannableString spannableString = SpanUtil.setColorSpan(messageText, SkwyCommonUtils.getResColor(R.color.skwy_c_ffcc45), start, end);
                    dialog.getConfirmTextView().setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.getConfirmTextView().setText(messageText);
                }
            } else {
                String goodsName = goodsTable.goodsName;
                String contractName = ContractManager.getInstance().getContractNameByGoods(goodsTable.goodsId);
                // This builds the text the same way as the replace branch, except the goods name
                // comes from the gift's own goods row.
                String messageText = String.format(messageFormat, giftMessage.getSender().getNickName(), goodsName, contractName);
                try {
                    int start = messageText.length() - contractName.length();
                    int end = messageText.length();
                    SpannableString spannableString = SpanUtil.setColorSpan(messageText, SkwyCommonUtils.getResColor(R.color.skwy_c_ffcc45), start, end);
                    dialog.getConfirmTextView().setText(spannableString);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.getConfirmTextView().setText(messageText);
                }
            }
            // Confirm passes the sender and the gift's drawKey to showMuteDialog, then closes this
            // dialog.
            dialog.setConfirmListener(() -> {
                giftPresenter.showMuteDialog(giftMessage.getSender(), giftMessage.drawKey);
                dialog.dismiss();
            }).setCancelListener(() -> {
                // Refusing does not close the first dialog. A second dialog asks again, and its
                // cancel closes only itself. Its confirm calls showUnmuteDialog with the same
                // sender and drawKey and closes both dialogs.
                ConfirmContractDialog refuseDialog = new ConfirmContractDialog(getActivity());
                refuseDialog.getUserPicView().setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refuseDialog.getConfirmTextView().getLayoutParams();
                // The avatar of the refuse dialog is hidden, and the text gets a 53 dp top margin
                // in its place.
                layoutParams.setMargins(0, ScreenUtils.dp2px(53), 0, 45);
                refuseDialog.setConfirmDetailText(SkwyCommonUtils.getResString(R.string.skwy_refuse_contract_content));
                refuseDialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_think_again));
                refuseDialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_refuse_again));
                refuseDialog.setCancelListener(refuseDialog::dismiss)
                        .setConfirmListener(() -> {
                            giftPresenter.showUnmuteDialog(giftMessage.getSender(), giftMessage.drawKey);
                            dialog.dismiss();
                            refuseDialog.dismiss();
                        }).show();
            });
            dialog.show();
        }
    }

    @Override
    public void initViews() {
        // The list is stored before the adapter exists because getItemCount reads roomMessages as
        // soon as the adapter is attached.
        List<RoomMessage> roomMessages1 = RoomMessageManager.getInstance().getMessages();
        roomMessages = roomMessages1;
        TryLinearLayoutManager layoutManager = new TryLinearLayoutManager(getActivity());
        binding.recyclerViewMessage.setLayoutManager(layoutManager);
        // View type 3 (picture rows, PicViewHolder) gets a pool size of 0. Picture holders that
        // leave the screen are discarded instead of pooled, so new ones are inflated.
        binding.recyclerViewMessage.getRecycledViewPool().setMaxRecycledViews(0x3, 0);
        // With no item animator, notifyItemInserted and notifyItemChanged redraw rows at once with
        // no animation.
        binding.recyclerViewMessage.setItemAnimator(null);
        messageAdapter = new MessageAdapter();
        binding.recyclerViewMessage.setAdapter(messageAdapter);
        binding.recyclerViewMessage.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(4)));
        // Each presenter is attached with this slice as its view and cast to the interface the
        // slice calls. onDestroy casts the same fields back to BasePresenter to detach them.
        followPresenter = (CloseMessageContract.Presenter) getActivity().attachPresenter(CloseMessagePresenter.class, this);
        roomPresenter = (RoomContract.MicListener) getActivity().attachPresenter(MicInvitePresenter.class, this);
        chatPresenter = (ChatContracts.ItemChangeListener) getActivity().attachPresenter(RoomFollowPresenter.class, this);
        // Starts the list at the newest row.
        binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        binding.tvEndGame.setVisibility(View.GONE);
        binding.recyclerViewMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0  向下滚动
                if (dy < 0) return;
                // Only downward scrolling while the tip is showing can clear it. Once the list can
                // no longer scroll down, the tip becomes INVISIBLE. Tapping the tip uses GONE
                // instead.
                if (binding.llNewMessageTip.getVisibility() != View.VISIBLE) return;
                if (!binding.recyclerViewMessage.canScrollVertically(1)) {
                    binding.llNewMessageTip.setVisibility(View.INVISIBLE);
                }
            }
        });
        ViewExtraKt.setClickListener(binding.llNewMessageTip, this);
        ViewExtraKt.setClickListener(binding.ivExpand, this);
        ViewExtraKt.setClickListener(binding.ivShrink, this);
        giftPresenter = new UserActionPresenter(this);
        // giftPresenter is assigned on the line above, so the dialog listeners created here
        // already have it set when they run.
        refreshContractList();
        // Registers this slice for the @Subscribe handlers below.
        registerEventBus();
        RoomHistoryCache instance = RoomHistoryCache.INSTANCE;
        // The back panel is offered only when the history cache reports a room change and
        // isMicDownEnabled is false. Otherwise the panel is hidden outright.
        if (instance.isRoomChanged() && !RoomMicManager.INSTANCE.isMicDownEnabled()) {
            AppLogger.log(instance.getTag(), "存在上一个房间");
            // Loads the cached room picture compressed to 200, with the oval default as
            // placeholder.
            GlideImageUtils.loadUrlImageAuto(binding.ivLastRoomPic, HostUrlManager.compressImage(instance.getCachedRoomPic(), 200), R.mipmap.ic_pic_default_oval);
            ViewExtraKt.setClickListener(binding.llBackLastRoom, this);
            // post waits until the panel has been laid out before sliding it in. The timer
            // callback slides it back out when the 30000 ms countdown ends.
            binding.llBackLastRoom.post(() -> playPreviousAnim(true));
            binding.cpvTimer.setCallback(() -> playPreviousAnim(false));
            binding.cpvTimer.setCountDown(COUNT_DOWN_MS);
        } else {
            AppLogger.log(instance.getTag(), "没有上一个房间");
            binding.llBackLastRoom.setVisibility(View.GONE);
        }
        VisitorTracker.INSTANCE.trackPageShow();
    }

    /**
     * The empty callbacks in this part satisfy the view contracts. The results they would report
     * are not shown by this slice.
     */
    public void onLoadStart() {
    }

    public void onLoadFinish() {
    }

    @Override
    public void showUnfollowSuccess() {

    }

    public void hideLoading() {

    }

    @Override
    public void showMicUser(UserInfo info) {
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showError(int errorCode) {
    }

    @Override
    public void showMicIndex(int roomId) {

    }

    @Override
    public void showMicTimer(int time) {

    }

    @Override
    public void showUser(UserInfo info) {

    }

    @Override
    public void showMuteError(int errorCode) {
        // Mute failures go straight to the shared error-code handler.
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public void showMuteSuccess() {

    }

    @Override
    public void showMicCount(int roomId) {
        // Records the invite for analytics, then asks the user to accept a mic seat in roomId.
        // Accepting starts an audio-permission request. Cancelling goes through onInviteCancel,
        // which clears the pending flag and resets the mic state.
        Analytics2.INSTANCE.track(Analytics2.Type.MIC_INVITE);
        // Captured so the cancel lambda can call onInviteCancel on this slice.
        RoomGameMessageSlice roomMessageSlice = this;
        new ConfirmDialog2(getActivity())
                .setMessage(R.string.skwy_text_confirm_invite)
                .setConfirmText(R.string.skwy_text_accept)
                .setCancelText(R.string.skwy_text_cancel)
                .setConfirmListener(dialog -> {
                    // The pending flag is set before permission is requested. The cancel path
                    // clears it in onInviteCancel.
                    Analytics2.INSTANCE.setMicInvitePending(true);
                    PermissionRequest2.PermissionRequestBuilder.of(getActivity()).setPermissions(Manifest.permission.RECORD_AUDIO).build().showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                        @Override
                        public void onCropFailed(Throwable e) {
                            // This callback records permission as not granted and resets the mic
                            // state through roomPresenter.
                            Analytics2.INSTANCE.setPermissionGranted(false);
                            roomPresenter.onMicReset();
                        }

                        @Override
                        public void onPermissionDenied() {
                            // This callback records permission as granted and sends the mic
                            // request for roomId. The outcome arrives in the inner callback.
                            Analytics2.INSTANCE.setPermissionGranted(true);
                            AudioRoomManager2.getInstance().requestMic(roomId, new AudioRoomManager2.MicRequestCallback() {
                                @Override
                                public void onMicRequestFailed(int code, Object data) {
                                    // Each listed failure code shows its own toast. For 40078 and
                                    // 40079, a non-null data is parsed as a long id and opens the
                                    // ban dialog; a null data shows a toast instead. Any other
                                    // code goes to the shared handler.
                                    if (code == 40029) {
                                        Toaster.show(R.string.skwy_text_mics_is_full);
                                    } else if (code == 40034) {
                                        Toaster.show(R.string.skwy_text_mics_need_review);
                                    } else if (code == 40017) {
                                        Toaster.show(R.string.skwy_text_mic_been_occupied);
                                    } else if (code == 40016) {
                                        Toaster.show(R.string.skwy_no_mic_can_use_tip);
                                    } else if (code == 40078 || code == 40079) {
                                        if (data == null) {
                                            Toaster.show(R.string.skwy_ban_mic_up_toast);
                                        } else {
                                            RoomMessageHelper.showMicUpBanDialog(getActivity(), Amount.ResponseParser.parseLongId(data));
                                        }
                                    } else {
                                        SkwyCommonUtils.handleErrorCode(code);
                                    }
                                }

                                @Override
                                public void onMicRequestSuccess(int num) {
                                    // On success, the returned num is handed to the host manager's
                                    // ratio tip.
                                    RoomHostManager.INSTANCE.showRatioTip(getActivity(), num);
                                }
                            });
                        }
                    });
                })
                .setCancelListener(dialog -> roomMessageSlice.onInviteCancel(dialog)).show();
    }

    public final void onInviteCancel(ConfirmDialog2 dialog) {
        Analytics2.INSTANCE.setMicInvitePending(false);
        roomPresenter.onMicReset();
    }

    @Override
    public void showUnmuteSuccess() {

    }

    @Override
    public void showMicEmpty() {
    }

    public boolean isInRoom() {
        // Game and bar rooms only; every other room shows its messages in RoomMessagePage.
        return AudioRoomManager2.getInstance().isSpecialRoom();
    }

    @Override
    public void showFollowSuccess() {

    }

    @Override
    public void showMicClosed() {

    }

    @Override
    public void showUnfollowError(int errorCode) {

    }

    @Override
    public void showUnmuteError(int errorCode) {
        // Two contract-specific codes get their own toast strings. Every other code goes to the
        // shared handler.
        switch (errorCode) {
            case 130003:
                Toaster.show(R.string.skwy_text_contract_limit);
                break;
            case 130004:
                Toaster.show(R.string.skwy_text_contract_limit_opposite);
                break;
            default:
                SkwyCommonUtils.handleErrorCode(errorCode);
                break;
        }
    }

    @Override
    public void showMicLocked() {
    }

    @Override
    public void showUserInfo(UserInfo info) {
    }

    public void onSpecialLock() {
    }

    @Override
    public void showMicState(int roomId) {
    }

    @Override
    public void showMicOpened() {
    }

    /**
     * Follows new rows only when the user is already at the end. If the list cannot scroll down
     * (all rows fit), it jumps. If it can scroll but isAtBottom holds, it jumps. Otherwise it
     * stays put and shows the tip for the user to tap.
     */
    public final void scrollToLatestMessage() {
        if (!binding.recyclerViewMessage.canScrollVertically(1)) {
            binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        } else if (isAtBottom(binding.recyclerViewMessage)) {
            binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        } else {
            binding.llNewMessageTip.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftListRefreshEvent event) {
        // A full refresh. An IndexOutOfBoundsException from the adapter or the scroll is
        // swallowed, so a list that changes during the update ends the handler quietly.
        try {
            messageAdapter.notifyDataSetChanged();
            scrollToLatestMessage();
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomListRefreshEvent2 event) {
        try {
            // The index of the last entry in roomMessages is handed to the adapter before scrolling.
            messageAdapter.notifyItemInserted(roomMessages.size() - 1);
            // Jumps only if the user was at the bottom; otherwise the tip appears.
            scrollToLatestMessage();
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageChangedEvent event) {
        try {
            // Rebinds just the row at event.position. An out-of-range position is swallowed.
            messageAdapter.notifyItemChanged(event.position);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftBagEvent event) {
        // Pending contract gifts are checked again, and each one opens its own dialog.
        refreshContractList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent2 event) {
        // Does nothing without a binding. With one, every room refresh hides the end-game button.
        if (binding == null) {
            return;
        }
        binding.tvEndGame.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SudGamePlayingChangeEvent event) {
        if (binding == null) {
            return;
        }
        // The end-game button shows only while a game is playing and the current user owns the
        // room. Its click reaches onClick, which posts EndGameEvent.
        if (event.isPlaying() && AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            binding.tvEndGame.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.tvEndGame, this);
        } else {
            binding.tvEndGame.setVisibility(View.GONE);
        }
    }

    public final void playPreviousAnim(boolean show) {
        AppLogger.log(RoomHistoryCache.INSTANCE.getTag(), "playPreviousAnim show anim " + show);
        // With show true, the panel slides in from the left and stays unclickable until the slide
        // ends. With show false, clicks are blocked at once and the panel is removed when the
        // slide-out ends.
        if (show) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_left);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.llBackLastRoom.setVisibility(View.VISIBLE);
                    binding.llBackLastRoom.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.llBackLastRoom.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.llBackLastRoom.startAnimation(anim);
            // Posted apart from the animation listener. 1200 ms after the slide starts, tvBackRoom
            // is hidden and only the rest of the panel stays visible.
            binding.llBackLastRoom.postDelayed(() -> {
                AppLogger.log(RoomHistoryCache.INSTANCE.getTag(), "执行缩放动画");
                binding.tvBackRoom.setVisibility(View.GONE);
            }, 1200);
        } else {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_left);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.llBackLastRoom.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.llBackLastRoom.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.llBackLastRoom.startAnimation(anim);
        }
    }

    /**
     * false is the collapsed 84 dp strip. toggleExpand flips this value and resizes the panel to
     * match.
     */
    public boolean isExpanded = false;

    public final void toggleExpand() {
        // Both directions animate the panel bounds over 500 ms. Collapsing sets full screen width,
        // 84 dp height, a transparent backdrop and the expand icon, then jumps to the newest row.
        // Expanding sets 310 dp height, the dark rounded backdrop and the shrink icon, with no
        // scroll.
        if (isExpanded) {
            isExpanded = false;
            Transition transition = new ChangeBounds();
            transition.setDuration(500);
            // beginDelayedTransition runs before the layout params change so the transition
            // records the old bounds and animates to the new ones.
            TransitionManager.beginDelayedTransition(binding.sliceGameRoomMessageList, transition);

            ViewGroup.LayoutParams params = binding.sliceGameRoomMessageList.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth();
            params.height = ScreenUtils.dp2px(84f);
            binding.sliceGameRoomMessageList.setLayoutParams(params);
            binding.ivExpand.setVisibility(View.VISIBLE);
            binding.ivShrink.setVisibility(View.GONE);
            binding.viewBg.setBackgroundResource(R.drawable.bg_transparent);
            binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        } else {
            isExpanded = true;
            Transition transition = new ChangeBounds();
            transition.setDuration(500);
            TransitionManager.beginDelayedTransition(binding.sliceGameRoomMessageList, transition);

            ViewGroup.LayoutParams params = binding.sliceGameRoomMessageList.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth();
            params.height = ScreenUtils.dp2px(310f);
            binding.sliceGameRoomMessageList.setLayoutParams(params);
            binding.ivExpand.setVisibility(View.GONE);
            binding.ivShrink.setVisibility(View.VISIBLE);
            binding.viewBg.setBackgroundResource(R.drawable.bg_80_000000_top_r20);
        }
    }

    @Override
    public void onClick(View v) {
        // The expand and shrink icons both call toggleExpand. The direction comes from isExpanded,
        // not from which icon was tapped.
        switch (v.getId()) {
            case R.id.ll_back_last_room:
                // The history cache performs the return to the previous room.
                RoomHistoryCache.INSTANCE.goBack();
                break;
            case R.id.ll_new_message_tip:
                // Tapping the tip jumps to the newest row and removes the tip with GONE.
                binding.recyclerViewMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
                binding.llNewMessageTip.setVisibility(View.GONE);
                break;
            case R.id.tvEndGame:
                EventBus.getDefault().post(new EndGameEvent());
                break;
            case R.id.iv_expand:
                toggleExpand();
                break;
            case R.id.iv_shrink:
                toggleExpand();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the popup reference is cleared; nothing here dismisses it.
        if (contractManager != null) {
            contractManager = null;
        }
        // Each presenter attached in initViews is detached from this view if it was set.
        if (followPresenter != null) {
            ((BasePresenter) followPresenter).detachView(this);
        }
        if (roomPresenter != null) {
            ((BasePresenter) roomPresenter).detachView(this);
        }
        if (chatPresenter != null) {
            ((BasePresenter) chatPresenter).detachView(this);
        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // Space goes above every row except the first. getChildAdapterPosition returns -1 for
            // a view that is being removed, and that view gets no gap either.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * The view type is the message's own type number, so each type number maps to exactly one
     * holder class in onCreateViewHolder.
     */
    public class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @Override
        public int getItemCount() {
            return roomMessages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            RoomMessage message = roomMessages.get(position);
            holder.bind(message);
        }

        @Override
        public int getItemViewType(int position) {
            // Returned unchanged. This is the value onCreateViewHolder switches on and the type 3
            // that initViews gives no pool room to.
            return roomMessages.get(position).getMessageType();
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Several types share a holder. 3 and 15 use PicViewHolder. 21, 22, 23, 50, 51 and 62
            // use ActivityAnnouncementViewHolder. 47, 48 and 57 use AnnouncementTypeViewHolder.
            // 43/44 and 53/54 use the two box holders. 9, 18, 19 and 39 build
            // GiftAnnouncementViewHolder with level 0, 1, 2 and 3.
            switch (viewType) {
                case 0:
                    return new DescViewHolder(parent);
                case 1:
                    return new ChatViewHolder(parent);
                case 62:
                    return new ActivityAnnouncementViewHolder(parent);
                case 2:
                    return new EmojViewHolder(parent);
                case 3:
                case 15:
                    return new PicViewHolder(parent);
                case 4:
                    return new LockRoomViewHolder(parent);
                case 5:
                    return new FollowMessageWithStateViewHolder(parent);
                case 6:
                    return new GiftWithAnswerViewHolder(parent);
                case 7:
                    return new FirstJoinViewHolder(parent);
                case 8:
                    return new BlankViewHolder(parent);
                case 9:
                    return new GiftAnnouncementViewHolder(parent);
                case 10:
                    return new CloseChatViewHolder(parent);
                case 11:
                    return new OpenChatViewHolder(parent);
                case 12:
                    return new TopicCardViewHolder(parent);
                case 13:
                    return new RefuseTextViewHolder(parent);
                case 14:
                    return new GiftMessageViewHolder(parent);
                case 16:
                    return new UnlockRoomViewHolder(parent);
                case 17:
                    return new RoomLockedViewHolder(parent);
                case 18:
                    return new GiftAnnouncementViewHolder(parent, 1);
                case 19:
                    return new GiftAnnouncementViewHolder(parent, 2);
                case 20:
                    return new PlainTextViewHolder(parent);
                case 21:
                case 22:
                case 23:
                case 50:
                case 51:
                    return new ActivityAnnouncementViewHolder(parent);
                case 24:
                    return new FollowMessageViewHolder(parent);
                case 26:
                    return new VoiceChangeEnabledViewHolder(parent);
                case 27:
                    return new VoiceChangeDisabledViewHolder(parent);
                case 28:
                    return new MicEnabledViewHolder(parent);
                case 29:
                    return new MicDisabledViewHolder(parent);
                case 30:
                    return new LuckMaxViewHolder(parent);
                case 31:
                    return new LuckBagViewHolder(parent);
                case 32:
                    return new LuckBagOpenViewHolder(parent);
                case 33:
                    return new EmptyChatViewHolder(parent);
                case 34:
                    return new NobleViewHolder(parent);
                case 35:
                    return new ContributeGapViewHolder(parent);
                case 36:
                    return new WealthViewHolder(parent);
                case 37:
                    return new CharmViewHolder(parent);
                case 38:
                    return new GraffitiGiftViewHolder(parent);
                case 39:
                    return new GiftAnnouncementViewHolder(parent, 3);
                case 42:
                    return new EmptyAnnouncementViewHolder(parent);
                case 43:
                case 44:
                    return new RoomBoxWinViewHolder(parent);
                case 45:
                    return new RollUpdateViewHolder(parent);
                case 46:
                    return new ContributeTipViewHolder(parent);
                case 47:
                    return new AnnouncementTypeViewHolder(parent);
                case 48:
                    return new AnnouncementTypeViewHolder(parent);
                case 49:
                    return new AnnouncementViewHolder(parent);
                case 52:
                    return new GiftSendViewHolder(parent);
                case 53:
                case 54:
                    return new BoxWinViewHolder(parent);
                case 55:
                    return new AnnouncementRoomViewHolder(parent);
                case 56:
                    return new NobleAnnouncementViewHolder(parent);
                case 57:
                    return new AnnouncementTypeViewHolder(parent);
                case 58:
                    return new LuckTreeViewHolder(parent);
                case 59:
                    return new AuthorStateViewHolder(parent);
                case 61:
                    return new NoticeViewHolder(parent);
                default:
                    break;
            }

            // Types with no case fall through to an empty BlankViewHolder. Within 0 to 62 that is
            // 25, 40, 41 and 60, plus anything outside that range.
            return new BlankViewHolder(parent);
        }
    }

    /**
     * A fixed locked-room notice on a red-tinted background. The message itself is not read.
     */
    public class RoomLockedViewHolder extends MessageViewHolder {
        public RoomLockedViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackground(getResources().getDrawable(R.drawable.bg_33ff3b3b_r4));
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            appendText(sb, getResources().getString(R.string.skwy_text_room_is_locked),
                    getResources().getColor(R.color.skwy_c_ffffff));
        }
    }

    /**
     * Used for type 8 and every unmatched type. The row is styled but buildSpannable adds nothing,
     * so it shows no text.
     */
    public class BlankViewHolder extends MessageViewHolder {
        public BlankViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_1affffff_r4);
            messageText.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
        }
    }

    public class NobleAnnouncementViewHolder extends MessageViewHolder {
        public NobleAnnouncementViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // The content is parsed as an integer id and looked up as a gift rank level. The row
            // stays empty unless that level has a name and the message has a sender.
            LevelInfo rankInfo = LevelManager.getInstance().getGiftRankLevel(Amount.ResponseParser.parseIntId(message.getContent()));
            if (!TextUtils.isEmpty(rankInfo.levelName) && message.getSender() != null) {
                // A getType of 2 or 3 labels the line as a server-wide announcement ("全服公告"). Any
                // other value labels it as a room announcement.
                if (message.getType() != 2 && message.getType() != 3) {
                    appendText(sb, "房间公告：", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                } else {
                    appendText(sb, "全服公告：", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                }
                appendText(sb, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
                appendText(sb, " 礼物段位升至 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                appendText(sb, rankInfo.levelName, SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            }
        }
    }

    public class AnnouncementViewHolder extends MessageViewHolder {
        public AnnouncementViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // The line reads: label, sender, "与" (and), receiver, "的" (of), content, "升级至"
            // (upgraded to), then the level. For example, num 5 ends with "Lv.5！". Both sender and
            // receiver are dereferenced, so both must be present.
            appendText(sb, getResources().getString(R.string.skwy_text_annoucement), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, " 与 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getReceiver().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, " 的 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getContent(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, " 升级至 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, "Lv." + message.getNum() + "！", getResources().getColor(R.color.skwy_c_room_text));
        }
    }

    public class AnnouncementRoomViewHolder extends MessageViewHolder {
        public AnnouncementRoomViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // A getType of 1 uses the announcement label; any other value uses the
            // room-description label. The line then congratulates the sender for placing num on
            // the board named by content.
            appendText(sb, message.getType() == 1 ? getResources().getString(R.string.skwy_text_annoucement) : getResources().getString(R.string.skwy_text_room_desc), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, " 在 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getContent(), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, " 榜中获得第", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, String.valueOf(message.getNum()), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, "名", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        }
    }

    public class AnnouncementTypeViewHolder extends MessageViewHolder {
        public AnnouncementTypeViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // One holder class serves three types. 47 opens with the notify label and 48 with the
            // announcement label; both say the sender wished for and received the content gift. 57
            // says the sender synthesised the top gift named in content. Any other type leaves the
            // row empty.
            switch (message.getMessageType()) {
                case 47:
                    appendText(sb, getResources().getString(R.string.skwy_notify_mao), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "6666,", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "许愿获得了", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "礼物,真是羡煞旁人。", getResources().getColor(R.color.skwy_c_ffffff));
                    break;
                case 48:
                    appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "6666,", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "许愿获得了", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "礼物,真是羡煞旁人。", getResources().getColor(R.color.skwy_c_ffffff));
                    break;
                case 57:
                    appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "恭喜", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "在许愿活动中成功合成了顶级礼物", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "~", getResources().getColor(R.color.skwy_c_ffffff));
                    break;
            }
        }
    }

    public class ActivityAnnouncementViewHolder extends MessageViewHolder {
        public ActivityAnnouncementViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // White for fixed wording and room-text colour for names and values. Only case 62 uses
            // these locals; the other cases fetch the same colours inline.
            int color1 = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);
            int color2 = SkwyCommonUtils.getResColor(R.color.skwy_c_room_text);
            switch (message.getMessageType()) {
                // Says the sender won content in the activity from getActivityName, followed by
                // the count; num 3 ends the line with "x3".
                case 62:
                    appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_text_annoucement), color1);
                    appendText(sb, "恭喜", color1);
                    appendText(sb, message.getSender().getNickName(), color2);
                    appendText(sb, "在", color1);
                    appendText(sb, message.getActivityName(), color2);
                    appendText(sb, "中得到了", color1);
                    appendText(sb, message.getContent(), color2);
                    appendText(sb, "x" + message.getNum(), color1);
                    break;
                case 21:
                    appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 鸿运当头，在扭蛋时获得了 ", getResources().getColor(R.color.skwy_c_ffffff));
                    // Only num 4 or 5 adds a shop-level name. Any other num leaves the two fixed
                    // phrases directly next to each other.
                    if (message.getNum() == 4) {
                        appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_shop_level_4), getResources().getColor(R.color.skwy_c_room_text));
                    } else if (message.getNum() == 5) {
                        appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_shop_level_5), getResources().getColor(R.color.skwy_c_room_text));
                    }
                    appendText(sb, " 装扮 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
                    break;
                case 22:
                    appendText(sb, getResources().getString(R.string.skwy_notify_mao), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "6666，", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 抽中了 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 礼物，真是羡煞旁人。", getResources().getColor(R.color.skwy_c_ffffff));
                    break;
                case 23:
                    appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "6666，", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 抽中了价值 ", getResources().getColor(R.color.skwy_c_ffffff));
                    // The value is spelled out: num is printed as the coin amount, then the
                    // content gift.
                    appendText(sb, String.valueOf(message.getNum()), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_coin_de), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 礼物，真是羡煞旁人。", getResources().getColor(R.color.skwy_c_ffffff));
                    break;
                case 50:
                case 51:
                    GiftItemHelper instance = GiftItemHelper.INSTANCE;
                    // 50 and 51 differ only in the verb: 50 says "抽到了" (drew) and 51 says "兑换了"
                    // (exchanged). "永久" (permanent) comes before the GiftItemHelper label when
                    // getType is a promo type. The line ends with the content in brackets and its
                    // count, e.g. "【Rose】x2".
                    boolean isPromoType = instance.isPromoType(message.getType());
                    appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, message.getMessageType() == 50 ? " 抽到了 " : " 兑换了 ", getResources().getColor(R.color.skwy_c_ffffff));
                    if (isPromoType) {
                        appendText(sb, "永久", getResources().getColor(R.color.skwy_c_room_text));
                    }
                    appendText(sb, instance.getLabel(message.getType(), 0), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, "【" + message.getContent() + "】x" + message.getNum(), getResources().getColor(R.color.skwy_c_ffffff));
                    break;
            }
        }
    }

    public class BoxWinViewHolder extends MessageViewHolder {
        public BoxWinViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            String label;
            if (message.getMessageType() == 43) {
                label = getResources().getString(R.string.skwy_text_room_desc);
            } else {
                label = getResources().getString(R.string.skwy_text_annoucement);
            }
            // whereabouts picks the wording: 2 says the content was won in the box goods, 3 says
            // it was lit from them. Any other value leaves the row empty. The count follows the
            // content, e.g. "Star" with num 3 shows "Starx3".
            int whereabouts = message.whereabouts;
            if (whereabouts == 2) {
                appendText(sb, label, getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, "恭喜 ", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                appendText(sb, " 在 ", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getBoxGoodsName(), getResources().getColor(R.color.skwy_c_room_text));
                appendText(sb, " 中得到了 ", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getContent() + "x" + message.getNum(), getResources().getColor(R.color.skwy_c_room_text));
            } else if (whereabouts == 3) {
                appendText(sb, label, getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, "恭喜 ", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                appendText(sb, " 从 ", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getBoxGoodsName(), getResources().getColor(R.color.skwy_c_room_text));
                appendText(sb, " 点亮了 ", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, message.getContent() + "x" + message.getNum(), getResources().getColor(R.color.skwy_c_room_text));
            }
        }
    }

    public class GiftSendViewHolder extends MessageViewHolder {
        public GiftSendViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // The line reads: label, sender, "赠送给" (gave to), receiver, the luck-bag name, then
            // "进行告白" (to confess).
            appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
            appendText(sb, " 赠送给 ", getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getReceiver().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
            appendText(sb, " " + message.getLuckBagName(), getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, " 进行告白", getResources().getColor(R.color.skwy_c_ffffff));
            // The message text is added in quotes and pink only when it is non-empty.
            if (!TextUtils.isEmpty(message.getContent())) {
                appendText(sb, "：", getResources().getColor(R.color.skwy_c_ffffff));
                appendText(sb, "\"" + message.getContent() + "\"", getResources().getColor(R.color.skwy_c_fda5ff));
            }
            // getNum doubles as the room id to join, so 0 or less adds no link.
            if (message.getNum() > 0) {
                // clickable link that takes the user to the room in the message
                appendClickableText(sb, " 去围观>", getResources().getColor(R.color.skwy_c_room_text),
                        view -> AppRouter.joinRoomFromCurrentActivity(message.getNum()));
            }
        }
    }

    /**
     * Shows the gifts in a roll update as a grid or a row, each drawn by the nested adapter from
     * the message's roll-update items.
     */
    public class RollUpdateViewHolder extends MessageHolder {
        public RollSpacingDecoration spacingDecoration;
        public PAGImageView pagButton;
        public PAGImageView pagIcon;
        public View container;
        public RecyclerView recyclerView;

        public RollUpdateViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_roll_update, parent, false));
            pagButton = itemView.findViewById(R.id.pag_bt);
            pagIcon = itemView.findViewById(R.id.pag_roll_icon);
            container = itemView.findViewById(R.id.fl_container);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            pagButton.setRepeatCount(0);
            pagIcon.setRepeatCount(0);
            // Both animation views load their assets once, in the constructor, not on each bind.
            PagPlayer.loadAssetToCache(pagButton, "room_roll_update_bt.pag");
            PagPlayer.loadAssetToCache(pagIcon, "room_roll_update_icon.pag");
            ViewExtraKt.setClickListener(container, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        public void bind(RoomMessage message) {
            // Four or more items use a four-column grid. Fewer items, or none, use a horizontal
            // row. A new layout manager is set on every bind because the holder is reused for
            // messages with different counts.
            if (message.getRoomRollUpdateItems() != null && message.getRoomRollUpdateItems().size() >= 4) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
                // The spacing decoration is added once per holder and keeps the count from the
                // bind that created it. Later binds with a different count keep that spacing, and
                // the decoration stays attached if the holder later switches to the grid.
                if (spacingDecoration == null) {
                    spacingDecoration = new RollSpacingDecoration(message.getRoomRollUpdateItems() == null ? 0 : message.getRoomRollUpdateItems().size());
                    recyclerView.addItemDecoration(spacingDecoration);
                }
            }
            // A new adapter on every bind. A null item list yields zero rows because getItemCount
            // handles null.
            recyclerView.setAdapter(new RollGiftAdapter(message.getRoomRollUpdateItems()));
        }

        public class RollSpacingDecoration extends RecyclerView.ItemDecoration {
            public int itemCount;

            public RollSpacingDecoration(int itemCount) {
                this.itemCount = itemCount;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Horizontal padding per item depends on the count: 2 items get 9 dp each side, 3
                // get 4 dp, and any other count gets 0. Two items therefore add 36 dp in total.
                int count = itemCount;
                if (count == 2) {
                    outRect.left = ScreenUtils.dp2px(9f);
                    outRect.right = ScreenUtils.dp2px(9f);
                } else if (count == 3) {
                    outRect.left = ScreenUtils.dp2px(4f);
                    outRect.right = ScreenUtils.dp2px(4f);
                } else {
                    outRect.left = ScreenUtils.dp2px(0f);
                    outRect.right = ScreenUtils.dp2px(0f);
                }
            }
        }

        public class RollGiftAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
            public final List<RoomRollUpdateTable> items;

            public RollGiftAdapter(List<RoomRollUpdateTable> roomRollUpdateItems) {
                items = roomRollUpdateItems;
            }

            @Override
            public int getItemCount() {
                List<RoomRollUpdateTable> list = items;
                // A null list counts as empty, so a message without items binds no rows.
                return list == null ? 0 : list.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
                holder.bind(items.get(position), position);
            }

            @NonNull
            @Override
            public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Both gift-strip adapters inflate the same item layout; only the data type
                // differs.
                return new RollGiftHolder(ItemRoomRollUpdateGiftBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }

            public class RollGiftHolder extends BindingViewHolder2<RoomRollUpdateTable, ItemRoomRollUpdateGiftBinding> {
                public RollGiftHolder(ItemRoomRollUpdateGiftBinding viewBinding) {
                    super(viewBinding);
                }

                @Override
                public void bind(RoomRollUpdateTable data, int position) {
                    // The goods icon path is expanded to a full URL before loading, and the name
                    // goes beside it.
                    GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.getFullImageUrl(data.getGoodsIco()));
                    binding.tvGiftName.setText(data.getGoodsName());
                }
            }
        }
    }

    public class GraffitiGiftViewHolder extends BaseMessageViewHolder {
        public TextView receiverName;
        public TextView totalWorth;
        public LinearLayout totalWorthLayout;

        public GraffitiGiftViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_graffiti_gift, parent, false));
            receiverName = itemView.findViewById(R.id.tv_receiver_name);
            totalWorth = itemView.findViewById(R.id.tv_total_worth);
            totalWorthLayout = itemView.findViewById(R.id.ll_total_worth);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            receiverName.setText(message.getReceiver().getNickName());
            // A num of 0 hides the worth row. Otherwise num is formatted into the gold-amount
            // string.
            if (message.getNum() == 0) {
                totalWorthLayout.setVisibility(View.GONE);
            } else {
                totalWorthLayout.setVisibility(View.VISIBLE);
                totalWorth.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_gold_d), message.getNum()));
            }
        }
    }

    /**
     * Shares its layout with WealthViewHolder; only the icon and the content background differ.
     * Content is the new level and is printed with "级" (level).
     */
    public class CharmViewHolder extends MessageViewHolder {
        public CharmViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, parent, false));
            ImageView iconView = itemView.findViewById(R.id.iv_icon);
            LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
            iconView.setImageResource(R.mipmap.ic_room_message_charm);
            contentLayout.setBackgroundResource(R.drawable.bg_room_message_charm);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            appendText(sb, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, " 魅力等级提升到 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getContent() + "级", SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        }
    }

    public class WealthViewHolder extends MessageViewHolder {
        public WealthViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_wealth_charm_message, parent, false));
            ImageView iconView = itemView.findViewById(R.id.iv_icon);
            LinearLayout contentLayout = itemView.findViewById(R.id.ll_content);
            iconView.setImageResource(R.mipmap.ic_room_message_wealth);
            contentLayout.setBackgroundResource(R.drawable.bg_room_message_wealth);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            appendText(sb, "恭喜 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            appendText(sb, " 财富等级提升到 ", SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getContent() + "级", SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
        }
    }

    public class ContributeGapViewHolder extends MessageViewHolder {
        public ContributeGapViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_room_chat_default);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // Reads "你还差" (you are still short by) num noble points. getType 0 goes on to keeping
            // the noble rank named in content, and 1 to reaching it. Any other value ends the line
            // after the number.
            appendText(sb, "你还差", SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            appendText(sb, String.valueOf(message.getNum()), SkwyCommonUtils.getResColor(R.color.skwy_c_room_text));
            if (message.getType() == 0) {
                appendText(sb, "贵族值即可保级贵族" + message.getContent() + ",要努力哦。",
                        SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            } else if (message.getType() == 1) {
                appendText(sb, "贵族值即可成为贵族" + message.getContent() + ",要加油哦。",
                        SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            }
        }
    }

    public class NobleViewHolder extends MessageViewHolder {
        /**
         * Starts white and is replaced in applyNobleStyle when the level has a notify colour.
         * Because the field lives on the reused holder, a later bind whose level has no colour
         * keeps the earlier colour.
         */
        public int textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);

        public NobleViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // Content is parsed as a noble level id. Nothing is shown unless that level has a name
            // and the message has a sender.
            NobleLevelInfo nobleLevel = LevelManager.getInstance().getNobleLevel(Amount.ResponseParser.parseIntId(message.getContent()));
            if (!TextUtils.isEmpty(nobleLevel.getNobleName()) && message.getSender() != null) {
                applyNobleStyle(nobleLevel);
                if (message.getType() != 2 && message.getType() != 3) {
                    appendText(sb, "房间公告：", textColor);
                } else {
                    appendText(sb, "全服公告：", textColor);
                }
                // num 0 words it as keeping the rank, num 1 as becoming it. Other values show only
                // the label.
                if (message.getNum() == 0) {
                    appendText(sb, "恭喜" + message.getSender().getNickName() + "保级贵族"
                            + nobleLevel.getNobleName() + "成功", textColor);
                } else if (message.getNum() == 1) {
                    appendText(sb, "恭喜" + message.getSender().getNickName() + "成为贵族"
                            + nobleLevel.getNobleName(), textColor);
                }
            }
        }

        public void applyNobleStyle(NobleLevelInfo nobleLevel) {
            // With a colour string, the background becomes a 4 dp rounded rectangle in that colour
            // at alpha 33 of 255, about 13% opaque, and the text uses the same colour. Without
            // one, the default chat background is used.
            if (!TextUtils.isEmpty(nobleLevel.getRoomNotifyColor())) {
                textColor = Color.parseColor(nobleLevel.getRoomNotifyColor());
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(ScreenUtils.dp2px(4f));
                    drawable.setColor(textColor);
                    itemView.setBackground(drawable);
                    itemView.getBackground().setAlpha(33);
                } catch (Exception e) {
                    // If building the drawable throws, the default background is used, but
                    // textColor still holds the parsed colour.
                    itemView.setBackground(getResources().getDrawable(R.drawable.bg_room_chat_default));
                }
            } else {
                itemView.setBackground(getResources().getDrawable(R.drawable.bg_room_chat_default));
            }
        }
    }

    /**
     * A styled row with no text.
     */
    public class EmptyChatViewHolder extends MessageViewHolder {
        public EmptyChatViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_room_chat_default);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
        }
    }

    /**
     * Header shared by user-message rows: avatar (from BaseViewHolder2), styled nickname, new-user
     * tag, contract icon and yesterday-rank badge. Subclasses call super.bind first and then fill
     * their own views.
     */
    public class BaseMessageViewHolder extends BaseViewHolder2 {
        public AppAnimView nameGarnish;
        public UserNameView nickNameView;
        public TextView newUserText;
        public ImageView contractIcon;
        public ImageView rankIcon;

        public BaseMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameGarnish = itemView.findViewById(R.id.iv_name_garnish);
            nickNameView = itemView.findViewById(R.id.tv_nick_name);
            newUserText = itemView.findViewById(R.id.tv_new_user);
            contractIcon = itemView.findViewById(R.id.id_iv_contract);
            rankIcon = itemView.findViewById(R.id.ivYesterdayRank);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // With no sender, the header views keep whatever an earlier bind left in them, since
            // nothing here resets them.
            if (message.getSender() == null) {
                return;
            }
            // The nickname view gets the noble level, id, avatar and surfing value first, then
            // wealth and charm levels, colourful-name id and VIP state.
            nickNameView.setText(message.getSender().getNickName(), message.getSender().getNobleLevel(),
                    message.getSender().getUserId(), message.getSender().getHeadPic(), message.getSender().getSurfing());
            nickNameView.setWealthAndCharm(message.getSender().getWealthLevel(), message.getSender().getCharmLevel());
            nickNameView.setColorName(message.getSender().getColorfulNameId());
            nickNameView.setVipLevel(message.getSender().getVipType(), message.getSender().isVipState(), message.getSender().getVipLevel());
            if (message.getSender().isNewUser()) {
                newUserText.setVisibility(View.VISIBLE);
            } else {
                newUserText.setVisibility(View.GONE);
            }
            int nick = message.getSender().getNickPendantId();
            nameGarnish.playGoodsById(nick, 0x7, 0x0);
            // The contract icon shows only when the message has contract info with an inner
            // contract. Its image is the file in the goods directory named by that inner info's
            // mic icon.
            if (message.getSender() != null && message.getContractInfo() != null) {
                if (message.getContractInfo().getContractInfo() != null) {
                    GlideImageUtils.loadFileImage(contractIcon, new File(AppDirs.getGoodsDir(), message.getContractInfo().getContractInfo().getMicIcon()));
                    contractIcon.setVisibility(View.VISIBLE);
                    // Tapping uses the slice-wide popup, creating it on first use. It fills the
                    // popup with this message's contract and anchors it to the tapped icon.
                    ViewExtraKt.setClickListener(contractIcon, v -> {
                        if (contractManager == null) {
                            contractManager = new ContractPopup(getActivity());
                        }
                        contractManager.bindContract(message.getContractInfo());
                        contractManager.showWithAnimation(v);
                    });
                } else {
                    contractIcon.setVisibility(View.GONE);
                }
            } else {
                contractIcon.setVisibility(View.GONE);
            }
            // Ranks 1 to 10 show their matching badge; any other value hides it. The click toast
            // is set either way and formats the rank into the yesterday-contribution string.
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
            ViewExtraKt.setClickListener(rankIcon, v -> {
                Toaster.show(SkwyCommonUtils.getFormattedResString(R.string.text_yesterday_s_room_contribution_list, message.getRankNum()));
            });
        }
    }

    /**
     * Operation rows (topic card, refuse, open or close chat, reverb and voice-change switches)
     * set only their operation text. Avatar, role tag and name come from OpViewHolder.bind.
     */
    public class TopicCardViewHolder extends OpViewHolder {
        public TopicCardViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.skwy_text_open_topic_card);
        }
    }

    public class RefuseTextViewHolder extends OpViewHolder {
        public RefuseTextViewHolder(@NonNull ViewGroup parent) {
            super(parent);

            // The refuse row hides the role tag that OpViewHolder would otherwise fill.
            userTypeText.setVisibility(View.GONE);
            opText.setText(R.string.skwy_text_refuse_text);
        }
    }

    public class OpenChatViewHolder extends OpViewHolder {
        public OpenChatViewHolder(@NonNull ViewGroup parent) {
            super(parent);

            opText.setText(R.string.skwy_text_open_chat);
        }
    }

    public class CloseChatViewHolder extends OpViewHolder {
        public CloseChatViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText(R.string.skwy_text_close_chat);
        }
    }

    public class UnlockRoomViewHolder extends OpViewHolder {
        public UnlockRoomViewHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Admins and the room owner see who unlocked the room, with a red owner tag or blue
            // manager tag decided by isRoomOwner. Everyone else sees a short notice with avatar,
            // tag and name hidden. Visibility is set in both branches because holders are reused.
            if (RoomPermissionManager.getInstance().isCurrentUserAdmin() || AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                picView.setVisibility(View.VISIBLE);
                userTypeText.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.skwy_text_unlock_room);
                if (AudioRoomManager2.getInstance().isRoomOwner(message.getSender().getUserId())) {
                    userTypeText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                    userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    userTypeText.setText(SkwyCommonUtils.getResString(R.string.skwy_manager));
                    userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
            } else {
                picView.setVisibility(View.GONE);
                userTypeText.setVisibility(View.GONE);
                nameText.setVisibility(View.GONE);
                opText.setText(R.string.skwy_text_unlock_room_1);
            }
        }
    }

    public class LockRoomViewHolder extends OpViewHolder {
        public LockRoomViewHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            // The same split as UnlockRoomViewHolder, using the lock strings.
            super.bind(message);
            if (RoomPermissionManager.getInstance().isCurrentUserAdmin() || AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                picView.setVisibility(View.VISIBLE);
                userTypeText.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(message.getSender().getNickName());
                opText.setText(R.string.skwy_text_lock_room);
                if (AudioRoomManager2.getInstance().isRoomOwner(message.getSender().getUserId())) {
                    userTypeText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                    userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
                } else {
                    userTypeText.setText(SkwyCommonUtils.getResString(R.string.skwy_manager));
                    userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
                }
            } else {
                picView.setVisibility(View.GONE);
                userTypeText.setVisibility(View.GONE);
                nameText.setVisibility(View.GONE);
                opText.setText(R.string.skwy_text_lock_room_1);
            }
        }
    }

    public class MicDisabledViewHolder extends OpViewHolder {
        public MicDisabledViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText("禁用了混响");
        }
    }

    public class MicEnabledViewHolder extends OpViewHolder {
        public MicEnabledViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText("开启了混响");
        }
    }

    public class VoiceChangeDisabledViewHolder extends OpViewHolder {
        public VoiceChangeDisabledViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            opText.setText("禁用了变声");
        }
    }

    public class VoiceChangeEnabledViewHolder extends OpViewHolder {
        public VoiceChangeEnabledViewHolder(@NonNull ViewGroup parent) {
            super(parent);

            opText.setText("开启了变声");
        }
    }

    public class OpViewHolder extends BaseViewHolder2 {
        public TextView userTypeText;
        public TextView nameText;
        public TextView opText;

        public OpViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_op, parent, false));
            userTypeText = itemView.findViewById(R.id.tv_user_type);
            nameText = itemView.findViewById(R.id.id_tv_name);
            opText = itemView.findViewById(R.id.id_tv_op);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);

            // The sender is tagged as owner with a red background when their id equals the current
            // room's owner id. Otherwise they are tagged as manager with a blue background. With
            // no room info, every sender is tagged as manager.
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            if (roomInfo != null && message.getSender().getUserId() == roomInfo.getUserId()) {
                userTypeText.setText(SkwyCommonUtils.getResString(R.string.skwy_text_room_owner));
                userTypeText.setBackgroundResource(R.drawable.bg_f04e62_r2);
            } else {
                userTypeText.setText(SkwyCommonUtils.getResString(R.string.skwy_manager));
                userTypeText.setBackgroundResource(R.drawable.bg_5d9cec_r2);
            }
            nameText.setText(message.getSender().getNickName());
        }
    }

    public class PicViewHolder extends BaseMessageViewHolder {
        public ImageView giftImage;

        public PicViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_pic, parent, false));
            giftImage = itemView.findViewById(R.id.id_iv_pic);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Type 3 content is an image path loaded as a full URL, and tapping opens it enlarged.
            // Type 15 content is parsed as a drawable resource id, and any earlier click listener
            // is cleared.
            if (message.getMessageType() == 3) {
                GlideImageUtils.loadUrlImageWithContext(getActivity(), giftImage, HostUrlManager.getFullImageUrl(message.getContent()), R.mipmap.ic_default_send_pic);
                ViewExtraKt.setClickListener(giftImage, v -> {
                    BigImageActivity.startWithUrl(getActivity(), giftImage, message.getContent());
                });
            } else if (message.getMessageType() == 15) {
                giftImage.setImageResource(Amount.ResponseParser.parseIntId(message.getContent()));
                giftImage.setOnClickListener(null);
            }
        }
    }

    public class AuthorStateViewHolder extends MessageViewHolder {
        public AuthorStateViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_author_state_room_tip) + " ",
                    getResources().getColor(R.color.skwy_c_ffffff));
            // getType 1 appends the open text in room-text colour. Any other value appends the
            // close text in translucent white.
            if (message.getType() == 1) {
                appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_author_state_open),
                        getResources().getColor(R.color.skwy_c_room_text));
            } else {
                appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_author_state_close),
                        getResources().getColor(R.color.skwy_c_99ffffff));
            }
        }
    }

    /**
     * Built like RollUpdateViewHolder but fed by getLuckTreeItems with its own icon asset. Tapping
     * the container opens the H5 page for "luck_act" in a web view.
     */
    public class LuckTreeViewHolder extends MessageHolder {
        public LuckTreeSpacingDecoration spacingDecoration;
        public PAGImageView pagButton;
        public PAGImageView pagIcon;
        public View container;
        public RecyclerView recyclerView;

        public LuckTreeViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_luck_update, parent, false));
            pagButton = itemView.findViewById(R.id.pag_bt);
            pagIcon = itemView.findViewById(R.id.pag_roll_icon);
            container = itemView.findViewById(R.id.fl_container);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            pagButton.setRepeatCount(0);
            pagIcon.setRepeatCount(0);
            PagPlayer.loadAssetToCache(pagButton, "room_roll_update_bt.pag");
            PagPlayer.loadAssetToCache(pagIcon, "luck_tree_update_icon.pag");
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
            // A null list skips the whole bind, so the holder keeps whatever adapter an earlier
            // message set.
            if (luckTreeItems != null) {
                if (luckTreeItems.size() >= 4) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                } else {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
                    if (spacingDecoration == null) {
                        spacingDecoration = new LuckTreeSpacingDecoration(luckTreeItems.size());
                        recyclerView.addItemDecoration(spacingDecoration);
                    }
                }
                recyclerView.setAdapter(new LuckTreeGiftAdapter(luckTreeItems));
            }
        }

        public class LuckTreeSpacingDecoration extends RecyclerView.ItemDecoration {
            public int itemCount;

            public LuckTreeSpacingDecoration(int itemCount) {
                this.itemCount = itemCount;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Same rule as the roll strip: 9 dp each side for 2 items, 4 dp for 3, none
                // otherwise.
                int count = itemCount;
                if (count == 2) {
                    outRect.left = ScreenUtils.dp2px(9f);
                    outRect.right = ScreenUtils.dp2px(9f);
                } else if (count == 3) {
                    outRect.left = ScreenUtils.dp2px(4f);
                    outRect.right = ScreenUtils.dp2px(4f);
                } else {
                    outRect.left = ScreenUtils.dp2px(0f);
                    outRect.right = ScreenUtils.dp2px(0f);
                }
            }
        }

        public class LuckTreeGiftAdapter extends RecyclerView.Adapter<LuckTreeGiftAdapter.LuckTreeGiftHolder> {
            public final List<LuckTreeUpdateTable> items;

            public LuckTreeGiftAdapter(List<LuckTreeUpdateTable> luckTreeList) {
                items = luckTreeList;
            }

            @Override
            public int getItemCount() {
                List<LuckTreeUpdateTable> list = items;
                return list == null ? 0 : list.size();
            }

            @Override
            public void onBindViewHolder(@NonNull LuckTreeGiftHolder holder, int position) {
                holder.bind(items.get(position), position);
            }

            @NonNull
            @Override
            public LuckTreeGiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LuckTreeGiftHolder(ItemRoomRollUpdateGiftBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false));
            }

            public class LuckTreeGiftHolder extends BindingViewHolder2<LuckTreeUpdateTable, ItemRoomRollUpdateGiftBinding> {
                public LuckTreeGiftHolder(ItemRoomRollUpdateGiftBinding viewBinding) {
                    super(viewBinding);
                }

                @Override
                public void bind(LuckTreeUpdateTable data, int position) {
                    GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.getFullImageUrl(data.getGoodsIco()));
                    binding.tvGiftName.setText(data.getGoodsName());
                }
            }
        }
    }

    public class LuckBagViewHolder extends BaseMessageViewHolder {
        public ImageView giftImage;
        public TextView receiverName;
        public TextView luckBagName;

        public LuckBagViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_luck_bag, parent, false));
            giftImage = itemView.findViewById(R.id.id_iv_gift);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            luckBagName = itemView.findViewById(R.id.tv_luck_bag_name);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Content is the gift image URL, compressed to 200 before loading.
            GlideImageUtils.loadUrlImageAuto(giftImage, HostUrlManager.compressImage(message.getContent(), 200), 0);
            receiverName.setText(message.getReceiver().getNickName());
            luckBagName.setText(message.getLuckBagName());
        }
    }

    public class GiftWithAnswerViewHolder extends BaseMessageViewHolder {
        public ImageView giftImage;
        public TextView receiverName;
        public TextView numText;
        public final TextView answerText;

        public GiftWithAnswerViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, parent, false));
            giftImage = itemView.findViewById(R.id.id_iv_gift);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            numText = itemView.findViewById(R.id.id_tv_num);
            answerText = itemView.findViewById(R.id.textAnswer);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            GlideImageUtils.loadUrlImageAuto(giftImage, HostUrlManager.compressImage(message.getContent(), 200), 0);
            receiverName.setText(message.getReceiver().getNickName());
            // The count is prefixed with "X"; num 5 shows "X5".
            numText.setText("X" + message.getNum());

            String answer = message.getGiftBookAnswer();
            // The answer line shows only when the message has a non-empty answer, which is
            // formatted into the answer-book string.
            if (TextUtils.isEmpty(answer)) {
                this.answerText.setVisibility(View.GONE);
            } else {
                this.answerText.setVisibility(View.VISIBLE);
                answerText.setText(String.format(SkwyCommonUtils.getResString(R.string.answer_book_is), answer));
            }
        }
    }

    public class GiftMessageViewHolder extends BaseMessageViewHolder {
        public ImageView giftImage;
        public TextView receiverName;
        public TextView numText;

        public GiftMessageViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_gift, parent, false));
            giftImage = itemView.findViewById(R.id.id_iv_gift);
            receiverName = itemView.findViewById(R.id.id_tv_receiver);
            numText = itemView.findViewById(R.id.id_tv_num);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // Type 14 reuses the gift layout for a gift to all mics. The receiver slot shows a
            // fixed string, and the image and count are hidden.
            receiverName.setText(R.string.skwy_text_gift_all_mics);
            numText.setVisibility(View.GONE);
            giftImage.setVisibility(View.GONE);
        }
    }

    public class FollowMessageWithStateViewHolder extends FollowMessageViewHolder {
        public FollowMessageWithStateViewHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(RoomMessage message) {
            // Content stores the follow state as text. "true" shows the followed label and
            // disables the button. Any other value, null included, parses as false.
            contentText.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_message_follow), message.getSender().getNickName()));
            boolean isFollowed = Boolean.parseBoolean(message.getContent());
            followState.setEnabled(!isFollowed);
            followState.setText(isFollowed ? R.string.skwy_text_followed_room : R.string.skwy_follow);
            ViewExtraKt.setClickListener(followState, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs room permission. With no room info, or a room already followed, the
                    // tap does nothing. Otherwise it follows the room, writes "true" into the
                    // message so a rebind keeps the state, and updates the button without waiting
                    // for a result.
                    if (!ProviderFactory.getInstance().getUserProvider().hasRoomPermission()) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                        return;
                    }
                    RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                    if (roomInfo == null || roomInfo.isFollow()) {
                        return;
                    }
                    chatPresenter.followRoom(roomInfo.getRoomId(), roomInfo.getRoomType());
                    message.setContent(String.valueOf(true));
                    followState.setEnabled(false);
                    followState.setText(R.string.skwy_text_followed_room);
                }
            });
        }
    }

    public class FollowMessageViewHolder extends MessageHolder {
        public TextView contentText;
        public TextView followState;

        public FollowMessageViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_follow, parent, false));
            contentText = itemView.findViewById(R.id.tv_content);
            followState = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            // The bind is skipped when room info or its owner is missing, so a reused holder keeps
            // its old views. The button is enabled only while the room is unfollowed, but its text
            // is always the follow label.
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            if (roomInfo == null || roomInfo.getOwner() == null) {
                return;
            }
            contentText.setText(message.getContent());
            followState.setEnabled(!roomInfo.isFollow());
            followState.setText(R.string.skwy_follow);
            ViewExtraKt.setClickListener(followState, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ProviderFactory.getInstance().getUserProvider().hasRoomPermission()) {
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                        return;
                    }
                    // The click re-reads room info from the manager for the followed check, while
                    // the follow call still uses the roomInfo captured at bind time.
                    if (AudioRoomManager2.getInstance().getRoomInfoValue().isFollow()) {
                        return;
                    }
                    chatPresenter.followRoom(roomInfo.getRoomId(), roomInfo.getRoomType());
                    followState.setEnabled(false);
                    followState.setText(R.string.skwy_text_followed_room);
                }
            });
        }
    }

    public class FirstJoinViewHolder extends BaseViewHolder2 {
        public TextView senderName;
        public TextView contentText;
        public TextView actionButton;

        public FirstJoinViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_button, parent, false));
            senderName = itemView.findViewById(R.id.id_tv_sender);
            contentText = itemView.findViewById(R.id.id_tv_content);
            contentText.setText(R.string.skwy_text_message_first_join);
            actionButton = itemView.findViewById(R.id.tv_follow_state);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            senderName.setText(message.getSender().getNickName());
            // Content "true" means the sender was already invited. The button is then disabled and
            // shows the invited label.
            boolean isInvited = Boolean.parseBoolean(message.getContent());
            actionButton.setEnabled(!isInvited);
            actionButton.setText(isInvited ? R.string.skwy_text_invited : R.string.skwy_text_bao_mic);
            ViewExtraKt.setClickListener(actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Invites the sender to a mic in the current room and room type with 0 as the
                    // last argument. It then writes "true" into the message so a rebind keeps the
                    // invited state.
                    roomPresenter.onMicState(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), message.getSender(), 0);
                    message.setContent(String.valueOf(true));
                    actionButton.setEnabled(false);
                    actionButton.setText(R.string.skwy_text_invited);
                }
            });
        }
    }

    public class LuckMaxViewHolder extends MessageViewHolder {
        public LuckMaxViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
            // The receiver name is shown in gold (ffcc45), then content is formatted into the
            // luck-max gold string.
            appendText(sb, message.getReceiver().getNickName(), getResources().getColor(R.color.skwy_c_ffcc45));
            appendText(sb, String.format(SkwyCommonUtils.getResString(R.string.skwy_luck_max_get_gold), message.getContent()),
                    getResources().getColor(R.color.skwy_c_ffffff));
        }
    }

    public class LuckBagOpenViewHolder extends MessageViewHolder {
        public LuckBagOpenViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // The line reads: label, sender, "送给" (gave to), receiver, "的" (of), the luck-bag
            // name, "开出了" (opened), then content.
            appendText(sb, getResources().getString(R.string.skwy_text_annoucement), getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
            appendText(sb, " 送给 ", getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getReceiver().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
            appendText(sb, " 的 ", getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getLuckBagName(), getResources().getColor(R.color.skwy_c_room_text));
            appendText(sb, " 开出了 ", getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_room_text));
        }
    }

    public class PlainTextViewHolder extends MessageViewHolder {
        public PlainTextViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_33ff3b3b_r4);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // Shows the content as-is in white on a red tint.
            appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_ffffff));
        }
    }

    public class RoomBoxWinViewHolder extends MessageViewHolder {
        public RoomBoxWinViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // 43 uses the room-description label, and 44 uses the announcement label with a "666"
            // opener. whereabouts 2 says content was opened from the box goods; for 44 it is
            // called priceless. whereabouts 3 says it was lit. Other values leave the row empty.
            // The count follows the content, e.g. "x2".
            String label;
            if (message.getMessageType() == 43) {
                label = getResources().getString(R.string.skwy_text_room_desc);
            } else {
                label = getResources().getString(R.string.skwy_text_annoucement);
            }
            int whereabouts = message.whereabouts;
            if (whereabouts == 2) {
                if (message.getMessageType() == 43) {
                    appendText(sb, label, getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, " 恭喜 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 从 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getBoxGoodsName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 开出了 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent() + "x" + message.getNum(), getResources().getColor(R.color.skwy_c_room_text));
                } else {
                    appendText(sb, label, getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "666， 恭喜 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 从 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getBoxGoodsName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 开出价值连城的 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent() + "x" + message.getNum(), getResources().getColor(R.color.skwy_c_room_text));
                }
            } else if (whereabouts == 3) {
                if (message.getMessageType() == 43) {
                    appendText(sb, label, getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "恭喜 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 从 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getBoxGoodsName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 点亮了 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent() + "x" + message.getNum(), getResources().getColor(R.color.skwy_c_room_text));
                } else {
                    appendText(sb, label, getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, "666， 恭喜 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 从 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getBoxGoodsName(), getResources().getColor(R.color.skwy_c_room_text));
                    appendText(sb, " 点亮了 ", getResources().getColor(R.color.skwy_c_ffffff));
                    appendText(sb, message.getContent() + "x" + message.getNum(), getResources().getColor(R.color.skwy_c_room_text));
                }
            }
        }
    }

    /**
     * level chooses the word that joins sender and receiver: 0 and 3 use "send", 1 uses "to", 2
     * uses "and". After the receiver, level 0 adds a space and level 3 adds " 手绘礼物" (hand-drawn
     * gift) before the content. A level above 3 puts the two names side by side.
     */
    public class GiftAnnouncementViewHolder extends MessageViewHolder {
        public static final int TYPE_SEND = 0;
        public static final int TYPE_TO = 1;
        public static final int TYPE_AND = 2;
        public static final int TYPE_HAND_DRAWN = 3;
        /**
         * Set from the adapter: 0 for type 9, 1 for 18, 2 for 19 and 3 for 39. These match
         * TYPE_SEND, TYPE_TO, TYPE_AND and TYPE_HAND_DRAWN.
         */
        public int level;

        public GiftAnnouncementViewHolder(@NonNull ViewGroup parent) {
            this(parent, 0);
        }

        public GiftAnnouncementViewHolder(@NonNull ViewGroup parent, int level) {
            super(parent);
            this.level = level;
            itemView.setBackgroundResource(R.drawable.bg_30f7b500_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            appendText(sb, getResources().getString(R.string.skwy_text_annoucement),
                    getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getSender().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
            switch (level) {
                case 1:
                    appendText(sb, getResources().getString(R.string.skwy_text_to), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    break;
                case 2:
                    appendText(sb, getResources().getString(R.string.skwy_text_and), SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    break;
                case 0:
                case 3:
                    appendText(sb, " " + SkwyCommonUtils.getResString(R.string.skwy_text_annoucement_send) + " ",
                            getResources().getColor(R.color.skwy_c_ffffff));
                    break;
                default:
                    break;
            }
            appendText(sb, message.getReceiver().getNickName(), getResources().getColor(R.color.skwy_c_room_text));
            if (level == 0) {
                appendText(sb, " ", getResources().getColor(R.color.skwy_c_ffffff));
            } else if (level == 3) {
                appendText(sb, " 手绘礼物", getResources().getColor(R.color.skwy_c_ffffff));
            }
            appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_ffffff));
        }
    }

    /**
     * Used for type 42: styled on a red tint, with no text added.
     */
    public class EmptyAnnouncementViewHolder extends MessageViewHolder {
        public EmptyAnnouncementViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_33ff3b3b_r4);
            messageText.setTextSize(12);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
        }
    }

    public class DescViewHolder extends MessageViewHolder {
        public DescViewHolder(@NonNull ViewGroup parent) {
            super(parent);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // Type 0 rows: the room-description label followed by the content, both white.
            appendText(sb, getResources().getString(R.string.skwy_text_room_desc), getResources().getColor(R.color.skwy_c_ffffff));
            appendText(sb, message.getContent(), getResources().getColor(R.color.skwy_c_ffffff));
        }
    }

    public class ContributeTipViewHolder extends MessageViewHolder {
        public ContributeTipViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            itemView.setBackgroundResource(R.drawable.bg_1affffff_r4);
        }

        @Override
        public void buildSpannable(SpannableStringBuilder sb, RoomMessage message) {
            // contributeType 1 or 2 picks one of two tip strings. Any other value leaves the row
            // empty.
            if (message.getContributeType() == 1) {
                appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_tip_contribute_add_message),
                        getResources().getColor(R.color.skwy_c_ffffff));
                return;
            }
            if (2 == message.getContributeType()) {
                appendText(sb, SkwyCommonUtils.getResString(R.string.skwy_tip_contribute_add_time),
                        getResources().getColor(R.color.skwy_c_ffffff));
            }
        }
    }

    public class EmojViewHolder extends BaseMessageViewHolder {
        public ImageView gifView;
        public ImageView resultView;
        public MicAnimPlayView animView;

        public EmojViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_emoj, parent, false));
            gifView = itemView.findViewById(R.id.id_anim_view_gif);
            resultView = itemView.findViewById(R.id.id_iv_result);
            animView = itemView.findViewById(R.id.id_anim_view);
        }

        @Override
        public void bind(RoomMessage message) {
            super.bind(message);
            // content is "animation|result", or just the result once the animation has played
            String[] contents = message.getContent().split("\\|");
            // The emoji is looked up in the repository first. If it is missing there, the face
            // resource cache entry is converted to EmojInfo. If neither knows the id, a
            // placeholder image is shown and the content parts go unused.
            EmojInfo emojInfo = EmojiRepository.getInstance().findEmoj(message.getEmojId());
            if (emojInfo == null && FaceResourceCache.getInstance().getFaceResourceInfo(message.getEmojId()) != null) {
                emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(message.getEmojId()).toEmojInfo();
            }
            if (emojInfo == null) {
                animView.setVisibility(View.GONE);
                gifView.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(gifView, R.mipmap.icon_occupation_map);
                return;
            }

            // Two parts means an animation followed by a result. Example: "roll.pag|3.png" plays
            // roll.pag, then shows 3.png and rewrites the content to "3.png". A later bind then
            // takes the one-part branch and shows the result straight away.
            if (contents.length == 2) {
                resultView.setVisibility(View.INVISIBLE);

                // A first part that ends in neither svga nor pag is loaded as an image, from the
                // server or from assets depending on isOnline. In this branch the result stays
                // invisible and the content is not rewritten.
                if (!contents[0].endsWith("svga") && !contents[0].endsWith("pag")) {
                    animView.setVisibility(View.GONE);
                    gifView.setVisibility(View.VISIBLE);
                    if (emojInfo.isOnline()) {
                        GlideImageUtils.loadUrlImageAuto(gifView, HostUrlManager.getFullImageUrl(contents[0]), R.mipmap.ic_default_main);
                    } else {
                        GlideImageUtils.loadUrlImageAuto(gifView, "file:///android_asset/" + contents[0], R.mipmap.ic_default_main);
                    }
                } else {
                    animView.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    EmojInfo finalEmojInfo = emojInfo;
                    animView.setCallback(new MicAnimPlayView.FinishCallback() {
                        @Override
                        public void onFinished(int flag) {
                            animView.stopAnim();
                            animView.setVisibility(View.GONE);
                            // A positive flag only hides the animation. Zero or below goes on to
                            // onEarlyEnd, which shows the result and shortens the content.
                            if (flag > 0) {
                                return;
                            }
                            onEarlyEnd();
                        }

                        @Override
                        public void onEarlyEnd() {
                            if (finalEmojInfo.isOnline()) {
                                GlideImageUtils.loadImageAuto(resultView, HostUrlManager.getFullImageUrl(contents[1]));
                            } else {
                                GlideImageUtils.loadImageAuto(resultView, "file:///android_asset/" + contents[1]);
                            }

                            resultView.setVisibility(View.VISIBLE);
                            message.setContent(contents[1]);
                        }
                    });
                    // Offline pag animations are played with 3000 as the third argument; all
                    // others get 0.
                    if (!emojInfo.isOnline() && emojInfo.getAnim().endsWith("pag")) {
                        animView.playAnim(emojInfo.getAnim(), false, 3000, 0f);
                    } else {
                        animView.playAnim(emojInfo.getAnim(), false, 0, 0f);
                    }
                }
            } else {
                // One part is the result alone, from a server URL when online or from assets
                // otherwise. Both animation views are hidden.
                gifView.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                if (emojInfo.isOnline()) {
                    GlideImageUtils.loadImageAuto(resultView, HostUrlManager.getFullImageUrl(contents[0]));
                } else {
                    GlideImageUtils.loadAssetImage(resultView, contents[0]);
                }
            }
        }
    }

    public class ChatViewHolder extends BaseMessageViewHolder {
        public ChatBubbleView chatBubble;

        public ChatViewHolder(@NonNull ViewGroup parent) {
            super(getActivity().getLayoutInflater().inflate(R.layout.item_room_message_chat, parent, false));
            chatBubble = itemView.findViewById(R.id.tv_message);
        }

        @Override
        public void bind(final RoomMessage message) {
            super.bind(message);
            // The bubble fills itself from the message. Its inner tv_content is then looked up to
            // attach the copy gesture.
            chatBubble.setData(message);
            final TextView contentText = chatBubble.findViewById(R.id.tv_content);
            contentText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    SkwyCommonUtils.copyToClipboard(contentText.getText().toString());
                    Toaster.show("复制成功!");
                    EventBus.getDefault().post(new MessageCopiedEvent());
                    // Copies the text, shows a toast and posts MessageCopiedEvent. Returning false
                    // leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    /**
     * Base of every avatar-bearing holder. The avatar is filled here from the sender with static
     * headgear.
     */
    public class BaseViewHolder2 extends MessageHolder {
        public UserPicView picView;

        public BaseViewHolder2(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.id_iv_head);
        }

        @Override
        public void bind(RoomMessage message) {
            // With no sender, the avatar and its listeners stay as a reused holder had them.
            if (message.getSender() == null) {
                return;
            }
            picView.setPicAndStaticHeadgear(message.getSender().getHeadPic(), message.getSender().getUserState(), message.getSender().getHeadgearId(), message.getSender().isNewUser());
            ViewExtraKt.setClickListener(picView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap posts EventMicUpdate with the sender on the default bus.
                    EventBus.getDefault().post(new EventMicUpdate(message.getSender()));
                }
            });
            picView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on your own avatar is consumed and does nothing. On anyone
                    // else's it posts AtUserHolder with that sender. Both paths return true.
                    if (message.getSender().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                        return true;
                    }
                    EventBus.getDefault().post(new AtUserHolder(message.getSender()));
                    return true;
                }
            });
        }
    }
}
