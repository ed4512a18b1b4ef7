/*
 * Shows a full-screen slice menu, anchored to the bottom, with actions for one mic seat in a voice
 * room, and passes the chosen action to a RoomMicPresenter, other popups or EventBus subscribers.
 * A MicInfoHolder2 event supplies the seat. It decides which menu rows are visible from the seat
 * state and the current user's role, then shows the slice. onClick reads the micInfo stored by
 * that event. Presenter results come back through the RoomView callbacks, which mostly turn error
 * codes into toasts. Every click ends by posting CloseTopicEvent and dismissing the menu.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomInviteMicActivity;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.resp.AccuProfitRespBean;
import com.callerex.skwy.voiceroom.event.RoomHostMicChangeEvent;

import hwc.app.build.databinding.SliceRoomMicMenuBinding;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for all nine rows and as the presenter's view, so presenter results
 * land on this same instance.
 */
public class MicMenuDialog extends BaseFragment<RoomActivity, SliceRoomMicMenuBinding>
        implements View.OnClickListener, VoiceRoomContract.RoomView {

    /**
     * Assigned only in initView, so any presenter call has to come after initView has run.
     */
    public VoiceRoomContract.RoomActions presenter;
    /**
     * The seat the menu acts on; each MicInfoHolder2 event replaces it, and onClick and
     * showCoinCount read it.
     */
    public MicInfo micInfo;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public SliceRoomMicMenuBinding createBinding(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup container) {
        // Passes false so the inflated root is not attached to container here.
        return SliceRoomMicMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        initBase();
        ViewExtraKt.setClickListener(binding.idRlMenuItem1, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem2, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem3, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem4, this);
        // Cancel has no case in onClick, so it falls to default and only runs the shared
        // close-and-dismiss steps after the switch.
        ViewExtraKt.setClickListener(binding.idRlMenuItemCancel, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem5, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem6, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem7, this);
        ViewExtraKt.setClickListener(binding.idRlMenuItem8, this);

        // The presenter receives this instance as its view, so its outcomes arrive through the
        // RoomView callbacks below.
        presenter = new RoomMicPresenter(this);
    }

    @Override
    public void applyConstraintSet(ConstraintSet constraintSet, int layoutId) {
        super.applyConstraintSet(constraintSet, layoutId);
        // Pins the slice's bottom edge to the parent's bottom, which matches the slide-from-bottom
        // open and close animations.
        constraintSet.connect(layoutId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_rl_menu_item_1:
                Bundle bundle;
                bundle = new Bundle();
                // RoomInviteMicActivity receives the seat number under the key mic_id.
                bundle.putInt("mic_id", micInfo.getMicId());
                getActivity().tracker.startActivityWithData(RoomInviteMicActivity.class, bundle);
                break;
            case R.id.id_rl_menu_item_2:
                // State 1 calls inviteSeat and any other state calls kickSeat; onEvent gives this
                // row its alternate label on the same state-1 test.
                if (micInfo.getMicState() == 1) {
                    presenter.inviteSeat(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), micInfo.getMicId());
                }else {
                    presenter.kickSeat(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), micInfo.getMicId());
                }
                break;
            case R.id.id_rl_menu_item_3:
                // Rows 3 and 7 post the same MicMenuEvent for this seat and differ only in the
                // boolean flag: true here, false for row 7.
                EventBus.getDefault().post(new MicMenuEvent(micInfo,true));
                break;
            case R.id.id_rl_menu_item_4:
                // State 3 calls setSeatLock and any other state calls setMicState; onEvent picks
                // this row's label with the same state-3 test.
                if (micInfo.getMicState() == 3) {
                    presenter.setSeatLock(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), micInfo.getMicId());
                }else {
                    presenter.setMicState(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), micInfo.getMicId());
                }
                dismissSelf();
                break;
            case R.id.id_rl_menu_item_5:
                MicNamePopup.open(getHostContext(), micInfo);
                break;
            case R.id.id_rl_menu_item_6:
                CustomMicBgDialog.showDialog(getHostContext(), micInfo);
                break;
            case R.id.id_rl_menu_item_7:
                EventBus.getDefault().post(new MicMenuEvent(micInfo,false));
                break;
            case R.id.id_rl_menu_item_8:
                // The mute flag sent is the opposite of isShowHostMicUi: a seat showing the
                // host-mic UI sends false, any other seat sends true.
                if (micInfo.isShowHostMicUi()) {
                    presenter.setSeatMute(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), micInfo.getMicId(),false);
                }else {
                    presenter.setSeatMute(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            AudioRoomManager2.getInstance().getRoomType2(), micInfo.getMicId(),true);
                }
                break;
            default:break;
        }
        // Runs after every case, including cancel and unknown ids, so each click posts
        // CloseTopicEvent and dismisses the menu.
        EventBus.getDefault().post(new CloseTopicEvent());
        dismissSelf();
    }

    /**
     * Delivered on the main thread, so the view changes here run on the UI thread. Row visibility
     * is set in layers: seat state first, then the user's role overrides it. Row 8 starts hidden
     * and only the owner branch can reveal it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicInfoHolder2 holder) {
        micInfo = holder.micInfo;
        binding.idRlMenuItem8.setVisibility(View.GONE);
        // State 1 hides rows 3, 4 and 7 and relabels row 2 to match onClick's inviteSeat branch.
        // The TextView casts require each row's first child to be its label.
        if (holder.micInfo.getMicState() == 1) {
            binding.idRlMenuItem3.setVisibility(View.GONE);
            binding.idRlMenuItem7.setVisibility(View.GONE);
            binding.idRlMenuItem4.setVisibility(View.GONE);
            ((TextView)(binding.idRlMenuItem2.getChildAt(0))).
                    setText(R.string.skwy_text_mic_menu_item_2_open);
        }else {
            binding.idRlMenuItem4.setVisibility(View.VISIBLE);
            binding.idRlMenuItem3.setVisibility(View.VISIBLE);
            binding.idRlMenuItem1.setVisibility(View.VISIBLE);
            ((TextView)(binding.idRlMenuItem2.getChildAt(0))).
                    setText(R.string.skwy_text_mic_menu_item_2);
            // Row 4's label follows the same state-3 test that onClick uses to choose setSeatLock
            // over setMicState.
            if (holder.micInfo.getMicState() == 3) {
                ((TextView)(binding.idRlMenuItem4.getChildAt(0))).setText("开麦");
            }else {
                ((TextView)(binding.idRlMenuItem4.getChildAt(0))).setText("闭麦");
            }
        }
        // Owners never see rows 3 and 7, whatever the seat-state step set above. Rows 5 and 6 are
        // set only in this branch, so other users keep whatever visibility those rows already had.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            binding.idRlMenuItem5.setVisibility(AudioRoomManager2.getInstance().isSpecialRoom() ? View.GONE : View.VISIBLE);//特殊房间不显示麦位名称
            binding.idRlMenuItem6.setVisibility(AudioRoomManager2.getInstance().isHostRoomType() ? View.VISIBLE : View.GONE);//主持房间才显示自定义麦位背景
            binding.idRlMenuItem3.setVisibility(View.GONE);
            binding.idRlMenuItem7.setVisibility(View.GONE);

            // Row 8 needs both a room type accepted by FeatureSwitch and the host function being
            // open. Its label and colour follow isShowHostMicUi, the same flag onClick inverts for
            // setSeatMute.
            if (FeatureSwitch.INSTANCE.isSupportedRoomType(AudioRoomManager2.getInstance().getRoomType2()) && AudioRoomManager2.getInstance().isHostFuncOpen()) {
                binding.idRlMenuItem8.setVisibility(View.VISIBLE);
                if (micInfo.isShowHostMicUi()) {
                    binding.tvHostSetting.setText(R.string.text_mic_menu_item_4_close);
                    binding.tvHostSetting.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_fa5959));
                } else {
                    binding.tvHostSetting.setText(R.string.text_mic_menu_item_4);
                    binding.tvHostSetting.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                }
            }

        } else if (RoomPermissionManager.getInstance().isCurrentUserAdmin() || SkwyCommonUtils.isNormalUser()){
            // For admins and normal users, row 3 shows in an active room and row 7 shows
            // otherwise; a state-1 seat then hides both.
            if (AudioRoomManager2.getInstance().isRoomActive()) {
                binding.idRlMenuItem7.setVisibility(View.GONE);
                binding.idRlMenuItem3.setVisibility(View.VISIBLE);
            }else {
                binding.idRlMenuItem7.setVisibility(View.VISIBLE);
                binding.idRlMenuItem3.setVisibility(View.GONE);
            }
            if (holder.micInfo.getMicState() == 1) {
                binding.idRlMenuItem7.setVisibility(View.GONE);
                binding.idRlMenuItem3.setVisibility(View.GONE);
            }
        }
        // Called only after micInfo and every row's visibility have been set.
        showSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshAll holder) {
        dismissSelf();
    }

    @Override
    public Animation getOpenAnimation() {
        return AnimationUtils.loadAnimation(getHostContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getCloseAnimation() {
        return AnimationUtils.loadAnimation(getHostContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void showErrorCode(int errorCode) {
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showToast(int errCode) {

    }

    @Override
    public void updateSeatState(int micId, boolean micState) {
        // With micState true, the success text is formatted with getNextMicId(micId) rather than
        // micId itself; false shows the generic success toast. The posted event carries micId when
        // true and 0 when false, e.g. micId 2 with false posts RoomHostMicChangeEvent(0).
        if (micState) {
            Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.set_host_mic_success_tip), AudioRoomManager2.getInstance().getNextMicId(micId)));
        } else {
            Toaster.show(R.string.skwy_text_room_op_success);
        }
        EventBus.getDefault().post(new RoomHostMicChangeEvent(micState ? micId : 0));
    }

    @Override
    public void showCoinCount(int errCode) {
        // Only code 40074 with a user on the seat gets the noble toast, built from that user's
        // level and nickname. An empty seat or any other code falls back to handleErrorCode.
        if (errCode == 40074){
            UserInfo userInfo = micInfo.getMicUser();
            if (userInfo != null) {
                RoomMessageHelper.showNobleFailToast(userInfo.getNobleLevel(),userInfo.getNickName(),errCode);
            }else {
                SkwyCommonUtils.handleErrorCode(errCode);
            }
        }else {
            SkwyCommonUtils.handleErrorCode(errCode);
        }
    }

    @Override
    public void showGiftCount(int errCode) {
    }

    @Override
    public void showAvatar(int errCode) {
    }

    @Override
    public void showSeatStatus(int errCode) {
    }

    @Override
    public void showSeatNumber(int errCode) {
    }

    @Override
    public void showSeatMenu(int errCode) {
    }

    /**
     * This callback and the three below it only show the same generic operation-error toast.
     */
    @Override
    public void showEmptyList() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void refreshList() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showRank(int errCode) {
        // Code 40097 gets its own message; every other code goes to handleErrorCode.
        if (errCode == 40097) {
            Toaster.show(R.string.room_host_ratio_tip_fail);
        }else {
            SkwyCommonUtils.handleErrorCode(errCode);
        }
    }

    @Override
    public void showAccuProfit(AccuProfitRespBean accuProfitRespBean) {

    }

    @Override
    public void hideLoading3() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void showEmptyView() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }
}
