package com.callerex.skwy.moment.activity;

import unnamed.AndroidVersion;
import unnamed.CropLauncher;
import unnamed.ListDialog;

/**
 * Handles the image option menu. Only item id 111 starts a permission request before saving.
 */
public class MomentDetailActivity$SaveImageListener implements ListDialog.OnItemActionListener {

    public final MomentDetailActivity activity;
    public final String imageUrl;

    public MomentDetailActivity$SaveImageListener(MomentDetailActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemSelected(ListDialog.Item item, int dialogPosition) {
        if ((int) item.id == 111) {
            CropLauncher.Builder builder = CropLauncher.Builder.of(activity);
            // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for
            // WRITE_EXTERNAL_STORAGE.
            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                builder.permission(android.Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                builder.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            builder.build().request(new MomentDetailActivity$SaveImageListener$PermissionCallback(this));
        }
    }

    @Override
    public void onCancel() {
    }
}
