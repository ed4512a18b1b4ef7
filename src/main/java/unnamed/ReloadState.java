/*
 * Holds one flag saying whether room user data should be reloaded.
 */
package unnamed;

public class ReloadState {
    public boolean reloadRoomUser;

    public ReloadState(boolean reloadRoomUser) {
        this.reloadRoomUser = reloadRoomUser;
    }
}
