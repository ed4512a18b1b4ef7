/*
 * Shows the image file named in the EXTRA_FILE_PATH extra and returns a new file built from what
 * the view displays. When finish is tapped, the image view's drawing cache is saved as a picture
 * on a background path guarded by a connectivity check. Its path is returned with RESULT_OK under
 * the same extra key, while back returns RESULT_CANCELED. Callers start it with a request code and
 * read the path in onActivityResult.
 */
package com.callerex.skwy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;

import hwc.app.build.databinding.ActivityPicCropBinding;

import java.io.File;

import unnamed.CoroutineExtKt;
import unnamed.GlideImageUtils;
import unnamed.LoadingDialog;
import unnamed.MediaFileUtils;
import unnamed.ParamBlock;
import unnamed.ResultSupplier;
import unnamed.UnitObject;
import unnamed.ViewExtraKt;

public class PicCropActivity extends BaseActivity<ActivityPicCropBinding> implements View.OnClickListener {

    /**
     * The result is delivered to the calling activity's onActivityResult under requestCode.
     */
    public static void start(Activity activity, String file, int requestCode) {
        Intent intent = new Intent(activity, PicCropActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The result goes to this fragment's onActivityResult, and the fragment must be attached so
     * getActivity can serve as the Intent context.
     */
    public static void startFromFragment(Fragment fragment, String file, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PicCropActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The same key carries the input path in and the saved output path back out.
     */
    public static final String EXTRA_FILE_PATH = "DATA_FILE_PATH";

    @Override
    public ActivityPicCropBinding createBinding() {
        return ActivityPicCropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        File file = new File(filePath);
        // A path that points to no file shows a data error and closes the activity before any
        // click listener is set.
        if (!file.exists()) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        GlideImageUtils.loadFileImage(binding.picView, file);
        ViewExtraKt.setClickListener(binding.tvFinish, this);
        ViewExtraKt.setClickListener(binding.ivBack, this);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // The cancel result is set before leaving so the caller gets no path.
            setResult(Activity.RESULT_CANCELED);
            onBackPressed();
        } else if (id == R.id.tv_finish) {
            // The dialog is dismissed in the success block and on the error path.
            LoadingDialog.getInstance(this).show();
            CoroutineExtKt.launchInActivityIfConnected(this, new ResultSupplier<String>() {
                @Override
                public String invoke() {
                    // Enabling and building the cache makes getDrawingCache return a bitmap of
                    // what picView shows right now, which is saved under the name roomCustomBg.
                    // The saved file's path becomes the argument of the success block.
                    binding.picView.setDrawingCacheEnabled(true);
                    binding.picView.buildDrawingCache();
                    return MediaFileUtils.saveBitmapToPictures(binding.picView.getDrawingCache(), "roomCustomBg").getPath();
                }
            }, new ParamBlock<String, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(String filePath) {
                    LoadingDialog.getInstance(PicCropActivity.this).dismiss();
                    if (binding.picView == null) {
                        Toaster.show(R.string.skwy_text_save_failed);
                        return null;
                    }
                    // Turns the cache off after saving so the view stops holding the bitmap.
                    binding.picView.setDrawingCacheEnabled(false);
                    Intent intent = new Intent();//保存返回数据
                    intent.putExtra(EXTRA_FILE_PATH, filePath);
                    // The result must be set before onBackPressed so it reaches the caller.
                    setResult(Activity.RESULT_OK, intent);
                    onBackPressed();
                    return null;
                }
            }, new ParamBlock<ApiException, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(ApiException e) {
                    if (binding.picView == null) {
                        Toaster.show(R.string.skwy_text_save_failed);
                        return null;
                    }
                    // On failure the activity stays open, so the user can tap finish again.
                    binding.picView.setDrawingCacheEnabled(false);
                    LoadingDialog.getInstance(PicCropActivity.this).dismiss();
                    Toaster.show(R.string.skwy_text_save_failed);
                    return null;
                }
            });
        }
    }
}
