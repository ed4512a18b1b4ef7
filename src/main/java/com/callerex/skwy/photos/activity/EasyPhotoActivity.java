/*
 * Shows the device's photos in a three-column grid once a shared PhotoLoader finishes its query,
 * and hands one chosen file path back to whoever started this screen for a result. onInit shows a
 * loading dialog and starts the query. The load callback dismisses the dialog and calls
 * refreshPhotos, which runs initView to fill the shared photos list, bind a new PhotoAdapter2 and
 * restore the stored flash switch. Tapping a photo opens PicPreviewActivity. An OK reply with
 * request code 13 either returns the previewed path through returnResult or refreshes the
 * adapter's selection.
 */
package com.callerex.skwy.photos.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.main.activity.PicPreviewActivity;
import com.callerex.skwy.photos.album.entity.Photo;

import hwc.app.build.databinding.ActivityEasyPhotoBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import unnamed.FlashSwitchEvent;
import unnamed.LoadingDialog;
import unnamed.AppLogger;
import unnamed.SpHelper;
import androidx.annotation.Nullable;
import unnamed.PhotoAdapter2;
import unnamed.PhotoLoader;
import unnamed.PhotoList;
import unnamed.ViewExtraKt;

public class EasyPhotoActivity extends BaseActivity<ActivityEasyPhotoBinding> implements PhotoAdapter2.OnPhotoActionListener {
    /**
     * Shared singleton loader that initView reads album items from, so it must be assigned in
     * onInit before any refresh runs.
     */
    public PhotoLoader photoLoader;
    /**
     * Cleared and refilled in place each time initView runs, then handed to a freshly built
     * adapter.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    public PhotoAdapter2 photoAdapter;

    /**
     * Builds the screen from loaded data, so it only makes sense after the query callback. With no
     * album items it shows the empty view and hides the list and bottom bar; otherwise it shows
     * them and binds the grid.
     */
    private void initView() {
       ViewExtraKt.setClickListener( binding.tvCancel , new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish() ;
            }
        }) ;

        if (photoLoader.getAlbumItems().isEmpty()) {
            binding.failedView.showEmpty() ;
            binding.failedView.setEmptyText(getString(R.string.skwy_no_photos_easy_photos));
            binding.failedView.setEmptyImage(R.mipmap.ic_no_data);
            binding.rvPhotos.setVisibility(View.GONE) ;
            binding.clBottom.setVisibility(View.GONE) ;
        } else {
            binding.failedView.hideFailedView() ;

            binding.rvPhotos.setVisibility(View.VISIBLE) ;
            binding.clBottom.setVisibility(View.VISIBLE) ;
            ((SimpleItemAnimator) binding.rvPhotos.getItemAnimator()).setSupportsChangeAnimations(false);

            photos.clear();
            photos.addAll(photoLoader.getPhotos(0));
            photoAdapter = new PhotoAdapter2(this, photos, this);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.rvPhotos.setLayoutManager(gridLayoutManager);

            binding.rvPhotos.setAdapter(photoAdapter);

            binding.cbFlash.setVisibility(View.VISIBLE);
            binding.tvFlash.setVisibility(View.VISIBLE);

            boolean flashStatus = SpHelper.getBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
            binding.cbFlash.setChecked(flashStatus);

            // Attached after setChecked, so restoring the stored state neither rewrites it nor
            // posts a FlashSwitchEvent; only a user toggle stores isChecked and broadcasts it.
            binding.cbFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        SpHelper.putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                    } else {
                        SpHelper.putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                    }
                    EventBus.getDefault().post(new FlashSwitchEvent(isChecked));
                }
            });

        }

    }

    /**
     * Each launcher starts this screen for a result. The chosen path comes back with RESULT_OK in
     * the extra keyOfEasyPhotosResult under the caller's requestCode.
     */
    public static void startForFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), EasyPhotoActivity.class), requestCode);
    }

    public static void startForSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EasyPhotoActivity.class), requestCode);
    }

    public static void startForActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotoActivity.class), requestCode);
    }

    /**
     * The adapter's selection-change and limit notices are ignored by this screen.
     */
    @Override
    public void onSelectionChanged() {

    }

    @Override
    public void onSelectionLimit(@Nullable Integer integer) {

    }

    @Override
    public void onPhotoClick(int select, int selectIndex, String data) {
        AppLogger.d("data.path =====", data );
        // Opens the preview for the tapped path; its reply is handled in onActivityResult.
        PicPreviewActivity.startWithOptions(EasyPhotoActivity.this, data, true, true);
    }

    @Override
    public void onPreviewRequested() {

    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        // Shown before the query starts and dismissed only inside onLoaded, so it covers the whole
        // scan.
        LoadingDialog.getInstance(EasyPhotoActivity.this).show();
        photoLoader = PhotoLoader.getInstance();
        PhotoLoader.LoadCallback callback = new PhotoLoader.LoadCallback() {

            @Override
            public void onLoaded() {
                //扫描结束后切回主线程刷新列表

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.getInstance(EasyPhotoActivity.this).dismiss();
                        refreshPhotos(EasyPhotoActivity.this);
                    }
                });
            }
        };

        photoLoader.query(this, callback);


    }

    public static void refreshPhotos(EasyPhotoActivity easyPhotosActivity) {
        easyPhotosActivity.initView();
    }

    @Override
    public ActivityEasyPhotoBinding createBinding() {
        return ActivityEasyPhotoBinding.inflate(getLayoutInflater());
    }

    /**
     * Stores the path under keyOfEasyPhotosResult, sets RESULT_OK and closes, so the caller's
     * onActivityResult receives it.
     */
    public final void returnResult(String path) {
        Intent intent = new Intent();
        PhotoList.applyFlags() ;
        intent.putExtra("keyOfEasyPhotosResult", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply with request code 13 is handled. If keyOfPreviewClickDone is true, the
        // screen finishes with the path from DATA_FILE_PATH; otherwise the grid stays open and
        // redraws its selection state.
        if (resultCode == RESULT_OK && 13 == requestCode) {
            if (data.getBooleanExtra("keyOfPreviewClickDone", false)) {
                returnResult(data.getStringExtra("DATA_FILE_PATH"));
            } else {
                photoAdapter.refreshSelection();
            }
        }
    }
}
