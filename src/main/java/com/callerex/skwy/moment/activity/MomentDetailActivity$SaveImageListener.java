/*
 * Handles the image-options dialog shown from the moment detail preview. Picking item id 111
 * starts a permission request for the image permission that fits the device's Android version. The
 * outcome goes to a PermissionCallback that keeps this listener, and with it the activity and
 * image URL.
 */
package com.callerex.skwy.moment.activity;

import unnamed.AndroidVersion;
import unnamed.PermissionRequest2;
import unnamed.ListDialog;

public class MomentDetailActivity$SaveImageListener implements ListDialog.OnItemActionListener {

    public final MomentDetailActivity activity;
    public final String imageUrl;

    public MomentDetailActivity$SaveImageListener(MomentDetailActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int dialogPosition) {
        // 111 is the id that showImageOptions gives both its "save" item and its "photo
        // protection" item, so every item from that dialog reaches this branch.
        if ((int) item.id == 111) {
            PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(activity);
            // Android 13 and later need READ_MEDIA_IMAGES; older versions use
            // WRITE_EXTERNAL_STORAGE.
            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                builder.setPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                builder.setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            builder.build().showDefaultCropFragment(new MomentDetailActivity$SaveImageListener$PermissionCallback(this));
        }
    }

    @Override
    public void onCancel() {
    }
}
