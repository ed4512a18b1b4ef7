/*
 * Launches an authorization intent either through AuthFragmentLauncher or through
 * startActivityForResult. The first is used only when the app config enables it and the launch
 * call succeeds. On that path a callback relays the received response, or a built cancel response,
 * to the caller entry named in the request, then reports a result event with client key, error and
 * host app. Both paths report a start event afterwards. The class keeps no fields; the callback
 * captures the parsed request and caller package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.core.service.OpenDouYinAppService;

public class DouYinAuthServiceImpl implements OpenDouYinAppService {

    @Override
    public void authWithStartApp(Activity activity, Intent intent) {

        // The launch is tried before the request is parsed, and its outcome picks both the branch
        // below and the flag sent with the start event.
        boolean actionStarted = tryStartDouYinApp(activity, intent);

        final Authorization.Request request = new Authorization.Request();
        if (intent.getExtras() != null) {
            request.fromBundle(intent.getExtras());
        }

        // Null when the intent has no explicit component; getHostApp then receives null.
        final String callerPackage = intent.getComponent() != null ? intent.getComponent().getPackageName() : null;

        OpenLog.debugFormat("OpenDouYinAppServiceImpl",
                new Object[]{actionStarted ? "startDouYinAppWithFragment" : "startActivityForResult"});
        if (actionStarted) {
            AuthFragmentLauncher.getInstance().start(activity, intent, new AuthFragmentLauncher.ResultCallback() {
                @Override
                public void onResult(Context context, BaseAuthResponse resp) {
                    // The response goes back to the caller first; a result event is reported only
                    // when it is an Authorization.Response.
                    AuthFragmentLauncher.getInstance().sendResponse(context, resp, request.callerLocalEntry);
                    if (resp instanceof Authorization.Response) {
                        forwardAuthResult(DouYinAuthServiceImpl.this, request, (Authorization.Response) resp, callerPackage);
                    }
                }

                @Override
                public void onCancel(Context context) {
                    // reply to the caller with a cancel response
                    Authorization.Response resp = new Authorization.Response();
                    // No response arrived, so one is built from the request so the caller still
                    // gets its state, extras and host app back.
                    resp.errorCode = -2;
                    resp.errorMsg = "cancel";
                    resp.state = request.state;
                    if (resp.callbackExtras.isEmpty()) {
                        resp.callbackExtras = request.callbackExtras;
                    }
                    resp.openExtraData = request.openExtraData;
                    resp.extras = new Bundle();
                    resp.extras.putString("aweme_auth_host_app", AuthHostHelper.getHostApp(callerPackage));

                    AuthFragmentLauncher.getInstance().sendResponse(context, resp, request.callerLocalEntry);

                    forwardAuthResult(DouYinAuthServiceImpl.this, request, resp, callerPackage);
                }
            });
        } else {
            // Fallback launch with request code 100; this class reports no result event on this
            // path.
            activity.startActivityForResult(intent, 100);
        }

        AuthHostHelper.reportAuthStart(request, AuthHostHelper.getHostApp(callerPackage), actionStarted);

    }

    public final boolean tryStartDouYinApp(Activity activity, Intent intent) {
        boolean ret = false;
        // only when the config allows opening with a fragment
        if (1 == OpenAppConfig.getInstance().openWithFragment) {
            // Returns false without trying for any config value but 1; otherwise the intent must
            // name a component, since its package and class names are read directly.
            ret = ActivityLauncher.startWithFragment(
                    activity,
                    intent.getComponent().getPackageName(),
                    intent.getComponent().getClassName(),
                    11
            );
        }

        return ret;
    }

    public static void forwardAuthResult(DouYinAuthServiceImpl service, Authorization.Request req,
                                         Authorization.Response resp, String callerPackage) {
        service.reportAuthResult(req, resp, callerPackage);
    }

    public final void reportAuthResult(Authorization.Request request, Authorization.Response response, String callerPackage) {
        new EventReporter.EventBuilder("dysdk_auth_sdk_result")
                .put("client_key", request.clientKey)
                .put("error_code", response.errorCode)
                .put("error_msg", response.errorMsg)
                .put("host", AuthHostHelper.getHostApp(callerPackage))
                .build().send();
    }
}
