/*
 * Previews one image whose path or URL arrives in EXTRA_FILE_PATH and is loaded through
 * HostUrlManager.compressImage. The send button returns RESULT_OK with no data, so the caller
 * relies on the request code and the image it passed in. startWithOptions also writes two boolean
 * flags and always uses request code 13, but onInit reads only the path.
 */
package com.callerex.skwy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;

import hwc.app.build.databinding.ActivityPicPreviewBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.ViewExtraKt;

//图片预览
public class PicPreviewActivity extends BaseActivity<ActivityPicPreviewBinding> implements View.OnClickListener {

    /**
     * The result goes to this fragment's onActivityResult under requestCode.
     */
    public static void startFromFragment(Fragment fragment, String file, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PicPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, String file, int requestCode) {
        Intent intent = new Intent(activity, PicPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // A null or empty path shows a data error and closes the activity.
        if (TextUtils.isEmpty(filePath)) {
            Toaster.show(R.string.skwy_data_error);
            finish();
            return;
        }
        // The path is passed through compressImage before loading rather than being loaded as
        // given.
        GlideImageUtils.loadUrlImageAuto(binding.pic, HostUrlManager.compressImage(filePath), 0);
        ViewExtraKt.setClickListener(binding.tvSend, this);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // Hides the toolbar's divider line for this screen.
        toolBar.hideLine();
    }

    @Override
    public ActivityPicPreviewBinding createBinding() {
        return ActivityPicPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.tv_send) {
            // RESULT_OK carries no Intent, which tells the caller to send the image it already
            // holds.
            setResult(Activity.RESULT_OK);
            onBackPressed();
        }
    }

    public static final String EXTRA_FILE_PATH = "DATA_FILE_PATH";
    public static final String EXTRA_IS_CHAT = "IS_CHAT";
    public static final String EXTRA_IS_CUSTOM_PHOTO_ALBUM = "IS_IT_A_CUSTOM_PHOTO_ALBUM";

    /**
     * The request code is always 13, so the caller's onActivityResult must match 13. The two flags
     * are written here but are not read anywhere in this class.
     */
    public static void startWithOptions(Activity activity, String file, boolean isChat, boolean isCustomPhotoAlbum) {
        Intent intent = new Intent(activity, PicPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, file);
        intent.putExtra(EXTRA_IS_CHAT, isChat);
        intent.putExtra(EXTRA_IS_CUSTOM_PHOTO_ALBUM, isCustomPhotoAlbum);
        activity.startActivityForResult(intent, 13);
    }
}
