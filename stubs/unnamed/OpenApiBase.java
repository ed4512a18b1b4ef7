// Stands in for the Douyin open SDK's base API implementation (request sending and response
// intents). Without the SDK no request reaches a Douyin app: every send answers false and no
// intent is recognised as an SDK response.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.model.OpenRecord;

import java.lang.ref.WeakReference;

public abstract class OpenApiBase {
    public final WeakReference<Activity> activityRef;
    public final String clientKey;

    public OpenApiBase(Activity activity, String clientKey) {
        this.activityRef = new WeakReference<>(activity);
        this.clientKey = clientKey;
    }

    public boolean handleIntent(Intent intent, IntentHandler handler) {
        return false;
    }

    public boolean sendShare(MultiMediaShareRequest.ShareRequest request, ApiConfig.TargetApp target) {
        return false;
    }

    public boolean sendAuth(OpenEntry.Request request, ApiConfig.TargetApp target) {
        return false;
    }

    public boolean authorize(Authorization.Request request, ApiConfig.TargetApp target) {
        return false;
    }

    public boolean sendRecord(OpenRecord.Request request, ApiConfig.TargetApp target) {
        return false;
    }

    public boolean sendCommand(CommandArgs.PublishArgs args, ApiConfig.TargetApp target) {
        return false;
    }

    public boolean isVersionSupported(int minVersion, int maxVersion, ApiConfig.TargetApp target) {
        return false;
    }
}
