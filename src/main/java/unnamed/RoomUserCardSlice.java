/*
 * Shows a user card that slides up from the bottom of a voice room, and turns the card's button
 * presses into mic, seat, friend and author-sign requests. An EventMicUpdate fills in the target
 * user and the self, owner, on-mic and mic-banned flags, then shows the card. The RoomCardCallback
 * methods route presses to presenters, and results come back through the view methods, which
 * mostly show toasts and close the shared loading dialog. initPresenters has to run before any
 * press or event, since the handlers use the presenters and binding it sets up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.AuthorSignBean;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.resp.AccuProfitRespBean;
import com.callerex.skwy.voiceroom.view.UserCardView;

import hwc.app.build.databinding.SliceRoomUserCardBinding;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomUserCardSlice extends BaseBindingSlice<RoomActivity, SliceRoomUserCardBinding> implements RoomContract.RoomView, VoiceRoomContract.RoomView, VoiceRoomContracts2.RoomView, FriendApplyContract.StateListener, UserCardView.RoomCardCallback {

    /**
     * User the card currently shows; replaced by each EventMicUpdate and by a matching
     * showMicUser, and read by most button handlers.
     */
    public UserInfo targetUser;
    public VoiceRoomContract.RoomActions micPresenter;
    public RoomContract.MicListener roomOpPresenter;
    public VoiceRoomContracts2.SeatListener adminPresenter;
    public FriendApplyContract.ErrorListener reportPresenter;
    /**
     * These flags are recomputed in onEvent(EventMicUpdate) and passed to the card's
     * updateButtons.
     */
    public boolean isSelf;
    public boolean isManager;

    public boolean isOnMic;

    public boolean isMicBanned;
    /**
     * Sends the author-sign update and holds the LiveData whose results reach onModifyResult.
     */
    public AuthorSignViewModel settingsHelper;

    @Override
    public SliceRoomUserCardBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomUserCardBinding.inflate(inflater, container, false);
    }

    @Override
    public void initPresenters() {
        // The binding must exist before setRoomCardCallback below, and settingsHelper before
        // observeModifyResult, so this order matters.
        initBinding();
        settingsHelper = new AuthorSignViewModel();
        micPresenter = new RoomMicPresenter(this);
        // Two presenters are attached to the activity and one is created by the application;
        // unregisterPresenters detaches those three, while micPresenter is constructed directly.
        roomOpPresenter = (RoomContract.MicListener) getSliceActivity().attachPresenter(MicInvitePresenter.class, this);
        adminPresenter = (VoiceRoomContracts2.SeatListener) getSliceActivity().attachPresenter(ChatBanPresenter.class, this);
        reportPresenter = (FriendApplyContract.ErrorListener) ((SkwyApp) getSliceActivity().getApplication()).createPresenter(FriendApplyPresenter.class, this);
        // Routes the card view's button presses to this slice's RoomCardCallback methods.
        binding.sliceRoomUserCard.setRoomCardCallback(this);

        observeModifyResult();
    }

    private void observeModifyResult() {
        // With the activity as lifecycle owner, results are delivered only while it is active and
        // observation stops when it is destroyed.
        settingsHelper.getSignStateResult().observe(getSliceActivity(), this::onModifyResult);
    }

    @Override
    public void applyConstraints(ConstraintSet set, int layoutId) {
        super.applyConstraints(set, layoutId);
        // Pins the slice's bottom edge to the parent's bottom with zero margin, matching the
        // bottom slide animations.
        set.connect(layoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ScreenUtils.dp2px(0));
    }

    @Override
    public void onDismiss() {
        // Hides the slice first, then resets the card view's cards.
        super.dismiss();
        binding.sliceRoomUserCard.resetCards();
    }

    @Override
    public Animation getCloseAnimation() {
        return AnimationUtils.loadAnimation(getSliceActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getOpenAnimation() {
        return AnimationUtils.loadAnimation(getSliceActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void showUser(UserInfo user) {

    }

    @Override
    public void showMicIndex(int code) {
        // Code 40073 with a known target shows the noble failure toast built from that user's
        // level and name; other codes, and 40073 with no target, go to the shared error handler.
        if (code == 40073 && targetUser != null) {
            RoomMessageHelper.showNobleFailToast(targetUser.getNobleLevel(), targetUser.getNickName(), code);
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showGiftCount(int count) {

    }

    @Override
    public void showCoinCount(int count) {
        // Same pattern as showMicIndex, keyed on 40074 instead.
        if (count == 40074 && targetUser != null) {
            RoomMessageHelper.showNobleFailToast(targetUser.getNobleLevel(), targetUser.getNickName(), count);
        } else {
            SkwyCommonUtils.handleErrorCode(count);
        }
    }

    @Override
    public void showMicUser(UserInfo user) {
        // Replies for any other user are ignored. A match replaces targetUser with the newer
        // object and redraws the data, buttons and card.
        if (targetUser.getUserId() == user.getUserId()) {
            this.targetUser = user;
            binding.sliceRoomUserCard.setData(user);
            binding.sliceRoomUserCard.updateButtons(isManager, isOnMic, isMicBanned);
            binding.sliceRoomUserCard.showCard(user.getNameCardId());
        }
    }

    @Override
    public void showMicOpened() {
        Toaster.show(R.string.skwy_text_invite_success);
    }

    @Override
    public void showRank(int code) {

    }

    @Override
    public void showMicCount(int code) {

    }

    @Override
    public void showAvatar(int position) {

    }

    @Override
    public void showEmptyView() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showMicTimer(int code) {
        // 40041 and 40015 get their own toasts; every other code uses the shared handler.
        if (code == 40041) {
            Toaster.show(R.string.skwy_text_already_invited);
        } else if (code == 40015) {
            Toaster.show(R.string.skwy_user_not_in_room);
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showMicState(int index) {

    }

    @Override
    public void showSeatStatus(int state) {

    }

    @Override
    public void showSeatNumber(int number) {

    }

    @Override
    public void showSeatMenu(int position) {

    }

    @Override
    public void updateSeatState(int position, boolean locked) {

    }

    @Override
    public void showEmptyList() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void refreshList() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showMicEmpty() {

    }

    @Override
    public void setSpeakerEnabled(boolean show) {

    }

    @Override
    public void showMicLocked() {

    }

    @Override
    public void showMicClosed() {

    }

    @Override
    public void setMicEnabled(boolean enable) {
        // The card's mic management buttons are hidden whatever the flag is.
        binding.sliceRoomUserCard.hideMicManageButtons();
    }

    @Override
    public void showErrorCode(int code) {
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onRoomClosed() {

    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog that a button handler opened, then shows the success toast.
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        Toaster.show(R.string.skwy_text_room_op_success);
    }

    @Override
    public void hideLoading3() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public boolean shouldShowCard() {
        return true;
    }

    @Override
    public void showToast(int token) {

    }

    @Override
    public void onInvite() {
        // Invites targetUser to the mic in the current room through the attached presenter.
        roomOpPresenter.onMicState(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
            AudioRoomManager2.getInstance().getRoomType2(),
            targetUser, 0);
    }

    @Override
    public void onPushMicDown() {
        // Own card: leave the mic; owners and regular users act directly, others only with admin rights
        if (isSelf) {
            // The self case logs the active event with the room's report tag before leaving, and
            // needs no presenter.
            CallLogger.INSTANCE.logEvent(CallLogger.EventType.ACTIVE, "", AudioRoomManager2.getInstance().getReportTag());
            AudioRoomManager2.getInstance().leaveMic();
        } else if (isManager || SkwyCommonUtils.isNormalUser()) {
            roomOpPresenter.onMicUser(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(),
                targetUser);
        } else if (RoomPermissionManager.getInstance().canSetAdmin(targetUser)) {
            roomOpPresenter.onMicUser(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(),
                targetUser);
        }
    }

    @Override
    public void onPushMicUp() {
        // The press is tracked before record-audio permission is requested, so it is counted even
        // if the permission step fails.
        Analytics2.INSTANCE.track(Analytics2.Type.MIC_CARD);
        PermissionRequest2.PermissionRequestBuilder.of(getSliceActivity())
            .setPermissions("android.permission.RECORD_AUDIO")
            .build()
            .showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                @Override
                public void onCropFailed(Throwable throwable) {
                    // This path records the permission as not granted and sends no mic request.
                    Analytics2.INSTANCE.setPermissionGranted(false);
                }

                @Override
                public void onPermissionDenied() {
                    // In this callback the permission is recorded as granted and the mic request
                    // is sent.
                    Analytics2.INSTANCE.setPermissionGranted(true);
                    AudioRoomManager2.getInstance().requestMic(0, new AudioRoomManager2.MicRequestCallback() {
                        @Override
                        public void onMicRequestFailed(int error, Object extra) {
                            // Each listed error code has its own toast. 40078 and 40079 show a ban
                            // dialog parsed from extra when extra is present, and a plain ban
                            // toast otherwise; any other code goes to the shared handler.
                            if (error == 40029) {
                                Toaster.show(R.string.skwy_text_mics_is_full);
                            } else if (error == 40034) {
                                Toaster.show(R.string.skwy_text_mics_need_review);
                            } else if (error == 40017) {
                                Toaster.show(R.string.skwy_text_mic_been_occupied);
                            } else if (error == 40016) {
                                Toaster.show(R.string.skwy_no_mic_can_use_tip);
                            } else if (error == 40078 || error == 40079) {
                                if (extra == null) {
                                    Toaster.show(R.string.skwy_ban_mic_up_toast);
                                } else {
                                    RoomMessageHelper.showMicUpBanDialog(getSliceActivity(), Amount.ResponseParser.parse(extra));
                                }
                            } else {
                                SkwyCommonUtils.handleErrorCode(error);
                            }
                        }
                        @Override
                        public void onMicRequestSuccess(int position) {
                            // Position -1 also posts MicFreeEvent(true) on the default EventBus;
                            // the ratio tip is shown for every position, including -1.
                            if (position == -1) {
                                EventBus.getDefault().post(new MicFreeEvent(true));
                            }
                            RoomHostManager.INSTANCE.showRatioTip(getSliceActivity(), position);
                        }
                    });
                }
            });
    }

    @Override
    public void onMicStateChanged() {
        // Passes only targetUser's id; no room id or type is sent for this request.
        adminPresenter.onSeatLeave(targetUser.getUserId());
    }

    @Override
    public void onMicOn() {
        // The three mic handlers share one pattern: the current room id and type plus the mic id
        // found for targetUser. onMicOn calls setSeatLock, onMicOff calls setMicState and
        // onMicLock calls kickSeat.
        micPresenter.setSeatLock(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
            AudioRoomManager2.getInstance().getRoomType2(),
            AudioRoomManager2.getInstance().findMicIdByUser(targetUser.getUserId()));
    }

    @Override
    public void onMicOff() {
        micPresenter.setMicState(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
            AudioRoomManager2.getInstance().getRoomType2(),
            AudioRoomManager2.getInstance().findMicIdByUser(targetUser.getUserId()));
    }

    @Override
    public void onMicLock() {
        micPresenter.kickSeat(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
            AudioRoomManager2.getInstance().getRoomType2(),
            AudioRoomManager2.getInstance().findMicIdByUser(targetUser.getUserId()));
    }

    @Override
    public void onRuleWarning(UserInfo userInfo) {
        // Uses the passed user rather than targetUser. The loading dialog closes only in callbacks
        // that dismiss it, such as onSeatChanged, onConnected or onStateChanged.
        LoadingDialog.getInstance(getSliceActivity()).show();
        adminPresenter.onSeatJoin(userInfo.getUserId());
    }

    @Override
    public void onFriendRequest() {
        LoadingDialog.getInstance(getSliceActivity()).show();
        // Sends the request with type 1 and an empty message; onAddFriend sends the same request
        // with the text typed into the popup.
        reportPresenter.onError(targetUser.getUserId(), 1, "");
    }

    @Override
    public void onAddFriend() {
        ComplexApplyPopup popup = new ComplexApplyPopup(getSliceActivity());
        popup.setSendListener(new ComplexApplyPopup.OnSendListener() {
            @Override
            public void onSend(String content) {
                LoadingDialog.getInstance(getSliceActivity()).show();
                // Runs only when send is pressed in the popup, so the loading dialog appears only
                // after the user confirms.
                reportPresenter.onError(targetUser.getUserId(), 1, content);
            }
        });
        popup.showAt(binding.sliceRoomUserCard);
    }

    @Override
    public void onAuthorStateClick() {
        AuthorSignBean sign = UserManager.getInstance().getAuthorSign();
        // Without cached sign data, nothing is requested and no loading dialog is shown.
        if (sign == null) {
            Toaster.show(R.string.skwy_data_error);
            return;
        }
        // Request the opposite of the current business state
        int state = sign.businessIsOpen() ? 0 : 1;
        LoadingDialog.getInstance(getSliceActivity()).show();
        // The account id is sent as a string; the result arrives later in onModifyResult through
        // the LiveData observed in initPresenters.
        settingsHelper.requestUpdateAuthorSignState(String.valueOf(sign.getAccountId()), state);
    }

    public final void onModifyResult(Integer code) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        // On code 0 the success toast is shown and the card refreshes its author state; any other
        // code goes to the shared error handler.
        if (code == 0) {
            Toaster.show(R.string.skwy_text_modify_success);
            binding.sliceRoomUserCard.updateAuthorState();
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onConnected() {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        UserInfo info = targetUser;
        // Marks the target as a friend locally, with friendState 1 and deleteUserId 0, then
        // redraws the friend button and card from these values.
        info.friendState = 1;
        info.deleteUserId = 0;
        binding.sliceRoomUserCard.updateFriendButton();
        binding.sliceRoomUserCard.showCard(targetUser.getNameCardId());
    }

    @Override
    public void onStateChanged(int state, boolean safe) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        // When safe is false, the dialog closes but no message is shown.
        if (!safe) {
            return;
        }
        if (state == 30012) {
            Toaster.show(R.string.skwy_text_apply_reach_limit);
        } else {
            SkwyCommonUtils.handleErrorCode(state);
        }
    }

    @Override
    public void onSeatChanged(int code) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void unregisterPresenters() {
        super.unregisterPresenters();
        // The null checks cover a call before initPresenters has run; each of the three attached
        // presenters is detached from this view.
        if (roomOpPresenter != null) {
            ((BasePresenter) roomOpPresenter).detachView(this);
        }
        if (adminPresenter != null) {
            ((BasePresenter) adminPresenter).detachView(this);
        }
        if (reportPresenter != null) {
            ((BasePresenter) reportPresenter).detachView(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshAll event) {
        // A full refresh simply closes the card.
        onDismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMicUpdate event) {
        // The event's user becomes the target, a visit is reported and the mic index is requested
        // before the flags are worked out.
        this.targetUser = event.userInfo;
        VisitTraceManager.INSTANCE.reportVisitIfAllowed(targetUser.getUserId(), 1);
        roomOpPresenter.onMicIndex(targetUser.getUserId());
        // isSelf compares ids with the logged-in user; isManager reflects whether the self user
        // owns the room, not the target's role.
        isSelf = UserManager.getInstance().getSelfUser().userId == targetUser.getUserId();
        isManager = AudioRoomManager2.getInstance().isSelfRoomOwner();
        isOnMic = AudioRoomManager2.getInstance().findMicIdOfUser(targetUser.getUserId()) != 0;
        // Mic state 3 counts as banned; isMicBanned is reassigned only when the target is on a
        // mic.
        if (isOnMic) {
            MicInfo micInfo = AudioRoomManager2.getInstance().getMicById(AudioRoomManager2.getInstance().findMicIdByUser(targetUser.getUserId()));
            isMicBanned = micInfo.getMicState() == 3;
        }
        // The card is filled and its buttons set from the new flags before showSlice makes it
        // visible.
        binding.sliceRoomUserCard.setData(targetUser);
        binding.sliceRoomUserCard.updateButtons(isManager, isOnMic, isMicBanned);
        binding.sliceRoomUserCard.showCard(targetUser.getNameCardId());
        showSlice();
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showAccuProfit(AccuProfitRespBean bean) {

    }

    @Override
    public void onSliceHidden() {
        super.onSliceHidden();
        binding.sliceRoomUserCard.onCardPageChanged("onSliceHided");
    }
}
