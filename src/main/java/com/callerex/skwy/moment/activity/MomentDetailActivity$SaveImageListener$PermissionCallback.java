package com.callerex.skwy.moment.activity;

import unnamed.CropLauncher;
import unnamed.DownloadUtilKt;

/**
 * Saves the image to the gallery from onPermissionDenied; crop failures are ignored.
 */
public class MomentDetailActivity$SaveImageListener$PermissionCallback extends CropLauncher.CropCallbackAdapter {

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
