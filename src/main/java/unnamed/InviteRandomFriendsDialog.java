/*
 * Shows an invitation to join a room, filled with the room owner's avatar, name and sex, and
 * closes it by itself after a delay unless the user answers first. showInviteDialog dismisses any
 * earlier dialog, builds a new one on the current activity, keeps it in the static instance, binds
 * the room and shows it. show then fills the views and starts the auto-dismiss timer. Confirm and
 * cancel send the answer (1 or 0) for the room before closing, and a per-user preference drives
 * the notify icon.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.DialogInviteRandomFriendsBinding;
import androidx.annotation.NonNull;

public class InviteRandomFriendsDialog extends BaseBindingDialog3<DialogInviteRandomFriendsBinding> implements View.OnClickListener {
    public static String DIALOG_TAG = "com.callerex.skwy.voiceroom.dialog.inviteRandomFriendsDialog";
    /**
     * Holds the dialog built by the latest showInviteDialog run, replacing the one before it.
     */
    public static InviteRandomFriendsDialog instance = null;
    public static String dialogName = "inviteRandomFriendsDialog";
    /**
     * Any message posted here closes the dialog; scheduleAutoDismiss posts one, and dismiss
     * removes whatever is still pending.
     */
    public Handler autoDismissHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            dismissIfShowing();
        }
    };
    public RoomInfo roomInfo;

    public static void bindRoomInfo(InviteRandomFriendsDialog inviteRandomFriendsDialog, RoomInfo roomInfo) {
        inviteRandomFriendsDialog.setRoomInfo(roomInfo);
    }

    // Preference key for the notify toggle, kept per logged-in user.
    public static String getPrefKey() {
        return DIALOG_TAG + UserInfo.buildSelf().getUserId();
    }

    public static InviteRandomFriendsDialog getInstance() {
        return instance;
    }

    /**
     * Reads the boolean stored under the user-specific key, which turnOnNotify and disableNotify
     * write.
     */
    public static boolean isNotifyEnabled() {
        return SpHelper.getBoolean(getPrefKey());
    }

    public static void setInstance(InviteRandomFriendsDialog inviteRandomFriendsDialog) {
        instance = inviteRandomFriendsDialog;
    }

    public InviteRandomFriendsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogInviteRandomFriendsBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogInviteRandomFriendsBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * A null room is ignored; otherwise the room id, the room type as a string and the result code
     * are sent with the agree-invite request.
     */
    public static void reportInviteResult(RoomInfo roomInfo, int result) {
        if (roomInfo == null) {
            return;
        }
        RoomRequest.INSTANCE.agreeInviteFriends(roomInfo.getRoomId(), "" + roomInfo.getRoomType(), result);
    }

    public static void disableNotify() {
        SpHelper.putBoolean(getPrefKey(), false);
    }

    public void dismissIfShowing() {
        // The isShowing guard lets both a button and the timer call this, while dismiss runs only
        // on the first call that finds the dialog open.
        if (isShowing()) {
            autoDismissHandler.removeCallbacksAndMessages(null);
            dismiss();
        }
    }

    public final void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public final void turnOffNotify() {
        disableNotify();
        updateNotifyIcon();
    }

    public final void updateNotifyIcon() {
        if (isNotifyEnabled()) {
            binding.ivLoginNotify.setImageResource(com.callerex.skwy.R.mipmap.ic_report_select);
        } else {
            binding.ivLoginNotify.setImageResource(com.callerex.skwy.R.mipmap.ic_report_unselect);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss also covers callers that dismiss directly, such as show
        // when the room or its owner is missing.
        autoDismissHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void bindViews() {
        updateNotifyIcon();
        // Taps outside the dialog are ignored, leaving the buttons and the timer to close it.
        setCanceledOnTouchOutside(false);
        ViewExtraKt.setClickListener(binding.ivBg, this);
        ViewExtraKt.setClickListener(binding.llLoginNotify, this);
        ViewExtraKt.setClickListener(binding.tvCancel, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    @Override
    public void onClick(View view) {
        // ll_login_notify flips the stored preference; tv_cancel reports 0 and closes; tv_confirm
        // reports 1, joins the room and closes; ivBg and any other id do nothing.
        int id = view.getId();
        if (id != com.callerex.skwy.R.id.ll_login_notify) {
            if (id != com.callerex.skwy.R.id.tv_cancel) {
                if (id == com.callerex.skwy.R.id.tv_confirm) {
                    reportInviteResult(this.roomInfo, 1);
                    AppRouter.joinRoomWithTip(getContext(), this.roomInfo.getRoomId(), this.roomInfo.getRoomType(), "", 4, UserInfo.buildSelf().getNickName());
                    dismissIfShowing();
                }
            } else {
                reportInviteResult(this.roomInfo, 0);
                dismissIfShowing();
            }
        } else if (isNotifyEnabled()) {
            turnOffNotify();
        } else {
            turnOnNotify();
        }
    }

    // Closes the dialog by itself after five seconds.
    public final void scheduleAutoDismiss() {
        autoDismissHandler.sendEmptyMessageDelayed(0, 5000L);
    }

    public final void turnOnNotify() {
        SpHelper.putBoolean(getPrefKey(), true);
        updateNotifyIcon();
    }

    @Override
    public void show() {
        // The base dialog is shown first, so a missing room or owner makes it appear and then
        // close straight away.
        super.show();
        RoomInfo roomInfo = this.roomInfo;
        if (roomInfo == null) {
            dismiss();
            return;
        }
        UserInfo owner = roomInfo.getOwner();
        if (owner == null) {
            dismiss();
            return;
        }
        GlideImageUtils.loadUrlImageAuto(this.binding.ivSelfPic, HostUrlManager.compressImage(owner.getHeadPic()), com.callerex.skwy.R.mipmap.ic_pic_default_oval);
        this.binding.tvUserName.setText(owner.getNickName());
        this.binding.ivSex.setSex(owner.getSex());
        this.binding.waveView.setColor(VestBagManager.getInstance().getService().getSexColor(owner.getSex()));
        this.binding.waveView.start();
        // The five-second timer starts only after the views are filled, so each show that gets
        // this far starts exactly one dismissal.
        scheduleAutoDismiss();
    }

    /**
     * Does nothing while YoungModeManager is enabled. Otherwise the work is posted with zero delay
     * and uses whatever activity is current when it runs, skipping it if there is none.
     */
    public static synchronized void showInviteDialog(final RoomInfo roomInfo) {
        if (YoungModeManager.instance.isEnabled()) {
            return;
        }
        MainUtilsKt.runDelayedWithDelay(new ResultSupplier<UnitObject>() {
            @Override
            public UnitObject invoke() {
                Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
                if (currentActivity != null) {
                    // A previous invitation is closed first so it is not left open under the new
                    // one.
                    if (InviteRandomFriendsDialog.getInstance() != null) {
                        InviteRandomFriendsDialog.getInstance().dismissIfShowing();
                    }
                    InviteRandomFriendsDialog.setInstance(new InviteRandomFriendsDialog(currentActivity));
                    InviteRandomFriendsDialog.bindRoomInfo(InviteRandomFriendsDialog.getInstance(), roomInfo);
                    InviteRandomFriendsDialog.getInstance().show();
                }
                return null;
            }
        }, 0L);
    }
}
