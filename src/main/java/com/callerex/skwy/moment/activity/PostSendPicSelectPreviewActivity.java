/*
 * Shows one Photo, lets the user crop it and toggle whether it is selected, and sends the outcome
 * back on back press. The photo and a flag for the bottom selection bar come from route data, and
 * without a photo the screen closes at once. onClick starts ImageCropper with a new output file in
 * cropSavePath. On success, onActivityResult points photo.displayName at that file and reloads the
 * preview. The back-press handler returns the original path, the display name as the crop path,
 * and the checkbox state.
 */
package com.callerex.skwy.moment.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.photos.album.entity.Photo;
import com.callerex.skwy.photos.crop.ImageCropper;

import hwc.app.build.databinding.ActivityPostSendPicSelectBinding;

import java.io.File;

import unnamed.AppDirs;
import unnamed.BackPressHelper;
import unnamed.GlideImageUtils;
import unnamed.UriUtils;
import unnamed.ViewExtraKt;

public final class PostSendPicSelectPreviewActivity extends BaseActivity<ActivityPostSendPicSelectBinding> implements View.OnClickListener {

    public static final String EXTRA_PHOTO = "DATA_PHOTO";
    public static final String EXTRA_IS_SHOE_BOTTOM = "DATA_IS_SHOE_BOTTOM";
    public static final String EXTRA_RESULT_PATH = "DATA_RESULT_PATH";
    public static final String EXTRA_RESULT_CROP_PATH = "RESULT_CROP_PATH";
    public static final String EXTRA_RESULT_IS_SELECT = "RESULT_IS_SELECT";

    public static final Companion Companion = new Companion();

    /**
     * Non-null once onInit passes its check; onClick and onActivityResult use it without a null
     * test.
     */
    public Photo photo;
    public boolean cropped;
    /**
     * Output file of the latest crop request; onActivityResult reads it, so it must be set before
     * the cropper starts.
     */
    public String cropSavePath;
    public boolean isShoeBottom = true;

    @Override
    public void onInit(Bundle savedInstanceState) {
        Bundle extras = tracker.getRouteData();
        photo = extras != null ? (Photo) extras.getParcelable(EXTRA_PHOTO) : null;
        Bundle flagExtras = tracker.getRouteData();
        // Bundle.getBoolean gives false for an absent key, so the bar defaults to shown only when
        // there is no route data at all.
        isShoeBottom = flagExtras != null ? flagExtras.getBoolean(EXTRA_IS_SHOE_BOTTOM) : true;

        if (photo == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }

        if (binding != null) {
            if (isShoeBottom) {
                binding.flBottom.setVisibility(View.VISIBLE);
            } else {
                binding.flBottom.setVisibility(View.GONE);
            }
            binding.cbSelect.setChecked(photo != null && photo.selected);
            // Loads from the display name, which holds the cropped file after a crop, so the
            // preview follows the last crop.
            GlideImageUtils.loadObjectImageDefault(binding.pic, photo != null ? photo.getDisplayName() : null, 0);

            ViewExtraKt.setClickListener(binding.tvCrop, this);
        }

        BackPressHelper.register(this, () -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT_PATH, photo != null ? photo.path : null);
            // The display name goes out as the crop path; before any crop it is whatever the photo
            // arrived with.
            data.putExtra(EXTRA_RESULT_CROP_PATH, photo != null ? photo.displayName : null);
            data.putExtra(EXTRA_RESULT_IS_SELECT, binding.cbSelect.isChecked());
            setResult(RESULT_OK, data);
            return false;
        });
    }

    @Override public boolean isRoomBarEnabled() { return false; }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
    }

    public final Photo getPhoto() {
        return photo;
    }

    public final void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public final boolean isCropped() {
        return cropped;
    }

    public final void setCropped(boolean cropped) {
        this.cropped = cropped;
    }

    public final String getCropSavePath() {
        return cropSavePath;
    }

    public final void setCropSavePath(String cropSavePath) {
        this.cropSavePath = cropSavePath;
    }

    @Override
    public ActivityPostSendPicSelectBinding createBinding() {
        return ActivityPostSendPicSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6709 is the request code of the crop screen
        if (requestCode == 6709 && resultCode == RESULT_OK) {
            // A cancelled or failed crop leaves photo.displayName and the preview unchanged, and
            // cropped becomes true only after a successful crop.
            cropped = true;
            photo.displayName = cropSavePath;
            GlideImageUtils.loadObjectImageDefault(binding.pic, cropSavePath, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tvCrop has this listener, so any click starts a crop of the original path, not of
        // an earlier crop.
        Uri uri = UriUtils.getMediaUriFromPath(this, photo.path);
        // A millisecond timestamp names each output, so repeated crops write separate png files.
        cropSavePath = AppDirs.getPostPicDir() + "/" + System.currentTimeMillis() + ".png";
        File file = new File(cropSavePath);
        Uri outUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, "com.callerex.skwy.provider", file)
                : Uri.fromFile(file);
        ImageCropper.of(uri, outUri).setFreeStyle(true).start(this);
    }

    public static final class Companion {
        public Companion() {}
    }
}
