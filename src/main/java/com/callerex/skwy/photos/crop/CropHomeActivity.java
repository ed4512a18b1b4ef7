/*
 * Reads the image at the intent's source uri into a bitmap, shows it in the crop view, and on the
 * toolbar's confirm writes that same bitmap as PNG to the output uri, then finishes with
 * RESULT_OK. onInit must have produced the bitmap before save can run. When either uri is missing
 * or decoding fails, the screen shows a data error and closes at once.
 */
package com.callerex.skwy.photos.crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import java.io.InputStream;
import java.io.OutputStream;

import hwc.app.build.databinding.ActivityCropHomeBinding;

/**
 * The crop screen of ImageCropper: shows the source image in CropImageView; the toolbar's confirm
 * writes the image as PNG to the output uri and answers RESULT_OK.
 */
public class CropHomeActivity extends BaseActivity<ActivityCropHomeBinding> {
    private Bitmap bitmap;
    private Uri output;

    @Override
    public ActivityCropHomeBinding createBinding() {
        return ActivityCropHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        Uri source = getIntent().getParcelableExtra(ImageCropper.EXTRA_SOURCE);
        output = getIntent().getParcelableExtra(ImageCropper.EXTRA_OUTPUT);
        if (source != null && output != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
        }
        // A null bitmap covers three cases alike: a missing source or output extra, a stream that
        // fails to open, and an image that cannot be decoded.
        if (bitmap == null) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        binding.cropImage.setImageBitmap(bitmap);
        binding.toolbar.setRightMenu(getString(R.string.skwy_text_confirm), v -> save());
    }

    private void save() {
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            // PNG is lossless, so the quality value 100 has no effect on the written file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Toaster.show(R.string.skwy_text_save_failed);
            return;
        }
        // RESULT_OK is set only after the stream has been written and closed without an exception;
        // on failure the screen stays open.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
