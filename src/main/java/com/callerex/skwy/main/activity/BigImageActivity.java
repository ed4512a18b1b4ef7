/*
 * Shows one image full screen, with enter and exit animations anchored to the on-screen rect of
 * the view that was tapped. startWithResource and startWithUrl put that rect into the intent
 * together with either a drawable id or an image URL. onInit uses the URL first, then the id, and
 * finishes if neither is present. showImage places a loading frame over the source rect and loads
 * the image through GlideImageLoader. On success it fades the background in while animating the
 * mask and matrix from the source rect to the full view, and saves sourceRect and imageMatrix.
 * finish plays these in reverse over the same duration before really finishing, and a long press
 * offers to save the image.
 */
package com.callerex.skwy.main.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.common.views.BigImageView;

import hwc.app.build.databinding.ActivityPicViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidVersion;
import unnamed.PermissionRequest2;
import com.bumptech.glide.load.DataSource;
import unnamed.DownloadUtilKt;
import unnamed.GlideImageLoader;
import unnamed.HostUrlManager;
import unnamed.ListDialog;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.RequestListener;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import com.bumptech.glide.request.target.Target;
import unnamed.ViewExtraKt;

public class BigImageActivity extends BaseActivity<ActivityPicViewBinding> {

    /**
     * Intent extra keys shared by the start helpers, onInit and showImage; showImage requires the
     * rect extra.
     */
    public static final String EXTRA_IMAGE_URL = "DATA_IMAGE_URL";

    public static final String EXTRA_IMAGE_RESOURCE = "DATA_IMAGE_RESOURCE";

    public static final String EXTRA_RECT = "DATA_RECT";

    /**
     * Milliseconds used by the background fades and by the mask and matrix animations in both
     * directions.
     */
    public static final long ANIM_DURATION = 300;

    @Override
    public ActivityPicViewBinding createBinding() {
        return ActivityPicViewBinding.inflate(getLayoutInflater());
    }

    public static void startWithResource(Context context, View view, int drawableResId) {
        Intent intent = new Intent(context, BigImageActivity.class);
        Rect viewRect = new Rect();
        // getGlobalVisibleRect fills in only the visible part of the view, so a thumbnail partly
        // scrolled off screen gives a smaller start rect.
        view.getGlobalVisibleRect(viewRect);
        intent.putExtra(EXTRA_RECT, viewRect);
        intent.putExtra(EXTRA_IMAGE_RESOURCE, drawableResId);
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, View view, String imgUrl) {
        Intent intent = new Intent(context, BigImageActivity.class);
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        intent.putExtra(EXTRA_RECT, viewRect);
        // The intent stores the result of HostUrlManager.compressImage, not the URL that was
        // passed in.
        intent.putExtra(EXTRA_IMAGE_URL, HostUrlManager.compressImage(imgUrl));
        context.startActivity(intent);
    }

    /**
     * Written in onResourceReady and read by finish as the exit targets; they stay null if the
     * image never loads.
     */
    public RectF sourceRect;
    public Matrix imageMatrix;
    /**
     * The enter fade and the exit fade share this field, and finish checks it so that only one
     * exit can start.
     */
    public ObjectAnimator animator;
    public int imageResource;
    public String imageUrl;
    public String saveUrl;

    @Override
    public void finish() {
        // A call while the animator runs, including during the enter fade, returns at once, so
        // repeated back presses start only one exit.
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (binding == null || binding.background == null) {
            return;
        }
        animator = ObjectAnimator.ofFloat(binding.background, "alpha",
                binding.background.getAlpha(), 0f);
        animator.setDuration(ANIM_DURATION);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The real finish runs only after the fade ends; overridePendingTransition(0, 0)
                // removes the window transition so only this animation is seen.
                BigImageActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
        // The mask and matrix return to the values saved on load, so the image shrinks back into
        // the thumbnail's place while the background fades.
        binding.ivOnePic.animateMaskTo(sourceRect, ANIM_DURATION);
        binding.ivOnePic.animateOuterMatrixTo(imageMatrix, ANIM_DURATION);
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The URL wins when both extras exist; a resource id of 0 is the default and means absent.
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        imageResource = getIntent().getIntExtra(EXTRA_IMAGE_RESOURCE, 0);
        if (!TextUtils.isEmpty(imageUrl)) {
            showImage(imageUrl);
        } else if (imageResource != 0) {
            showImage(imageResource);
        } else {
            finish();
        }
    }

