/*
 * Receives a RoomAllUserDialogModel when a user is selected, and receives it with its index when
 * it is bound.
 */
package unnamed;

import com.callerex.skwy.voiceroom.dialog.RoomAllUserDialogModel;
import org.jetbrains.annotations.NotNull;

public interface RoomAllUserCallback {
    void onUserSelected(@NotNull RoomAllUserDialogModel user);

    void onUserBound(@NotNull RoomAllUserDialogModel user, int index);
}
