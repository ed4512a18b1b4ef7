/*
 * Draws a seat's personal microphone background, optionally masked by the room theme image.
 * setData downloads the custom image and the theme image. A custom URL containing ".gif" goes to
 * loadGif as an animated drawable; other images are loaded as bitmaps, scaled to the view width by
 * scaleBitmap, stored in customerBg or themeBg, and then postInvalidate triggers onDraw. onDraw
 * composites the custom image (or the current GIF frame) under the theme with DST_IN, so the
 * custom image shows only where the theme is opaque. The static accessors let the anonymous load
 * callbacks read and write the view's fields.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.ActivityUtilsKt;
import unnamed.GlideImageLoader;
import unnamed.GlideImageUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SizeAwareTarget;
import unnamed.Transition2;

/**
 * 座位上麦个人自定义背景
 */
public class MicBgView extends AppCompatImageView {
    public static final String LOG_TAG = "MicBgView_";
    /**
     * Starts at 0, meaning "not known yet"; scaleBitmap fills it once from the measured width and
     * keeps it afterwards.
     */
    public int viewWidth;
    public Bitmap customerBg;
    public Bitmap themeBg;
    public Paint paint;
    public PorterDuffXfermode xfermode;
    /**
     * When set by scaleBitmap this is a viewWidth by viewWidth square; the GIF path falls back to
     * the current width and height if it is still null.
     */
    public RectF bounds;
    /**
     * Set true only when a GIF has been applied; set false when that GIF is cleared or when a
     * non-GIF custom URL is loaded.
     */
    public boolean isGif;
    /**
     * Maps a GIF frame index to that frame's rendered bitmap. The references are weak, so the GC
     * may drop entries and onDraw then re-renders the frame.
     */
    public HashMap<Integer, WeakReference<Bitmap>> bitmapCache = new HashMap<>();

    /**
     * Chains to the three-argument constructor, which already called initPaint; each extra call
     * just replaces paint and xfermode.
     */
    public MicBgView(Context context) {
        this(context, null);
        initPaint();
    }

