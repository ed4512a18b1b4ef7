/*
 * Gathers the settings, parameters, native interfaces and log listener meant for an INativePlayer,
 * both before and after the player exists. The constructor fills RuntimeConfig with defaults,
 * taking the files directory from the activity. setParam keeps the "runtime.LoadPath" key in its
 * own field and puts every other key in a map created on first use. registerInterface hands a
 * function straight to the player once playerCreated is true and otherwise queues it in
 * runtimeInterfaces. setNativeLogListener stores the listener and forwards it whenever a player
 * object is present.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;

import tech.renlefen.runtime.launcherInterface.INativePlayer;
import tech.renlefen.runtime.launcherInterface.ISudNativeLogListener;

public class SudNativeBridge
{
    public class RuntimeConfig
    {
        public boolean enabled;
        public int timeoutSeconds;
        public boolean debugMode;
        public String serverAddress;
        public String filesDirPath;
        public boolean verboseLog;
        public boolean cacheEnabled;
    }

    public Activity activity;
    public INativePlayer player;
    public RuntimeConfig config;
    public boolean playerCreated;
    /**
     * Stays null until setParam receives its first key other than the load path.
     */
    public HashMap<String, String> runtimeParams = null;
    public String loadPath = null;

    public static ISudNativeLogListener globalLogListener = null;
    public ISudNativeLogListener logListener = null;
    public HashMap<String, INativePlayer.INativeInterface> runtimeInterfaces = new HashMap<>();

    public SudNativeBridge(Activity activity)
    {
        this.activity = activity;
        this.playerCreated = false;

        config = new RuntimeConfig();
        config.enabled = true;
        config.timeoutSeconds = 30;
        config.debugMode = false;
        config.filesDirPath = activity.getFilesDir().getAbsolutePath();
        config.serverAddress = "";
        config.verboseLog = false;
        config.cacheEnabled = false;
    }

    public void setParam(String key, String value)
    {
        // The key must match exactly and case-sensitively; the load path never reaches
        // runtimeParams, and a repeated key simply overwrites.
        if (key.compareTo("runtime.LoadPath") == 0)
        {
            loadPath = value;
            return;
        }
        if (runtimeParams == null)
        {
            runtimeParams = new HashMap<>();
        }
        runtimeParams.put(key, value);
    }

    public void registerInterface(String name, INativePlayer.INativeInterface serviceFunction)
    {
        // A name with '|' is only logged as a warning and is neither stored nor passed on.
        if (name.contains("|"))
        {
            AppLogger.w("SudNative", "function name (" + name + ") have illegal character");
        }
        else
        {
            if (playerCreated)
            {
                // Requires player to be non-null whenever playerCreated is true.
                player.setRuntimeInterface(name, serviceFunction);
            }
            else
            {
                // Until the player exists, interfaces wait here keyed by name, and a repeated name
                // replaces the earlier function.
                runtimeInterfaces.put(name, serviceFunction);
            }
        }
    }

    public void setNativeLogListener(ISudNativeLogListener callback)
    {
        logListener = callback;

        // Checks player itself rather than playerCreated, so the listener is also kept when no
        // player is set yet and is not forwarded then.
        if (player != null)
        {
            player.setNativeLogListener(logListener);
        }
    }

}
