/*
 * Lets the user pick local photos or videos from a four-column grid and returns the picks to the
 * caller as an activity result. Startup reads the show-bottom flag, shows a loading dialog and
 * asks PhotoLoader to load media; its callback builds the grid from album 0 on the UI thread.
 * Selection state is kept in the static PhotoList and the limits in PhotoSelection, so the adapter
 * callbacks, the toolbar text and every activity result read and change the same list. Finishing
 * merges PhotoList into selectedPhotos and returns them under keyOfEasyPhotosResult, together with
 * PhotoSelection.checkedValue.
 */
package com.callerex.skwy.moment.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.photos.album.entity.Photo;

import hwc.app.build.databinding.ActivityEasyPhotosBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.BackPressHelper;
import unnamed.CoroutineExtKt;
import unnamed.FolderUtils;
import unnamed.LoadingDialog;
import unnamed.MediaHelper;
import unnamed.MediaUtils;
import androidx.annotation.Nullable;
import unnamed.ParamBlock;
import unnamed.PhotoAdapter;
import unnamed.PhotoLoader;
import unnamed.PhotoSelection;
import unnamed.ResultSupplier;
import unnamed.PhotoList;
import unnamed.SkwyCommonUtils;
import kotlin.Unit;
import unnamed.UriUtils;

public class PostLocalPicListActivity extends BaseActivity<ActivityEasyPhotosBinding> implements PhotoAdapter.SelectionListener {
    /**
     * Photos of the album on show, backing the adapter; cleared and refilled in place whenever the
     * album changes so the adapter keeps the same list object.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    public PhotoAdapter photoAdapter;
    /**
     * List handed back to the caller: a captured photo on the camera path, or the PhotoList
     * contents added at finish.
     */
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    public PhotoLoader photoLoader;
    public GridLayoutManager layoutManager;
    /**
     * File the camera result is read from for request 11; it is renamed, scanned and turned into a
     * Photo, or deleted on cancel.
     */
    public File tempFile;
    /**
     * Album key that handlePhotoSelected inserts new photos into; set from a photo's parent
     * directory or from the bucket name read in buildPhotoFromUri.
     */
    public String currentFolderKey;
    public String currentFolderPath;
    public boolean finishing = false;
    /**
     * True only on API level 29 exactly; on that level handlePhotoSelected skips the media-insert
     * notice and the folder update from the file path.
     */
    public boolean isAndroidQ = false;
    public static final String SHOW_BOTTOM_EXTRA = "DATA_IS_SHOE_BOTTOM";
    public boolean showBottom = true;

    /**
     * Each of the three launchers puts the show-bottom flag in the Intent and starts this screen
     * for result with the caller's request code, so the picks come back to that Activity or
     * Fragment.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, boolean isShowBottom) {
        Intent intent = new Intent(fragment.getActivity(), PostLocalPicListActivity.class);
        intent.putExtra(SHOW_BOTTOM_EXTRA, isShowBottom);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startFromActivity(Activity activity, int requestCode, boolean isShowBottom) {
        Intent intent = new Intent(activity, PostLocalPicListActivity.class);
        intent.putExtra(SHOW_BOTTOM_EXTRA, isShowBottom);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromSupportFragment(androidx.fragment.app.Fragment fragment, int requestCode, boolean isShowBottom) {
        Intent intent = new Intent(fragment.getContext(), PostLocalPicListActivity.class);
        intent.putExtra(SHOW_BOTTOM_EXTRA, isShowBottom);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Defaults to true when the caller gave no flag; the value is forwarded to the preview
        // screen in onPreview.
        showBottom = getIntent().getBooleanExtra(SHOW_BOTTOM_EXTRA, true);
        isAndroidQ = Build.VERSION.SDK_INT == 29;
        applyStatusBarStyle(105);
        //加载相册
        loadPhotoAlbums();
        binding.toolbar.setMenuToMomentStyle();
        binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_finish), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelectionOnce();
            }
        });

        binding.toolbar.setEnabled(false);

        // Back press releases the loader, reports RESULT_CANCELED so nothing is returned, and
        // returns true to mark the press as handled. In camera-only mode photoLoader is never
        // created, hence the null test.
        BackPressHelper.register(this, new ResultSupplier<Boolean>() {
            @Override
            public Boolean invoke() {
                if (photoLoader != null) {
                    photoLoader.release();
                }
                setResult(RESULT_CANCELED);
                finish();
                return true;
            }
        });

    }

    /**
     * 完成并返回选择结果
     */
    private void finishSelectionOnce() {
        // The toolbar button and the preview's done result (request 13) both end here. Without
        // this flag a second call would append PhotoList.photos to selectedPhotos again and
        // finish twice.
        if (finishing) {
            return;
        }
        finishing = true;
        finishWithResult();
    }

