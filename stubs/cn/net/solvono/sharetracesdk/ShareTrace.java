// Stand-in for the ShareTrace install-attribution SDK: no attribution service here, so an install carries no
// parameters; a wake-up hands on the query of the link that opened the app.
package cn.net.solvono.sharetracesdk;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

public final class ShareTrace {
    private ShareTrace() {
    }

    public static void init(Application application) {
    }

    public static void disableClipboard() {
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onError(-1, "no install trace");
    }

    public static void getWakeUpTrace(Intent intent, ShareTraceWakeUpListener listener) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null && data.getQuery() != null) {
            listener.onWakeUp(new AppData(data.getQuery()));
        }
    }
}
