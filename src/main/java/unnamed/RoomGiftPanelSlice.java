/*
 * Hosts the room's gift panel view and turns its send callback into gift requests. A receiver
 * event fills in the panel's receiver and opens it. Each send resolves the receiver array and the
 * current room, then calls the presenter. The presenter reports back through the four outcome
 * methods, which close the panel on success or show an error. The presenter exists only after
 * initViews runs, so no send can be handled before that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.SliceRoomGiftPanelBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room's gift panel (slice_room_gift_panel). The toolbar's gift button posts UserInfoHolder2(null) (choose among
 * the mic users), a user card posts it with that user: the panel opens for it. The panel's sends go through
 * GiftSendPresenter: coins by onGiftPanelSend, the package by onGiftPanelBatch.
 */
public class RoomGiftPanelSlice extends BaseFragment<RoomActivity, SliceRoomGiftPanelBinding> implements GiftSendContract.GiftSendView {

    public GiftSendContract.GiftPanelCallback presenter;

    @Override
    public void initViews() {
        presenter = new GiftSendPresenter(this);
        binding.giftPanelView.setGiftPanelCallback((gift, count, isAll, isLuck, goodsSendId, isNotice, receiver) -> {
            // Receiver id 0 is every selected mic user as all-mic, -1 the selected ones, anyone else alone (as the
            // panel's graffiti send reads it).
            UserInfo[] receivers;
            // allMic is 1 only for receiver id 0; for example, id 0 with three selected mic users
            // sends to all three with allMic 1, while id -1 sends to the same three with allMic 0.
            int allMic = 0;
            if (receiver.getUserId() == 0) {
                receivers = binding.giftPanelView.getMultipleMicUsers().toArray(new UserInfo[0]);
                allMic = 1;
            } else if (receiver.getUserId() == -1) {
                receivers = binding.giftPanelView.getMultipleMicUsers().toArray(new UserInfo[0]);
            } else {
                receivers = new UserInfo[]{receiver};
            }
            // Room id and type are read at send time, so the gift goes to whatever room is current
            // when the user taps send.
            int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
            int roomType = AudioRoomManager2.getInstance().getRoomType2();
            // The batch path does not receive goodsSendId, isLuck or the fixed 1 that the single
            // send passes.
            if (isAll) {
                presenter.onGiftPanelBatch(roomId, roomType, gift, count, isNotice, receivers, allMic);
            } else {
                presenter.onGiftPanelSend(roomId, roomType, gift, count, isNotice, receivers, 1, goodsSendId, isLuck, allMic);
            }
        });
    }

    @Override
    public void applyConstraintSet(ConstraintSet constraintSet, int viewId) {
        super.applyConstraintSet(constraintSet, viewId);
        // Adds a bottom-to-parent-bottom link on top of the base constraints, so the panel sits at
        // the bottom of the screen.
        constraintSet.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public SliceRoomGiftPanelBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The binding is inflated without being attached to the container.
        return SliceRoomGiftPanelBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoHolder2 event) {
        // The receiver is handed over before showPanel, so the panel opens with that user, or with
        // no user chosen, already applied.
        binding.giftPanelView.handleReceiverEvent(event);
        binding.giftPanelView.showPanel();
    }

    @Override
    public void onGiftSuccess(UserInfo[] receivers, BaseGiftPanelBean gift, int num, int goodsNum, int sendType) {
        binding.giftPanelView.closePanel();
    }

    @Override
    public void onGiftError(int code, int sendType) {
        // On the coin path, code 60003 opens the insufficient-balance prompt. On the package path,
        // the same code shows the package-limit toast instead.
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(getHostActivity());
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onBagGiftSuccess(UserInfo[] receivers, BaseGiftPanelBean gift, int num, int goodsNum) {
        binding.giftPanelView.closePanel();
    }

    @Override
    public void onBagGiftError(int code, int sendType) {
        if (code == 60003) {
            Toaster.show(R.string.skwy_text_package_limit);
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onPageDestroy() {
        // Frees the panel view's resources when the page is destroyed.
        binding.giftPanelView.releaseResources();
    }
}
