// Stand-in for the game host's multi-process Unity player: a UnityPlayer that shows nothing.
package player;

import android.app.Activity;
import android.content.Context;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class SudMPUnityPlayer extends UnityPlayer {
    public static final String TAG = "SudMGP SudMPUnityPlayer";

    public SudMPUnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycle) {
        super(context, lifecycle);
    }

    public void setContextByReflect(Context context) {
    }

    public void setActivityByReflect(Activity activity) {
        currentActivity = activity;
    }

    public void quitPlayer() {
        quit();
    }
}
