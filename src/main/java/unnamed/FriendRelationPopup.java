package unnamed;

import android.app.Activity;

import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;

/** Shows the friend relation notice over the current activity (the room the sender is in). */
public final class FriendRelationPopup {
    public static void showFriendRelation(SystemFriendRelationChangeMessage message) {
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FloatNoticeManager.showFriendRelation(activity, message);
        }
    }
}
