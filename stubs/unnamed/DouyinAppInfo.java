// Stands in for the Douyin open SDK's installed-app info. The SDK reads each Douyin app's supported
// features from that app; none are known here, so an installed app supports no feature.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class DouyinAppInfo {
    private static final String[] PACKAGES = {"com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite", "com.ss.android.ugc.live"};

    public final String packageName;

    private DouyinAppInfo(String packageName) {
        this.packageName = packageName;
    }

    /** The installed Douyin apps a request for target may go to. */
    public static List<DouyinAppInfo> listFor(Context context, ApiConfig.TargetApp target) {
        List<DouyinAppInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        for (int i = 0; i < PACKAGES.length; i++) {
            boolean wanted = target == ApiConfig.TargetApp.AUTO || target.ordinal() == i + 1;
            if (wanted && isPackageInstalled(context, PACKAGES[i])) {
                list.add(new DouyinAppInfo(PACKAGES[i]));
            }
        }
        return list;
    }

    private static boolean isPackageInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isInstalled() {
        return true;
    }

    public boolean isFeatureSupported(int group, int version) {
        return false;
    }
}