    /**
     * PhotoList.applyFlags runs before the copy so the photos added carry their final flags.
     * selectedPhotos may already hold entries, and PhotoList.photos is appended after them.
     */
    public final void finishWithResult() {
        Intent resultIntent = new Intent();
        //合并选中的照片和原图状态
        PhotoList.applyFlags();
        //最终返回的集合，包括从相册中选择和拍照这两种渠道
        selectedPhotos.addAll(PhotoList.photos);
        resultIntent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
        resultIntent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoSelection.checkedValue);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * In camera-only mode no album is loaded and photoLoader stays null. Otherwise the dialog
     * shown here stays up until the loader's callback dismisses it.
     */
    public final void loadPhotoAlbums() {
        //是否只拍照片，直接跳过此步骤
        if (PhotoSelection.cameraOnly) {
            return;
        }

        PhotoLoader.LoadCallback loadCallback = new PhotoLoader.LoadCallback() {
            @Override
            public void onLoaded() {
                // The grid and dialog are touched only on the UI thread, so onLoaded is posted
                // there before initView runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.getInstance(PostLocalPicListActivity.this).dismiss();
                        initView();
                    }
                });
            }
        };
        LoadingDialog.getInstance(PostLocalPicListActivity.this).show();
        photoLoader = PhotoLoader.create();
        photoLoader.load(this, loadCallback);
    }


    @Override
    public void onPreview(int position, int realPosition, Photo photo) {
        // An unselected photo cannot be previewed once PhotoList already holds
        // PhotoSelection.columns entries, e.g. with columns 9 and nine picks, while a photo
        // already selected can still be opened.
        if (!photo.selected && PhotoList.size() == PhotoSelection.columns) {
            //未选中且已达到可选上限时不进入预览
            Toaster.show(getString(R.string.skwy_selector_reach_max_image_hint_easy_photos, PhotoSelection.columns));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_PHOTO", photo);
        bundle.putBoolean(SHOW_BOTTOM_EXTRA, showBottom);
        // The preview reply comes back as request 17 and is handled in onActivityResult.
        tracker.startActivityWithDataForResult(PostSendPicSelectPreviewActivity.class, bundle, 17);
    }

    public final void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Queries the Uri with the loader's projection and builds a Photo from the first row, reading
     * path, name, time, type and size from fixed columns 1 to 5. Returns null when the cursor is
     * null, has no rows, or any step throws; the cursor is closed in every case.
     */
    public final Photo buildPhotoFromUri(Uri uri) {
        String[] projection = PhotoLoader.create().getProjection();
        // Width, height and orientation are read only when the projection has more than eight
        // columns; otherwise they stay 0.
        boolean haveId = projection.length > 8;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, null, null, null);
            if (null == cursor) {
                return null;
            }
            int folderIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            Photo photo = null;
            if (cursor.moveToFirst()) {
                String path = cursor.getString(1);
                String name = cursor.getString(2);
                long time = cursor.getLong(3);
                String type = cursor.getString(4);
                long size = cursor.getLong(5);
                int width = 0;
                int height = 0;
                int orientation = 0;
                if (haveId) {
                    int realWidth = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                    int realHeight = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                    orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION));
                    // Stored sizes are swapped for rotated images so width and height match what
                    // is seen: a 1920x1080 record with orientation 90 yields width 1080, height
                    // 1920.
                    if (90 == orientation || 270 == orientation) {
                        width = realHeight;
                        height = realWidth;
                    } else {
                        width = realWidth;
                        height = realHeight;
                    }
                }
                if (folderIndex > 0) {
                    // Side effect: the bucket name becomes both the current folder path and key,
                    // which later decides which album handlePhotoSelected inserts into.
                    currentFolderPath = cursor.getString(folderIndex);
                    currentFolderKey = currentFolderPath;
                }
                photo = new Photo(name, uri, path, time, width, height, orientation, size, 0, type);
            }
            return photo;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return null;
    }


    public final void reloadView() {
        initView();
    }

    /**
     * With no photos at all the screen shows a video-only or photo message and finishes instead of
     * showing an empty grid.
     */
    private void initView() {
        if (photoLoader.getPhotos().isEmpty()) {
            if (PhotoSelection.isVideoOnly()) {
                Toaster.show(R.string.skwy_no_videos_easy_photos);
                finish();
                return;
            }
            Toaster.show(R.string.skwy_no_photos_easy_photos);
            finish();
            return;
        }

        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        photos.clear();
        // Album index 0 is the first one shown; reloadAlbum swaps in other indexes later.
        photos.addAll(photoLoader.loadAlbumPhotos(0));

        photoAdapter = new PhotoAdapter(this, photos, this);
        layoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(photoAdapter);
        updateMenuText();
    }

    /**
     * Inserts a newly made photo at the front of two albums, the one from getAlbumKey and the one
     * under currentFolderKey, then tries to select it. With a limit of 1 the previous pick is
     * cleared so the new photo replaces it; otherwise a full list only raises the limit message.
     */
    public final void handlePhotoSelected(Photo photoNew) {
        photoNew.checkedFlag = PhotoSelection.checkedValue;
        String fileAbsolutePath;
        if (!isAndroidQ) {
            // Skipped on API 29; elsewhere the file path gives the parent directory whose key and
            // path become the current folder.
            MediaHelper.notifyMediaInserted(this, photoNew.path);
            File fileNew = new File(photoNew.path);
            fileAbsolutePath = fileNew.getParentFile().getAbsolutePath();
            currentFolderKey = FolderUtils.getFolderKey(fileAbsolutePath);
            currentFolderPath = fileAbsolutePath;
        }
        String currFolderKey = photoLoader.getAlbumKey(this);
        photoLoader.albumMap.getAlbum(currFolderKey).addPhoto(0, photoNew);
        photoLoader.albumMap.getAlbum(currentFolderKey).addPhoto(0, photoNew);

        if (PhotoSelection.columns == 1) {
            PhotoList.clear();
            Integer selectErrorTypeNew = PhotoList.addPhoto(photoNew);
            // The value addPhoto returns is passed on so onSelectError can show the matching
            // message.
            onSelectError(selectErrorTypeNew);
        } else {
            if (PhotoList.size() >= PhotoSelection.columns) {
                onSelectError(null);
            } else {
                Integer selectErrorType = PhotoList.addPhoto(photoNew);
                onSelectError(selectErrorType);
            }
        }
        updateMenuText();
    }

    /**
     * An empty selection shows the plain finish label and disables the button. Otherwise the label
     * shows count and limit: with separate type limits and first pick an image, three picks and
     * maxImages 9 give (3, 9); a video first pick uses maxVideos; without those flags the limit is
     * PhotoSelection.columns.
     */
    public final void updateMenuText() {
        if (PhotoList.isEmpty()) {
            binding.toolbar.setRightMenuText(SkwyCommonUtils.getResString(R.string.skwy_finish));
            binding.toolbar.setMenuEnable(false);
        } else {
            binding.toolbar.setMenuEnable(true);
            if (PhotoSelection.checkLimits && PhotoSelection.checkTypes) {//分别限制数量时，按已选类型显示可选上限
                if (PhotoList.getMimeType(0).contains("video")) {
                    binding.toolbar.setMenuToMomentStyle();
                    binding.toolbar.setRightMenuText(getString(R.string.skwy_selector_action_done_easy_photos, PhotoList.size(), PhotoSelection.maxVideos));
                } else {
                    binding.toolbar.setRightMenuText(getString(R.string.skwy_selector_action_done_easy_photos, PhotoList.size(), PhotoSelection.maxImages));
                }
            } else {
                binding.toolbar.setRightMenuText(getString(R.string.skwy_selector_action_done_easy_photos, PhotoList.size(), PhotoSelection.columns));
            }
        }
    }

    /**
     * @param currAlbumItemIndex 当选中项的相册下标
     */
    public final void reloadAlbum(int currAlbumItemIndex) {
        // The list is refilled in place, so refreshSelection updates the adapter that already
        // holds it.
        photos.clear();
        photos.addAll(photoLoader.loadAlbumPhotos(currAlbumItemIndex));
        photoAdapter.refreshSelection();
        //滑动列表回到顶部
        binding.recyclerView.scrollToPosition(0);
    }

    /**
     * 每当选择照片时就会触发这个方法
     */
    @Override
    public void onSelectionChanged() {
        updateMenuText();
    }

    /**
     * Request 14 reloads the albums whatever the result code. RESULT_OK then dispatches on request
     * 11 (camera), 17 (single-photo preview), 16 (a Photo extra) or 13 (preview with done flag);
     * RESULT_CANCELED only matters for the camera.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (14 == requestCode) {//重新读取照片列表
            loadPhotoAlbums();
            return;
        }

        switch (resultCode) {
            case RESULT_OK:
                if (11 == requestCode) {//拍照结果
                    // A camera success with no saved file throws a RuntimeException instead of
                    // returning.
                    if (tempFile == null || !tempFile.isFile()) {
                        throw new RuntimeException("EasyPhotos拍照保存的图片不存在");
                    } else {
                        handleCameraResult();
                    }
                } else if (17 == requestCode) {//预览结果
                    String filePath = data.getStringExtra("DATA_RESULT_PATH");
                    boolean isSelected = data.getBooleanExtra("RESULT_IS_SELECT", false);
                    if (!TextUtils.isEmpty(filePath)) {
                        // The first grid photo whose path matches gets the cropped path, if any,
                        // and its selection set to the returned flag; the loop stops at that
                        // match.
                        for (int i = 0; i < photos.size(); i++) {
                            if (photos.get(i).path.equals(filePath)) {
                                Photo photo = photos.get(i);
                                String croppedFilePath = data.getStringExtra("RESULT_CROP_PATH");
                                //更新界面的图片Path为剪切的图片Path
                                if (!TextUtils.isEmpty(croppedFilePath)) {
                                    photo.path = croppedFilePath;
                                }
                                if (isSelected) {
                                    // The selected flags are checked first so a photo is never
                                    // added to or removed from PhotoList twice.
                                    if (!photo.selected) {
                                        PhotoList.addPhoto(photo);
                                    }
                                } else {
                                    if (photo.selected) {
                                        PhotoList.removePhoto(photo);
                                    }
                                }
                                photoAdapter.refreshSelection();
                                updateMenuText();
                                break;
                            }
                        }
                    }
                } else if (16 == requestCode) {
                    Photo selectedPhoto = (Photo) data.getParcelableExtra("keyOfEasyPhotosResult");
                    handlePhotoSelected(selectedPhoto);
                } else if (13 == requestCode) {//预览页返回结果
                    if (data.getBooleanExtra("keyOfPreviewClickDone", false)) {
                        finishSelectionOnce();
                    } else {
                        photoAdapter.refreshSelection();
                        updateMenuText();
                    }

                }
                break;
            case RESULT_CANCELED:
                if (11 == requestCode) {
                    // A cancelled capture deletes the file and clears tempFile; in camera-only
                    // mode there is no grid to return to, so the screen finishes.
                    if (tempFile != null && tempFile.exists()) {
                        tempFile.delete();
                        tempFile = null;
                    }
                    if (PhotoSelection.cameraOnly) {//仅拍照时
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Builds a Photo from the captured file and passes it to a consumer through
     * CoroutineExtKt.launchInActivityWithSuccess.
     */
    public final void handleCameraResult() {
        ResultSupplier<Photo> resultSupplier = new ResultSupplier<Photo>() {
            @Override
            public Photo invoke() {
                //以时间戳重命名拍照文件
                String timeStampUp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date());
                String fileNameUp = String.format("IMG_%s.jpg", timeStampUp);
                File fileUp = new File(tempFile.getParentFile(), fileNameUp);
                // The file is renamed to a timestamped name, e.g. IMG_20240101_09_05_30.jpg, only
                // when no file by that name exists; if the rename fails tempFile keeps its old
                // name.
                if (!fileUp.exists()) {
                    if (tempFile.renameTo(fileUp)) {
                        tempFile = fileUp;
                    }
                }
                Photo photo = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reading bounds only fills outWidth, outHeight and outMimeType without decoding
                // the pixels; the mime type is used even when sizes are not read.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(tempFile.getAbsolutePath(), options);
                //扫描图片，刷新媒体库
                MediaHelper.scanFile(PostLocalPicListActivity.this, tempFile);
                Uri uriTemp = UriUtils.getUriForFile(PostLocalPicListActivity.this, tempFile);
                //获取图片宽高值
                int widthTemp = 0;
                int heightTemp = 0;
                int orientationTemp = 0;
                if (PhotoSelection.readImageSize) {
                    widthTemp = options.outWidth;
                    heightTemp = options.outHeight;
                    ExifInterface exifInterface = null;
                    try {
                        exifInterface = new ExifInterface(tempFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (exifInterface != null) {
                        orientationTemp = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                        // For EXIF rotation 90 or 270 the decoded sizes are swapped, so a
                        // 4000x3000 capture becomes width 3000, height 4000. Without readImageSize
                        // both stay 0.
                        if (orientationTemp == ExifInterface.ORIENTATION_ROTATE_90 || orientationTemp == ExifInterface.ORIENTATION_ROTATE_270) {
                            widthTemp = options.outHeight;
                            heightTemp = options.outWidth;
                        }
                    }
                }
                // Time is lastModified divided by 1000, giving seconds.
                photo = new Photo(tempFile.getName(), uriTemp, tempFile.getAbsolutePath(), tempFile.lastModified() / 1000, widthTemp, heightTemp, orientationTemp, tempFile.length(), MediaUtils.getMediaDuration(tempFile.getAbsolutePath()), options.outMimeType);
                return photo;
            }
        };


        ParamBlock<Photo, Unit> consumer = new ParamBlock<Photo, Unit>() {
            @Override
            public Unit invoke(Photo photo) {
                // In camera-only mode, or when the gallery had no photos, the capture is returned
                // at once as the whole result; otherwise it joins the grid and the selection
                // through handlePhotoSelected.
                if (PhotoSelection.cameraOnly || photoLoader.getPhotos().isEmpty()) {
                    Intent resultIntent = new Intent();
                    photo.checkedFlag = PhotoSelection.checkedValue;
                    selectedPhotos.add(photo);
                    resultIntent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
                    resultIntent.putExtra("keyOfEasyPhotosResultSelectedOriginal", PhotoSelection.checkedValue);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    handlePhotoSelected(photo);
                }
                return null;
            }
        };
        CoroutineExtKt.launchInActivityWithSuccess(PostLocalPicListActivity.this, resultSupplier, consumer);
    }

    @Override
    public void onDestroy() {
        // photoLoader is null in camera-only mode, so it is only released when it was created.
        if (null != photoLoader) {
            photoLoader.release();
        }
        super.onDestroy();
    }

    @Override
    public ActivityEasyPhotosBinding createBinding() {
        return ActivityEasyPhotosBinding.inflate(getLayoutInflater());
    }

    /**
     * A null type means the overall limit was reached: the video-only hint or, by plainLimitHint,
     * the plain or image hint with PhotoSelection.columns. Codes -1 and -2 report the image and
     * video limits, -3 the one-type rule; any other code shows nothing.
     */
    @Override
    public void onSelectError(@Nullable Integer selectErrorType) {
        if (selectErrorType == null) {
            if (PhotoSelection.isVideoOnly()) {
                Toaster.show(getString(R.string.skwy_selector_reach_max_video_hint_easy_photos, PhotoSelection.columns));
            } else {
                if (PhotoSelection.plainLimitHint) {
                    Toaster.show(getString(R.string.skwy_selector_reach_max_hint_easy_photos));
                } else {
                    Toaster.show(getString(R.string.skwy_selector_reach_max_image_hint_easy_photos, PhotoSelection.columns));
                }
            }
        } else {
            switch (selectErrorType) {
                case -1:
                    Toaster.show(getString(R.string.skwy_selector_reach_max_image_hint_easy_photos, PhotoSelection.maxImages));
                    break;
                case -2:
                    Toaster.show(getString(R.string.skwy_selector_reach_max_video_hint_easy_photos, PhotoSelection.maxVideos));
                    break;
                case -3:
                    Toaster.show(getString(R.string.skwy_selector_single_type_hint_easy_photos));
                    break;
            }
        }
    }

}
