/*
 * Contract for launching a plugin: it reports its channel, package and version names, forwards
 * intents, and starts with launch parameters and an extras bundle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface PluginLauncher {
    void launchIntent(Context context, Intent intent);

    String getChannelName();

    String getPackageName();

    String getVersionName();

    void startPlugin(Context context, LaunchConfig.Params params, Bundle bundle);
}