    public final void showSaveDialog(String url) {
        // Kept in a field because the permission callback reads it later.
        saveUrl = url;
        List<ListDialog.Item> data = new ArrayList<>();
        data.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_save), 111L));
        new ListDialog(this, SkwyCommonUtils.getResString(R.string.skwy_cancel), data, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int dialogPosition) {
                PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(BigImageActivity.this);
                // Asks for READ_MEDIA_IMAGES on Android 13 and later, and for
                // WRITE_EXTERNAL_STORAGE before that.
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    builder.setPermissions("android.permission.READ_MEDIA_IMAGES");
                } else {
                    builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                builder.build().showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                    @Override
                    public void onCropFailed(Throwable throwable) {

                    }

                    @Override
                    public void onPermissionDenied() {
                        DownloadUtilKt.downloadToGallery(BigImageActivity.this, saveUrl);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public final void showImage(Object object) {
        // The same rect places the loading frame and, after being widened in place in
        // onResourceReady, becomes the start of the enter animation.
        Rect rect = getIntent().getParcelableExtra(EXTRA_RECT);
        ViewGroup.LayoutParams lp = binding.flLoading.getLayoutParams();
        lp.width = Math.abs(rect.right - rect.left);
        lp.height = Math.abs(rect.bottom - rect.top);
        binding.flLoading.setLayoutParams(lp);
        // The loading frame sits exactly over the tapped thumbnail until onResourceReady hides it.
        binding.flLoading.setX(rect.left);
        binding.flLoading.setY(rect.top);
        GlideImageLoader.loadImageWithListener(BigImageActivity.this,
                binding.ivOnePic, object, 0, new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        float imageWidth = resource.getIntrinsicWidth();
                        float imageHeight = resource.getIntrinsicHeight();
                        float imageRatio = imageHeight / imageWidth;
                        float screenHeight = ScreenUtils.getRealScreenHeight();
                        float screenWidth = ScreenUtils.getRealScreenWidth();
                        float screenRatio = screenHeight / screenWidth;
                        // Widen or heighten the source rect so it matches the fitted image's aspect on screen
                        if (imageRatio > screenRatio) {
                            // For a taller image, the fitted width is screenHeight / imageHeight *
                            // imageWidth, and half of the leftover width, scaled by rectHeight /
                            // screenHeight, is added on each side. With a 1080x2400 screen, a
                            // 1000x3000 image and a rect height of 240: the fitted width is 800,
                            // (1080 - 800) / 2 = 140, and 140 times 0.1 gives 14; the compound
                            // assignment truncates to int.
                            float offset = (screenWidth - screenHeight / imageHeight * imageWidth) / 2.0F
                                    * (Math.abs(rect.bottom - rect.top) / screenHeight);
                            rect.left -= offset;
                            rect.right += offset;
                        } else if (imageRatio < screenRatio) {
                            // For a wider image, the fitted height is imageRatio * screenWidth.
                            // With a 2000x1000 image on the same screen and a rect width of 216:
                            // the fitted height is 540, (2400 - 540) / 2 = 930, and 930 times 0.2
                            // gives 186, added above and below. Equal ratios leave the rect
                            // unchanged.
                            float offset = (screenHeight - imageRatio * screenWidth) / 2.0F
                                    * (Math.abs(rect.right - rect.left) / screenWidth);
                            rect.top -= offset;
                            rect.bottom += offset;
                        }
                        sourceRect = new RectF(rect);
                        animator = ObjectAnimator.ofFloat(binding.background, "alpha", 0, 1f);
                        animator.setDuration(ANIM_DURATION);
                        animator.start();
                        RectF dstRect = new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight());
                        // A duration of 0 moves the mask to the source rect at once, and the
                        // second call then animates it out to the whole view.
                        binding.ivOnePic.animateMaskTo(sourceRect, 0);
                        binding.ivOnePic.animateMaskTo(dstRect, ANIM_DURATION);
                        RectF newRect = new RectF();
                        // Both rects come from CENTER_CROP of a 1 by 1 content, once into the
                        // widened source rect and once into the full view. The matrix computed
                        // from them is kept for finish, applied instantly here, and then animated
                        // to identity.
                        BigImageView.MathUtils.computeScaleTypeRect(new RectF(rect), 1f, 1f, ImageView.ScaleType.CENTER_CROP, newRect);
                        RectF nowRect = new RectF();
                        BigImageView.MathUtils.computeScaleTypeRect(
                                new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight()),
                                1f,
                                1f,
                                ImageView.ScaleType.CENTER_CROP,
                                nowRect
                        );
                        imageMatrix = new Matrix();
                        BigImageView.MathUtils.computeRectMatrix(nowRect, newRect, imageMatrix);
                        binding.ivOnePic.animateOuterMatrixTo(imageMatrix, 0);
                        binding.ivOnePic.animateOuterMatrixTo(new Matrix(), ANIM_DURATION);
                        binding.flLoading.setVisibility(View.GONE);
                        // Returning false lets Glide still place the drawable into ivOnePic.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Posting delays the retry until Glide's current callback returns; the
                        // retry loads the default mipmap through this same method, rect handling
                        // included.
                        binding.flLoading.post(new Runnable() {
                            @Override
                            public void run() {
                                BigImageActivity.this.showImage(R.mipmap.ic_default_main);
                            }
                        });
                        return false;
                    }
                });
        // A tap runs the overridden finish, so closing is animated too.
        ViewExtraKt.setClickListener(binding.ivOnePic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivOnePic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog(imageUrl);
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }
}
