/*
 * Screens WebView permission requests. A request that lists video capture triggers a camera
 * permission prompt on the main thread, and the prompt's callback later grants or denies it. Every
 * other request, including one with null resources, is denied at once.
 */
package unnamed;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * WebChromeClient 权限处理：拦截摄像头采集请求，申请相机权限成功后授予，其余请求一律拒绝。
 */
@SourceDebugExtension("SMAP\nPermissionWebChromeClient.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PermissionWebChromeClient.kt\ncom/hwc/skwy/web/client/PermissionWebChromeClient\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,38:1\n12970#2,2:39\n*S KotlinDebug\n*F\n+ 1 PermissionWebChromeClient.kt\ncom/hwc/skwy/web/client/PermissionWebChromeClient\n*L\n18#1:39,2\n*E\n")
public class PermissionWebChromeClient extends WebChromeClient {
    /**
     * Asks for CAMERA through CropLauncher. The WebView request stays pending until
     * PermissionGrantCallback grants or denies it.
     */
    public static final void requestCameraPermission(PermissionRequest permissionRequest) {
        PermissionRequest2.PermissionRequestBuilder ofCurrentActivity = PermissionRequest2.PermissionRequestBuilder.ofCurrentActivity();
        ofCurrentActivity.setPermissions("android.permission.CAMERA").setPermissionsReliable(true);
        ofCurrentActivity.build().showDefaultCropFragment(new PermissionGrantCallback(permissionRequest));
    }

    @Override // android.webkit.WebChromeClient
    public void onPermissionRequest(@Nullable PermissionRequest permissionRequest) {
        String[] resources;
        boolean hasVideoCapture = false;
        // A null request or a null resources array skips the search and falls through to the deny
        // step below.
        if (permissionRequest != null && (resources = permissionRequest.getResources()) != null) {
            int length = resources.length;
            int i = 0;
            // The linear scan stops at the first match, so duplicates and resource order make no
            // difference.
            while (true) {
                if (i >= length) {
                    break;
                } else if (Intrinsics.areEqual(resources[i], "android.webkit.resource.VIDEO_CAPTURE")) {
                    hasVideoCapture = true;
                    break;
                } else {
                    i++;
                }
            }
            if (hasVideoCapture) {
                // Posting defers the prompt to the main thread, and returning keeps the request
                // pending so that it never reaches the deny call.
                AppHandlers.mainHandler.post(() -> requestCameraPermission(permissionRequest));
                return;
            }
        }
        // Needed because a null request also ends up here.
        if (permissionRequest != null) {
            permissionRequest.deny();
        }
    }
}
