/*
 * Bundles a SudUnityPlayerManager, an Activity and a UnityRequest into one holder with final
 * fields; it implements SudUnityListener but declares no methods of its own.
 */
package unnamed;

import android.app.Activity;

public class ActivityRequestHolder implements SudUnityPlayerManager.SudUnityListener {
    public final SudUnityPlayerManager manager;
    public final Activity activity;
    public final UnityRequest request;

    public ActivityRequestHolder(SudUnityPlayerManager manager, Activity activity,
            UnityRequest request) {
        this.manager = manager;
        this.activity = activity;
        this.request = request;
    }
}
