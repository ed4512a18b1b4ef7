/*
 * Tracks a room invite state and republishes it as InviteEvent on EventBus. The presenter reports
 * idle, paused, failed or success back through the InviteView callbacks. Success sets state 3 and
 * starts a main-thread handler loop that reposts the state every 500 ms with a label ending in one
 * to three dots. Idle, pause and the three room events cancel that loop and publish the new state.
 * The self-join event also restarts inviting when the user owns the room.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteDotsManager implements InviteContract.InviteView {
    public static InviteDotsManager instance;
    /**
     * Takes the values 1, 2 and 3 in this class: 1 after idle, failure and room events, 2 after a
     * pause, 3 after success.
     */
    public int inviteState = 1;

    public static class InviteEvent {
        public String title = "";// 显示文本
        public int state = 1;// 状态
    }

    public int dotIndex;
    public String[] dots = {".", "..", "..."};
    /**
     * Each tick wraps dotIndex back to 0 past the last entry and clears queued messages so only
     * one tick stays pending. It then posts "邀请中" plus the dots and schedules the next tick.
     * Labels cycle ".", "..", "...", "." at 500 ms steps, and a second start while running still
     * leaves a single loop.
     */
    public Handler dotHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (dotIndex > dots.length - 1) {
                dotIndex = 0;
            }
            dotHandler.removeCallbacksAndMessages(null);
            postInviteState(inviteState, "邀请中" + dots[dotIndex]);
            dotIndex++;
            sendEmptyMessageDelayed(0, 500L);
        }
    };
    public InviteContract.InvitePresenter inviteCallback = new InvitePresenterImpl(this);

    /**
     * Created lazily under a class lock, with the null check repeated inside the lock.
     */
    public static InviteDotsManager getInstance() {
        if (instance == null) {
            synchronized (InviteDotsManager.class) {
                if (instance == null) {
                    instance = new InviteDotsManager();
                }
            }
        }
        return instance;
    }

    public void register() {
        SelectionToggle.addIfMissing(this);
    }

    public void resumeInvite() {
        boolean isSelfRoomOwner = AudioRoomManager2.getInstance().isSelfRoomOwner();
        if (isSelfRoomOwner) {
            inviteCallback.startInvite();
        }
    }

    public void pauseInvite() {
        // Stops only while the state is 3.
        if (inviteState == 3) {
            inviteCallback.stopInvite();
        }
    }

    public final void postInviteState(int state, String msg) {
        InviteEvent inviteEvent = new InviteEvent();
        inviteEvent.state = state;
        inviteEvent.title = msg;
        EventBus.getDefault().post(inviteEvent);
    }

    @Override
    public void onInviteSent(String inviteUserIds) {

    }

    @Override
    public void onInviteIdle() {
        dotHandler.removeCallbacksAndMessages(null);
        inviteState = 1;
        postInviteState(1, "");
    }

    @Override
    public void onInvitePaused() {
        dotHandler.removeCallbacksAndMessages(null);
        inviteState = 2;
        postInviteState(2, "");
    }

    /**
     * Resets to state 1, restarts inviting at once and shows a retry toast. A dot loop that is
     * already running stays scheduled and now posts state 1.
     */
    @Override
    public void onInviteFailed(int code) {
        inviteState = 1;
        inviteCallback.startInvite();
        Toaster.show("邀请失败，请重试！");
    }

    @Override
    public void onInviteFailed(int state, String result) {

    }

    @Override
    public void onInviteSuccess() {
        // The first tick is only queued. When this runs on the main thread, the empty-title event
        // posted next reaches subscribers before the first dotted label.
        inviteState = 3;
        dotHandler.sendEmptyMessage(0);
        postInviteState(inviteState, "");
    }

    /**
     * A user joining the room ends the invite display: state goes back to 1 and the dot loop
     * stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage message) {
        inviteState = 1;
        dotHandler.removeCallbacksAndMessages(null);
        postInviteState(inviteState, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfJoinRoomEvent event) {
        inviteState = 1;
        dotHandler.removeCallbacksAndMessages(null);
        postInviteState(inviteState, "");
        boolean isSelfRoomOwner = AudioRoomManager2.getInstance().isSelfRoomOwner();
        if (isSelfRoomOwner) {
            inviteCallback.startInvite();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomStateEvent event) {
        inviteState = 1;
        dotHandler.removeCallbacksAndMessages(null);
        postInviteState(inviteState, "");
    }
}