    public MicBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public MicBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the pixels already on the layer and scales them by the alpha of what is
        // drawn next, so a later draw acts as a mask.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * Scales uniformly so the width matches the view. For example, a 200px view and an 800x600
     * bitmap give scale 0.25 and a 200x150 result, so the height is not forced to match. The
     * original bitmap is returned when the view is not measured yet or the bitmap width is 0.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap) {
        if (viewWidth == 0) {
            //视图的宽度
            viewWidth = getMeasuredWidth();
            if (viewWidth == 0) {
                AppLogger.log(LOG_TAG, "View大小获取失败，结束压缩");
                return bitmap;
            }
            bounds = new RectF(0, 0, viewWidth, viewWidth);
        }
        //图片的宽度
        float bitmapWidth = bitmap.getWidth();
        if (bitmapWidth == 0) {
            AppLogger.log(LOG_TAG, "Bitmap大小异常，结束压缩");
            return bitmap;
        }
        //视图宽度/图片宽度=要压缩的比例
        float scale = viewWidth / bitmapWidth;
        Matrix matrix = new Matrix();
        //设置压缩比例
        matrix.setScale(scale, scale);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Integer division, so anything under 1 MB logs as 0.
        AppLogger.log(LOG_TAG, "压缩后图片的大小" + newBitmap.getByteCount() / 1024 / 1024);
        return newBitmap;
    }

    public final void loadGif(String url) {
        Context context = getContext();
        // 判断 上下文 是否已经销毁
        if (ActivityUtilsKt.isDestroyed(context)) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(url)
                .centerCrop()
                .into(new CustomTarget<GifDrawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Only the flag is reset here; the drawable is not replaced, so onDraw
                        // falls back to the plain bitmap branch.
                        setGif(MicBgView.this, false);
                    }

                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        // Frame indices of a previous GIF would map to the wrong images, so the
                        // cache is emptied before the new drawable is shown.
                        bitmapCache.clear();
                        setImageDrawable(resource);
                        resource.start();
                        setGif(MicBgView.this, true);
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bitmapCache.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The cast below relies on isGif being true only after a GifDrawable was set by loadGif.
        if (isGif && themeBg != null) {
            AppLogger.log(LOG_TAG, "麦位自定义背景为GIF，单独处理");
            if (bounds == null) {
                bounds = new RectF(0, 0, getWidth(), getHeight());
            }
            // Draws into an offscreen layer so that DST_IN masks only the frame, not what lies
            // under the view; restoreToCount composites the result back.
            int count = canvas.saveLayer(bounds, null);
            paint.setXfermode(null);
            GifDrawable gifDrawable = (GifDrawable) getDrawable();
            int currentFrame = gifDrawable.getFrameIndex();
            Bitmap gifBitmap;
            WeakReference<Bitmap> reference = bitmapCache.get(currentFrame);
            if (reference != null && reference.get() != null) {
                gifBitmap = reference.get();
            } else {
                gifBitmap = GlideImageUtils.drawableToBitmap(gifDrawable, getWidth(), getHeight());
                if (gifBitmap != null) {
                    bitmapCache.put(currentFrame, new WeakReference<>(gifBitmap));
                }
            }
            if (gifBitmap != null) {
                canvas.drawBitmap(gifBitmap, 0, 0, paint);
                paint.setXfermode(xfermode);
                canvas.drawBitmap(themeBg, 0, 0, paint);
            }
            canvas.restoreToCount(count);
        } else {
            // A GIF with no theme yet is drawn by the normal ImageView path, which animates the
            // drawable.
            if (isGif) {
                super.onDraw(canvas);
                return;
            }
            if (customerBg == null && themeBg == null) {
                AppLogger.log(LOG_TAG, "2个背景均为空，结束");
                return;
            }
            // Drawing a recycled bitmap throws, so drawing stops when either bitmap has been
            // recycled.
            if (themeBg != null && themeBg.isRecycled()) {
                AppLogger.log(LOG_TAG, "themeBg 异常，结束");
                return;
            }
            if (customerBg != null && customerBg.isRecycled()) {
                AppLogger.log(LOG_TAG, "customerBg 异常，结束");
                return;
            }
            paint.setXfermode(null);
            if (themeBg != null && customerBg == null) {
                AppLogger.log(LOG_TAG, "只有主题麦位背景");
                canvas.drawBitmap(themeBg, 0, 0, paint);
            } else if (themeBg == null) {
                AppLogger.log(LOG_TAG, "只有自定义麦位背景");
                canvas.drawBitmap(customerBg, 0, 0, paint);
            } else {
                AppLogger.log(LOG_TAG, "两者都有");
                // The custom image must be drawn before the theme: the theme is the DST_IN source
                // that masks it, and reversing the order would mask the theme instead. If bounds
                // is still null here, the layer covers the whole canvas.
                int count = canvas.saveLayer(bounds, null);
                canvas.drawBitmap(customerBg, 0, 0, paint);
                paint.setXfermode(xfermode);
                canvas.drawBitmap(themeBg, 0, 0, paint);
                canvas.restoreToCount(count);
            }
        }
    }

    public void setData(String customer, String theme) {
        Context context = getContext();
        // 判断 上下文 是否已经销毁
        if (ActivityUtilsKt.isDestroyed(context)) {
            return;
        }
        if (!TextUtils.isEmpty(customer)) {
            String url = HostUrlManager.compressImage2(customer);
            AppLogger.log(LOG_TAG, "麦位自定义URL：" + url);
            // A ".gif" at index 0 does not count; only a match after the first character selects
            // the GIF path.
            if (url.indexOf(".gif") > 0) {
                loadGif(url);
            } else {
                isGif = false;
                // Each download completes on its own and calls postInvalidate, which can be called
                // off the UI thread. onDraw copes with only one of the two bitmaps being present.
                GlideImageUtils.downloadUrl(context, url, new GlideImageLoader.BitmapLoadListener() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        setCustomerBg(MicBgView.this, scaleBitmapFor(MicBgView.this, bitmap));
                        AppLogger.log(LOG_TAG, "麦位自定义图片下载成功，width:" + getCustomerBg(MicBgView.this).getWidth() + ":height：" + getCustomerBg(MicBgView.this).getHeight());
                        postInvalidate();
                    }

                    @Override
                    public void onLoadFailed() {

                    }
                });
            }
        }
        if (!TextUtils.isEmpty(theme)) {
            String url = HostUrlManager.compressImage(theme);
            AppLogger.log(LOG_TAG, "房间主题URL：" + url);
            GlideImageUtils.downloadUrl(context, url, new GlideImageLoader.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    setThemeBg(MicBgView.this, scaleBitmapFor(MicBgView.this, bitmap));
                    AppLogger.log(LOG_TAG, "房间主题图片下载成功，width:" + getThemeBg(MicBgView.this).getWidth() + ":height：" + getThemeBg(MicBgView.this).getHeight());
                    postInvalidate();
                }

                @Override
                public void onLoadFailed() {

                }
            });
        }
    }

    /**
     * These static helpers do plain field access for the anonymous callbacks above and apply no
     * checks.
     */
    public static void setThemeBg(MicBgView view, Bitmap bitmap) {
        view.themeBg = bitmap;
    }

    public static Bitmap getThemeBg(MicBgView view) {
        return view.themeBg;
    }

    public static Bitmap getCustomerBg(MicBgView view) {
        return view.customerBg;
    }

    public static void setGif(MicBgView view, boolean gif) {
        view.isGif = gif;
    }

    public static void setCustomerBg(MicBgView view, Bitmap bitmap) {
        view.customerBg = bitmap;
    }

    public static Bitmap scaleBitmapFor(MicBgView view, Bitmap bitmap) {
        return view.scaleBitmap(bitmap);
    }
}
