/*
 * Uploads one stored pack of events and reports the result through a `PackSendCallbackImpl` built
 * for this task. `run` builds a JSON body from the tracker's user id, device model, OS version,
 * app id, an empty app name and the pack's `uploadData`, then POSTs it through `HostNetClient`
 * with host common parameters added. Each return path of `run` calls exactly one callback method.
 * A call counts as successful only when the transport succeeds and the body's `status_code` is 0.
 */
package unnamed;

import android.os.Build;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SendPackTask implements Runnable {

    public final SendPackWorker worker;
    public final PackEvent packEvent;
    public final String from;
    public final EventDbStore eventDb;

    public SendPackTask(SendPackWorker worker, PackEvent packEvent, String from, EventDbStore eventDb) {
        this.worker = worker;
        this.packEvent = packEvent;
        this.from = from;
        this.eventDb = eventDb;
    }

    @Override
    public final void run() {
        String message = "";
        SendPackWorker worker = this.worker;
        PackEvent packEvent = this.packEvent;
        Intrinsics.checkNotNullExpressionValue(packEvent, "packEvent");
        SendPackWorker.PackSendCallback callback = new PackSendCallbackImpl(this);
        worker.getClass();
        JSONArray uploadData = packEvent.uploadData;
        // A null or empty upload array fails with code -1 before any request is built.
        if (uploadData == null || uploadData.length() == 0) {
            callback.onFailure(-1, "uploadEvents is empty");
            return;
        }
        OpenHostResponse response = null;
        // Any exception while building or executing the request is caught here, including one
        // thrown by `JSONObject.put`.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_unique_id", worker.engine.openTracker.userUniqueId.getValue());
            jsonObject.put("device_model", Build.MODEL);
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("app_id", worker.engine.openTracker.getAppId());
            jsonObject.put("app_name", "");
            jsonObject.put("events", packEvent.uploadData);
            OpenHostRequest request = new OpenHostRequest.Builder("https://open.douyin.com/api/douyin/v1/client_event/upload_event/")
                    .post(new JsonBody(jsonObject))
                    .addHostCommonParams(true)
                    .build();
            response = HostNetClient.from(worker.engine.context).execute(request);

        } catch (Exception e) {
            // a failed request leaves the response null and is reported as a failure below
        }
        // Transport failure: code -1 when there is no response, otherwise the response code. The
        // message stays empty unless the response carries one.
        if (response == null || !response.isSuccessful()) {
            OpenLog.errorFormat("SendWorker", "sendPackEvent fail", response != null ? response.throwable : null);
            int code = response != null ? response.code : -1;
            if (response != null && response.message != null) {
                message = response.message;
            }
            callback.onFailure(code, message);
            return;
        }
        OpenResponseBody body = response.body;
        JSONObject json = body != null ? body.jsonBody() : null;
        // A missing body or JSON object gives a null status, and a missing field gives -1 through
        // `optInt`; both fall into the failure branch below.
        Integer statusCode = json != null ? Integer.valueOf(json.optInt("status_code", -1)) : null;
        String statusMessage = null;
        if (json != null) {
            statusMessage = json.optString("status_message");
        }
        // Example: a body of `{"status_code":2,"status_message":"x"}` calls `onFailure(2, "x")`,
        // while `{"status_code":0}` reaches `onSuccess`.
        if (statusCode == null || statusCode != 0) {
            OpenLog.errorFormat("SendWorker", "sendPackEvent fail. statusCode=" + statusCode + " statusMsg=" + statusMessage);
            callback.onFailure(statusCode != null ? statusCode : -1, statusMessage != null ? statusMessage : message);
            return;
        }

        callback.onSuccess();
    }
}
