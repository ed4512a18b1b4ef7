/*
 * Lets a view get one image from the camera or the gallery, optionally crop it with UCrop, and
 * receive a file through onImageResult or a message through showError. openCamera and openAlbum
 * launch a picker and set awaitingResult. The host's onActivityResult must be forwarded here,
 * where results are routed by request code: 19022 camera, 19011 gallery, UCrop.REQUEST_CROP, 19033
 * preview page, 19034 crop page. Picked images go to startCrop or dispatchPicked. dispatchPicked
 * opens a preview or crop page according to confirmType, or calls prepareImageFile, which checks,
 * compresses and delivers the file. photoFile and awaitingResult carry state from one step to the
 * next.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.main.activity.PicCropActivity;
import com.callerex.skwy.main.activity.PicPreviewActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.InputStream;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AvatarPickPresenter extends BasePresenter<PickerContract.PickerView> implements PickerContract.PickerPresenterContract {
    /**
     * Gate for onActivityResult: set when a camera or gallery intent is launched, and cleared on
     * the error, cancel and completion paths; while it is false, results are ignored.
     */
    public boolean awaitingResult;//是否正在接收图片
    public boolean needCrop = true;//获取图片后是否需要裁剪图片, 默认: true
    public boolean bottomControls;//裁剪界面底部是否显示控制按钮, 默认: false
    public boolean darkTheme;//是否为暗色主题, 默认: false
    /**
     * When true, startCrop uses a circular mask with grid, frame and bottom controls hidden, and
     * bottomControls is not consulted.
     */
    public boolean circleCrop;//是否头像模式裁剪
    public int confirmType = 0;//0.默认确定后选择图片,不予返回。1.新增图片预览页 2.新增图片裁剪页
    //头像裁剪宽高比， 默认是1:1
    public int aspectX = 1;
    public int aspectY = 1;

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    public void setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
    }

    public void setNeedCrop(boolean needCrop) {
        this.needCrop = needCrop;
    }

    public void setBottomControls(boolean bottomControls) {
        this.bottomControls = bottomControls;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    /**
     * needCrop is chosen per instance; confirmType stays 0, so picked images go straight to
     * prepareImageFile.
     */
    public AvatarPickPresenter(PickerContract.PickerView view, boolean needCrop) {
        super(view);
        this.needCrop = needCrop;
    }

    public AvatarPickPresenter(PickerContract.PickerView view, boolean needCrop, int imgConfirmType) {
        super(view);
        this.needCrop = needCrop;
        this.confirmType = imgConfirmType;
    }

    /**
     * Keeps needCrop at its default of true and confirmType at 0.
     */
    public AvatarPickPresenter(PickerContract.PickerView view) {
        super(view);
    }

    /**
     * File of the current pick: createCameraIntent and openAlbum replace it with a new timestamped
     * .png path under the pictures dir, the camera writes into it, and dispatchPicked overwrites
     * it in preview mode so the 19033 result can find the file again.
     */
    public File photoFile;//临时拍照、相册图片文件对象

    @Override
    public void openCamera(Fragment fragment) {
        // createCameraIntent also resets photoFile and sets awaitingResult; null means no camera
        // app was found and a toast has already been shown.
        Intent takePictureIntent = createCameraIntent(fragment.getContext());
        if (takePictureIntent == null) return;
        // 19022 is matched in onActivityResult, which reads the photo from photoFile.
        fragment.startActivityForResult(takePictureIntent, 19022);
    }

    @Override
    public void openAlbum(Fragment fragment) {
        photoFile = new File(AppDirs.getPicturesDir() + File.separator + System.currentTimeMillis() + ".png");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Set before launching so that the returning 19011 result is accepted.
        awaitingResult = true;
        try {
            fragment.startActivityForResult(intent, 19011);
        } catch (ActivityNotFoundException e) {
            Toaster.show("手机没有安装相册，请检查");
        }
    }

    @Override
    public void openCamera(Activity activity) {
        // Results arrive at the Activity here, while only the Fragment-taking onActivityResult
        // handles them.
        Intent takePictureIntent = createCameraIntent(activity);
        if (takePictureIntent == null) return;
        activity.startActivityForResult(takePictureIntent, 19022);
    }

    @Override
    public void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Drops results when no pick is in progress, for example a second delivery after the flow
        // has finished.
        if (!awaitingResult) {
            AppLogger.log("origin = true");
            return;
        }
        String contentStr = "onActivityResult_requestCode:" + requestCode + "__resultCode:" + resultCode + "__data:";
        AppLogger.log(contentStr);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 19022) {//拍照返回
                // The camera has already written to photoFile, so it is either cropped through a
                // file URI or passed on unchanged.
                if (needCrop) {
                    startCrop(fragment, Uri.fromFile(photoFile));
                } else {
                    dispatchPicked(fragment, photoFile);
                }
            } else if (requestCode == 19011) {//从相册选取返回
                if (data == null) {
                    AppLogger.log("data_is_null");
                    awaitingResult = false;
                    runOnView(view -> view.showError("相册选择失败"));
                    return;
                }
                // Converts the gallery content URI to a file path; an empty path ends the pick
                // with an error.
                String path = UriUtil.getPath(data.getData());
                if (TextUtils.isEmpty(path)) {
                    AppLogger.log("path_is_null");
                    awaitingResult = false;
                    runOnView(view -> view.showError("相册选择失败"));
                    return;
                }
                // A local copy keeps needCrop unchanged for later picks; GIFs are never cropped.
                boolean crop = needCrop;
                if (path.endsWith(".gif")){
                    crop = false;
                }else{
                    BitmapFactory.Options options=new BitmapFactory.Options();
                    // Reads only the header, so outMimeType is filled without decoding pixels.
                    options.inJustDecodeBounds=true;
                    BitmapFactory.decodeFile(path,options);
                    String outMimeType=options.outMimeType;
                    AppLogger.log("Type_"+outMimeType);
                    if (TextUtils.isEmpty(outMimeType)) {
                        outMimeType= "未能识别的图片";
                    }else{
                        // Drops the "image/" prefix, so "image/gif" becomes "gif" and "image/png"
                        // becomes "png"; an unreadable header gives the placeholder text, which
                        // contains no "gif" and leaves crop equal to needCrop.
                        outMimeType=outMimeType.substring(6, outMimeType.length());
                    }
                    if (outMimeType.contains("gif")) {
                        //GIF影像不能进行裁剪
                        crop = false;
                    }
                }
                // Test-decodes the picked content before cropping; an exception or a null bitmap
                // shows an error and stops without opening UCrop.
                if (crop) {
                    try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.outWidth = 10;
                        opts.outHeight = 10;
                        InputStream is = SkwyApp.instance.getContentResolver().openInputStream(data.getData());
                        Bitmap bitmap=BitmapFactory.decodeStream(is, null, opts);
                        if (is != null) is.close();
                        if(bitmap==null){
                            AppLogger.log("bitmap_is_null");
                            throw new Exception();
                        }
                    } catch (Exception e) {
                        AppLogger.log("预创建图片失败_"+e.getLocalizedMessage());
                        awaitingResult = false;
                        runOnView(view -> view.showError("请检查您选中的图片！"));
                        return;
                    }
                    // UCrop reads the original content URI, not the resolved path.
                    startCrop(fragment, data.getData());
                } else if (!TextUtils.isEmpty(path)) {
                    dispatchPicked(fragment,new File(path));
                } else {
                    awaitingResult = false;
                    runOnView(view -> view.showError("相册选择失败"));
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                AppLogger.log("裁剪完成");
                // UCrop.getOutput returns the destination URI chosen in startCrop, turned back
                // into a path for delivery.
                String path=UriUtil.getPath(UCrop.getOutput(data));
                if(TextUtils.isEmpty(path)) {
                    AppLogger.log("裁剪后获取图片地址异常");
                    awaitingResult = false;
                    runOnView(view -> view.showError("裁剪后获取图片地址异常"));
                    return;
                }else {
                    AppLogger.log("选择图片成功");
                }
                dispatchPicked(fragment,new File(path));
            } else if (requestCode == 19033) {
                //预览界面点击了确定
                awaitingResult = false;
                // The preview page confirmed, so the file that dispatchPicked stored in photoFile
                // is checked and delivered.
                prepareImageFile(photoFile);
            } else if (requestCode == 19034) {
                awaitingResult = false;
                //裁剪界面点击了确定
                String filePath = data.getStringExtra("DATA_FILE_PATH");
                // The crop page returns its output path in the DATA_FILE_PATH extra.
                if (TextUtils.isEmpty(filePath)) {
                    awaitingResult = false;
                    runOnView(view -> view.showError("全屏裁剪跳转传递数据异常"));
                    return;
                }

                prepareImageFile(new File(filePath));
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A UCrop failure is only logged; the flag is cleared and the view gets no error
            // callback.
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                AppLogger.log("cropError:" + cropError.getLocalizedMessage());
            } else {
                AppLogger.log("cropError is null");
            }
            awaitingResult = false;
        } else {
            // For a cancelled or other result nothing reaches the view; only the pending flag is
            // cleared.
            AppLogger.log("resultCode:" + resultCode);
            awaitingResult = false;
        }
    }

    /**
     * Sets both terms used by the next startCrop; 3 and 4 give a 3:4 crop box.
     */
    @Override
    public void setAspectRatio(int spectX,int spectY) {
        this.aspectX = spectX;
        this.aspectY = spectY;
    }

    /**
     * Builds a capture intent that stores the full-size photo in photoFile, or returns null after
     * a toast when nothing handles ACTION_IMAGE_CAPTURE; photoFile is replaced even in that case.
     */
    @Nullable
    public final Intent createCameraIntent(Context context) {
        photoFile = new File(AppDirs.getPicturesDir() + File.separator + System.currentTimeMillis() + ".png");
        if (!SkwyCommonUtils.canResolveIntent(MediaStore.ACTION_IMAGE_CAPTURE)) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_no_camera_installed));
            return null;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, "com.callerex.skwy.provider", photoFile);
            if (uri != null) {
                AppLogger.print("camerauri", "SDK>=24相机拍摄存储的uri:" + uri.getScheme() + ":" + uri.getSchemeSpecificPart());
            }
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        // Set only when an intent is returned, so a missing camera leaves the flag as it was.
        awaitingResult = true;
        return takePictureIntent;
    }

    /**
     * 分发图片
     * 0.默认确定后选择图片,不予返回
     * 1.新增图片预览页
     * 2.新增图片裁剪页
     * @param path 图片路径
     */

    public final void dispatchPicked(Fragment fragment,File path) {
        // Modes 1 and 2 leave awaitingResult set, because onActivityResult must still accept the
        // 19033 or 19034 result from the page they open.
        if (confirmType == 1) {
            // Remembered so the 19033 branch knows which file was previewed.
            photoFile=path;
            PicPreviewActivity.startFromFragment(fragment, path.getPath(), 19033);
        } else if (confirmType == 2) {
            PicCropActivity.startFromFragment(fragment, path.getPath(), 19034);
        } else {
            // The default mode delivers once: the flag is cleared after prepareImageFile runs, so
            // a repeated call for the same pick does nothing.
            if (awaitingResult) {
                prepareImageFile(path);
                awaitingResult = false;
            }
        }
    }


    /**
     * Checks that the file decodes, then delivers it through onImageResult: GIFs and files up to
     * 512 KiB as they are, and larger ones after ImageCompressor writes a smaller copy. A decode
     * failure shows an error and clears awaitingResult, and delivery is asynchronous when
     * compression runs.
     */
    public final void prepareImageFile(File file) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.outWidth = 10;
            opts.outHeight = 10;
            InputStream is = SkwyApp.instance.getContentResolver().openInputStream(Uri.fromFile(file));
            Bitmap bitmap=BitmapFactory.decodeStream(is, null, opts);
            if (is != null) is.close();
            if(bitmap==null){
                throw new Exception();
            }
        } catch (Exception e) {
            awaitingResult = false;
            runOnView(view -> view.showError("请检查您选中的图片！"));
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        String mimeType = options.outMimeType;
        // outMimeType is null when the header can't be read; such files take the size check below.
        if (mimeType != null && mimeType.contains("gif")) {
            //GIF影像不能进行压缩
            runOnView(view -> view.onImageResult(file));
        } else {
            // 512 * 1024 = 524288 bytes; a 600 KB file (614400 bytes) is compressed, while a 400
            // KB one is delivered unchanged.
            if (file.length() > 512 * 1024) {//文件大于512k
                ImageCompressor.with(SkwyApp.instance).load(file).setTargetDir(AppDirs.getFilesSubDir(Environment.DIRECTORY_PICTURES)).setListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(@NonNull File result) {
                        // Delivers the compressed copy written to the pictures files subdirectory.
                        runOnView(view -> view.onImageResult(result));
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // If compression fails, the original file is delivered instead, so the
                        // view still gets a result.
                        runOnView(view -> view.onImageResult(file));

                    }
                }).launch();
            } else {
                runOnView(view -> view.onImageResult(file));
            }
        }
    }

    /**
     * Launches UCrop on source and writes the result to a new timestamped user_photo_ .png in the
     * pictures dir, with the ratio and options taken from the fields; the output returns as
     * UCrop.REQUEST_CROP.
     */
    public final void startCrop(Fragment fragment, Uri source) {
        AppLogger.log("跳转裁剪页");
        // Turns on AppCompat loading of vector drawables from resources before the crop screen
        // opens.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Uri destination = Uri.fromFile(new File(AppDirs.getPicturesDir() + "/user_photo_" +  System.currentTimeMillis()  + ".png"));
        UCrop uCrop=UCrop.of(source,destination);
        //设置裁剪宽高比
        uCrop.withAspectRatio(this.aspectX, this.aspectY);
        //是否圆形裁剪
        if (circleCrop) {
            UCrop.Options options = new UCrop.Options();
            //禁用网格
            options.setShowCropGrid(false);
            //禁用外边框
            options.setShowCropFrame(false);
            //设置圆形遮罩
            options.setCircleDimmedLayer(true);
            //隐藏底部控制
            options.setHideBottomControls(true);
            //裁剪框的宽度
            options.setCropFrameStrokeWidth(5);
            uCrop.withOptions(options);
        } else {
            UCrop.Options options = new UCrop.Options();
            //隐藏底部控制
            options.setHideBottomControls(!bottomControls);
            // The bottom controls show only when bottomControls is true; the toolbar title then
            // describes those buttons.
            if (bottomControls) {
                //设置要在应用程序栏中显示的标题
                options.setToolbarTitle("底部按钮切换旋转和缩放");
            }
            //禁用网格
            options.setShowCropGrid(false);
            //三个标签页分别允许的手势: 缩放, 旋转, 全部
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
            //禁止自由调整裁剪框
            options.setFreeStyleCropEnabled(false);
            options.setCropFrameStrokeWidth(5);
            uCrop.withOptions(options);

        }
        // Passing the fragment sends the result to the fragment's onActivityResult rather than the
        // activity's.
        uCrop.start(fragment.getActivity(), fragment);
    }
}
