package unnamed;

import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;

/**
 * Receives a user when selected, and each user with its index when bound.
 */
public interface RoomAllUserCallback {
    void onUserSelected(@NonNull2 RoomAllUserDialogModel user);

    void onUserBound(@NonNull2 RoomAllUserDialogModel user, int index);
}
