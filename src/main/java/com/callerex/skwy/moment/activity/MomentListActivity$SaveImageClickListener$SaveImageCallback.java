/*
 * Gets the outcome of the storage-permission request that the save-image menu starts. Of its two
 * overrides, onCropFailed is empty and onPermissionDenied downloads the listener's imageUrl to the
 * gallery for the listener's activity.
 */
package com.callerex.skwy.moment.activity;

import unnamed.DownloadUtilKt;
import unnamed.PermissionRequest2;

public class MomentListActivity$SaveImageClickListener$SaveImageCallback extends PermissionRequest2.CropCallbackAdapter {
    public final MomentListActivity$SaveImageClickListener listener;

    public MomentListActivity$SaveImageClickListener$SaveImageCallback(MomentListActivity$SaveImageClickListener saveImageClickListener) {
        this.listener = saveImageClickListener;
    }

    @Override
    public void onCropFailed(Throwable error) {
    }

    @Override
    public void onPermissionDenied() {
        DownloadUtilKt.downloadToGallery(this.listener.activity, this.listener.imageUrl);
    }
}
