/*
 * Handles the save-image bottom menu. Choosing item id 111 builds a permission request for the
 * activity. The permission depends on the Android version, and the outcome goes to a new
 * SaveImageCallback that holds this listener and so its imageUrl.
 */
package com.callerex.skwy.moment.activity;

import unnamed.AndroidVersion;
import unnamed.BottomMenuDialog;
import unnamed.PermissionRequest2;

public class MomentListActivity$SaveImageClickListener implements BottomMenuDialog.OnItemActionListener {
    public final MomentListActivity activity;
    public final String imageUrl;

    /**
     * 保存图片
     **/
    public MomentListActivity$SaveImageClickListener(MomentListActivity momentListActivity, String imageUrl) {
        this.activity = momentListActivity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onItemSelected(BottomMenuDialog.Item item, int position) {
        int tag = (int) item.id;
        // Id 111 is the id showImageMenu gives to both variants of its single item; any other id
        // is ignored.
        if (tag == 111) {
            PermissionRequest2.PermissionRequestBuilder getPermissionRequest = PermissionRequest2.PermissionRequestBuilder.of(this.activity);
            if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                getPermissionRequest.setPermissions("android.permission.READ_MEDIA_IMAGES");
            } else {
                getPermissionRequest.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            getPermissionRequest.build().showDefaultCropFragment(new MomentListActivity$SaveImageClickListener$SaveImageCallback(this));
        }
    }

    @Override
    public void onCancel() {
    }
}
