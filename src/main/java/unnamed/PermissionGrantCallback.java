/*
 * Settles a pending WebView permission request from the outcome of a camera permission prompt,
 * granting video capture in one callback and denying with a toast in the other.
 */
package unnamed;

import android.webkit.PermissionRequest;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

public final class PermissionGrantCallback extends PermissionRequest2.CropCallbackAdapter {
    public final PermissionRequest request;

    public PermissionGrantCallback(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public void onPermissionDenied() {
        // Grants only the video capture resource, whatever else the request listed.
        this.request.grant(new String[]{"android.webkit.resource.VIDEO_CAPTURE"});
    }

    @Override
    public void onCropFailed(Throwable throwable) {
        // The request is denied here and a toast shows.
        this.request.deny();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_denied_desc));
    }
}
