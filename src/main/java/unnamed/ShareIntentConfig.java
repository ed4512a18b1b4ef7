/*
 * PluginLauncher configuration for sharing into a fixed target package: it supplies a channel
 * label, an activity class name that falls back to a built-in default while unset, and hooks that
 * copy params into a Bundle and add flags to an intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ShareIntentConfig implements PluginLauncher {
    public final String shareLabel;
    public String activityClassName = null;

    public ShareIntentConfig(String str) {
        this.shareLabel = str;
    }

    @Override
    public String getVersionName() {
        String str = this.activityClassName;
        return str != null ? str : "com.ss.android.ugc.aweme.share.SystemShareActivity";
    }

    @Override
    public String getChannelName() {
        return this.shareLabel;
    }

    @Override
    public void startPlugin(Context context, MultiMediaShareRequest.Params params, Bundle extraData) {
        params.toBundle(extraData);
    }

    @Override
    public void launchIntent(Context context, Intent intent) {
        // Only adds two flags to the given intent; it does not start it.
        intent.addFlags(67108864);
        intent.addFlags(268435456);
    }

    public void setActivityClassName(String str) {
        this.activityClassName = str;
    }

    @Override
    public String getPackageName() {
        return "com.ss.android.ugc.aweme.lite";
    }
}
