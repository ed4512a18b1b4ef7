// Stand-in for the Sud game host (the SDK's SudMGP.loadMG and the game app it hands back): no game engine is loaded.
// A game loads for a user, room, game id and login code as the SDK takes them; it shows an empty view until it is
// destroyed, and a destroyed game is not destroyed twice.
package host;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class SudGameHost {
    public final String userId;
    public final String roomId;
    public final String code;
    public final long mgId;
    public final String language;
    private final View gameView;
    private boolean destroyed;

    private SudGameHost(Activity activity, String userId, String roomId, String code, long mgId, String language) {
        this.userId = userId;
        this.roomId = roomId;
        this.code = code;
        this.mgId = mgId;
        this.language = language;
        gameView = new FrameLayout(activity);
    }

    /** Loads the game mgId in roomId for userId with the login code; null (nothing loaded) when an argument is missing. */
    public static SudGameHost loadMG(Activity activity, String userId, String roomId, String code, long mgId, String language) {
        if (activity == null || userId == null || userId.isEmpty() || roomId == null || roomId.isEmpty()
                || code == null || code.isEmpty() || mgId <= 0) {
            return null;
        }
        return new SudGameHost(activity, userId, roomId, code, mgId, language);
    }

    public View getGameView() {
        return destroyed ? null : gameView;
    }

    /** Ends the game; false if it had already ended. */
    public boolean destroyMG() {
        if (destroyed) return false;
        destroyed = true;
        return true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
