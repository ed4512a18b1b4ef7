/*
 * Wraps the Kwai open SDK. init builds the shared static api client and registers a listener that
 * only logs responses. shareImage sends a single-picture publish request for a file, and release
 * unregisters the listener and clears the client. Because api is static and release sets it to
 * null, shareImage called before init or after release still returns true for an existing file but
 * sends nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;

import java.io.File;
import java.util.ArrayList;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc  : 快手相关
 * </pre>
 */
public final class KuaiShouManager {

    public final static String TAG = "KuaiShouManager_";

    public static final KuaiShouManager INSTANCE = new KuaiShouManager();

    public static IKwaiOpenAPI api;

    public void init(@NotNull Activity activity) {
        api = new KwaiOpenAPI(activity.getApplicationContext());
        // Configures the SDK to open the app market when the target app is missing or too old, to
        // launch with new-task and clear-task flags, and to show no built-in loading view.
        OpenSdkConfig openSdkConfig = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        if (api != null) {
            api.setOpenSdkConfig(openSdkConfig);
        }
        if (api != null) {
            api.addKwaiAPIEventListerer(resp -> onResponse(resp));
        }
    }

    public void release() {
        if (api != null) {
            api.removeKwaiAPIEventListerer();
        }
        api = null;
    }

    public static void onResponse(BaseResp resp) {
        AppLogger.log(TAG, "code=" + resp.errorCode + "--message=" + resp.errorMsg);
    }

    public boolean shareImage(@Nullable File file, @NotNull Activity activity) {
        // A null or missing file shows an error toast and returns false before any request is
        // built.
        if (file == null || !file.exists()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            return false;
        }
        SinglePicturePublish.Req req = new SinglePicturePublish.Req();
        req.sessionId = api == null ? null : api.getOpenAPISessionId();
        req.transaction = "SinglePicturePublish";
        req.setPlatformArray(new String[]{
                "kwai_app",
                "nebula_app"
        });
        req.mediaInfo = new PostShareMediaInfo();
        ArrayList<String> list = new ArrayList<>();
        // When the installed app accepts URIs, the file is shared as a FileProvider content URI,
        // with read permission granted to both target packages. Otherwise its absolute path is
        // passed as a plain string.
        if (api != null && api.isAppSupportUri(activity, req)) {
            Uri uri = FileProvider.getUriForFile(activity, "com.callerex.skwy.provider", file);
            SkwyApp.instance.grantUriPermission("com.smile.gifmaker", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            SkwyApp.instance.grantUriPermission("com.kuaishou.nebula", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            list.add(uri.toString());
        } else {
            String path = file.getAbsolutePath();
            list.add(path == null ? "" : path);
        }
        req.mediaInfo.mMultiMediaAssets = list;
        req.mediaInfo.mTag = "#声控物语#语聊#交友";
        if (api != null) {
            api.sendReq(req, activity);
        }
        return true;
    }
}
