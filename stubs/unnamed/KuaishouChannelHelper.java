// Stands in for the Kuaishou ad SDK's channel reader (sub-channel written into the APK by that platform's
// packer). Builds here carry no such block, so there is no Kuaishou channel.
package unnamed;

import android.content.Context;

public final class KuaishouChannelHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
