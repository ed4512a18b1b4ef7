/*
 * A lazily created singleton that posts a RoomOwnerEvent through a main-thread handler for a user
 * who is neither the room owner nor a follower of the current room. start() posts code 1 at once,
 * and scheduleTimeout() posts code 0 after one minute. Each is canceled by cancelTimer or release.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.callerex.skwy.voiceroom.bean.RoomInfo;
import androidx.annotation.NonNull;

public class RoomFollowTimer {

    /**
     * Set when any handler message fires; while it stays true, start() does nothing until
     * scheduleTimeout resets it.
     */
    public boolean timeoutFired;

    public static RoomFollowTimer sInstance;

    public static RoomFollowTimer getInstance() {
        if (sInstance == null) {
            sInstance = new RoomFollowTimer();
        }
        return sInstance;
    }

    public Handler timerHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            timeoutFired = true;
            // Forwards the message code, either 1 from start or 0 from scheduleTimeout, as the
            // event payload.
            RoomOwnerEvent.post(msg.what);
        }
    };

    public void start() {
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            return;
        }
        if (isFollowingRoom() || timeoutFired) {
            return;
        }
        cancelTimer();
        // Pending messages are cleared first, so only this immediate message remains queued.
        getInstance().timerHandler.sendEmptyMessage(1);
    }

    public final void cancelTimer() {
        if (getInstance() != null) {
            getInstance().timerHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 启动1min定时器
     */
    public void scheduleTimeout() {
        cancelTimer();
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            return;
        }
        timeoutFired = false;
        if (!isFollowingRoom()) {
            // Delay is 60 × 1000 ms = one minute, sent only when the user does not already follow
            // the room.
            timerHandler.sendEmptyMessageDelayed(0, 60 * 1_000);
        }
    }

    public final boolean isFollowingRoom() {
        RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
        return roomInfoValue != null && roomInfoValue.isFollow();
    }

    public void release() {
        cancelTimer();
    }

}
