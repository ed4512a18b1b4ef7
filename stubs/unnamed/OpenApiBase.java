// Stands in for the Douyin open SDK's base API implementation (request sending and response
// intents). Without the SDK no request reaches a Douyin app: every send answers false. A share
// response intent (its bundle as ShareResponse.toBundle writes it) reaches the handler's onResult;
// any other intent goes to onIntent.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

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
        Bundle extras = intent == null ? null : intent.getExtras();
        MultiMediaShareRequest.ShareResponse share = new MultiMediaShareRequest.ShareResponse();
        if (extras == null || extras.getInt("_aweme_open_sdk_params_type", -1) != share.getType()) {
            if (handler != null) handler.onIntent(intent);
            return false;
        }
        share.fromBundle(extras);
        if (handler != null) handler.onResult(share);
        return true;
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
