/*
 * Receives the result of the storage-permission request started by the save-image listener. Denial
 * passes the listener's activity and image URL to DownloadUtilKt.downloadToGallery, and a crop
 * failure does nothing.
 */
package com.callerex.skwy.moment.activity;

import unnamed.PermissionRequest2;
import unnamed.DownloadUtilKt;

public class MomentDetailActivity$SaveImageListener$PermissionCallback extends PermissionRequest2.CropCallbackAdapter {

    public final MomentDetailActivity$SaveImageListener saveListener;

    public MomentDetailActivity$SaveImageListener$PermissionCallback(MomentDetailActivity$SaveImageListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public void onCropFailed(Throwable e) {
    }

    @Override
    public void onPermissionDenied() {
        DownloadUtilKt.downloadToGallery(saveListener.activity, saveListener.imageUrl);
    }
}
