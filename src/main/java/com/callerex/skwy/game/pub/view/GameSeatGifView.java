/*
 * Plays one seat emoji at a time inside this frame, picking an SVGA, PAG or Glide image view from
 * EmojInfo's type. The new view replaces whatever child was there before. Each path ends by
 * calling GifPlayCallback.onFinish: the SVGA callback after its single loop, the PAG listener on
 * animation end, ImageLoadCallback when a GIF finishes or an image load fails, and playEmoji
 * itself at once when given null. The SVGA and image paths also remove their view on finish.
 */
package com.callerex.skwy.game.pub.view;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

import unnamed.CallbackAnimatable;
import unnamed.GlideImageLoader;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagPlayer;
import unnamed.SvgaCallback;
import unnamed.SvgaUtils;

/**
 * 游戏座位表情动画控件
 * 支持格式:
 * 1. SVGA动画
 * 2. PAG动画
 * 3. 图片/GIF动图
 */
public class GameSeatGifView extends FrameLayout {
    /**
     * May be null; every place that calls onFinish checks it first.
     */
    public GifPlayCallback gifPlayCallback;
    /**
     * One instance, created in each constructor and reused for every image load. Its onComplete
     * reports to whichever gifPlayCallback is set when it fires.
     */
    public ImageLoadCallback imageLoadCallback;

    public GameSeatGifView(@NonNull Context context) {
        super(context);
        initImageLoadCallback(context);
    }

    public GameSeatGifView(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context,
                attrs);
        initImageLoadCallback(context);
    }

    public GameSeatGifView(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context,
                attrs,
                defStyleAttr);
        initImageLoadCallback(context);
    }

    /**
     * LayoutParams here resolves to FrameLayout's, filling this view both ways.
     */
    private ViewGroup.LayoutParams getMatchLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // 创建ImageView
    public final ImageView createImageView() {
        // Clearing first keeps at most one child. createPagView does not clear, but playEmoji
        // clears before calling it, so a PAG view also ends up as the only child.
        removeAllViews();
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView);
        return imageView;
    }

    // 创建SVGAImageView
    public final SVGAImageView createSvgaView() {
        removeAllViews();
        SVGAImageView svgaImageView = new SVGAImageView(getContext());
        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaImageView.setLayoutParams(getMatchLayoutParams());
        svgaImageView.setLoops(1); // 设置只播放一次
        // On finish the view is removed before the listener is told, so the frame is empty by the
        // time onFinish runs.
        svgaImageView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                removeAllViews();
                if (gifPlayCallback != null) {
                    gifPlayCallback.onFinish();
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame,
                    double percentage) {
            }
        });
        addView(svgaImageView);
        return svgaImageView;
    }

    public final PAGView createPagView() {
        PAGView pagView = new PAGView(getContext());
        PagPlayer.configureLooping(pagView);
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // Notifies without removing the PAGView. It stays until the next playEmoji or
                // clear.
                if (gifPlayCallback != null) {
                    gifPlayCallback.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        pagView.setLayoutParams(getMatchLayoutParams());
        addView(pagView);
        return pagView;
    }

    // 播放EmojInfo对象
    public void playEmoji(EmojInfo emoj) {
        // Cleared before the null check, so the previous emoji's view is dropped even when nothing
        // new will play.
        removeAllViews();
        if (emoj == null) {
            if (gifPlayCallback != null) {
                gifPlayCallback.onFinish();
            }
            return;
        }
        // Type 0 plays as SVGA and type 2 as PAG; any other value, 1 included, falls through to
        // the image path.
        if (emoj.getEmojType() == 0) {
            SVGAImageView imageView = createSvgaView();
            String emojiUrlOrId = emoj.getAnim();
            // An anim starting with "emoj" is treated as a bundled asset name. Anything else is
            // treated as a remote address and passed through compressImage.
            if (emoj.getAnim().startsWith("emoj")) {
                SvgaUtils.playAssetSvga(imageView,
                        emojiUrlOrId,
                        false);
            } else {
                SvgaUtils.loadHttpSvga(imageView,
                        HostUrlManager.compressImage(emojiUrlOrId));
            }
        } // 播放PAG动画表情
        else if (emoj.getEmojType() == 2) {
            PAGView pagView = createPagView();
            String emojiUrlOrId = emoj.getAnim();
            // Same prefix rule as the SVGA branch: bundled bytes versus a download.
            if (emoj.getAnim().startsWith("emoj")) {
                PagPlayer.loadAssetBytes(pagView, emojiUrlOrId);
            } else {
                PagPlayer.downloadAndLoadBytes(
                        pagView,
                        HostUrlManager.compressImage(emojiUrlOrId)
                );
            }
        } else {
            ImageView imageView = createImageView();
            if (emoj.isOnline()) {
                GlideImageUtils.loadImageWithCallback(imageView,
                        HostUrlManager.compressImage(emoj.getAnim()),
                        imageLoadCallback);
            } else {
                GlideImageUtils.loadImageWithCallback(imageView,
                        "file:///android_asset/" + emoj.getAnim(),
                        imageLoadCallback);
            }
        }
    }

    /**
     * gif图片播放完成回调状态类
     */
    public class ImageLoadCallback implements GlideImageLoader.ResourceLoadListener {
        @Override
        public void onLoadFailed() {
            // A failed load counts as completion, so the listener is not left waiting for an end
            // that never comes.
            onComplete();
        }

        @Override
        public void onResourceReady(GifDrawable gifDrawable) {
            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    // Unregistering here makes the callback fire once per load, even if the
                    // drawable keeps animating or is started again.
                    gifDrawable.unregisterAnimationCallback(this);
                    ImageLoadCallback.this.onComplete();
                }
            });
            gifDrawable.start();
        }

        /**
         * Notifies before removing views, the reverse of the SVGA order. It is synchronized on
         * this callback object, which all image loads share.
         */
        public synchronized void onComplete() {
            if (gifPlayCallback != null) {
                gifPlayCallback.onFinish();
            }
            removeAllViews();
        }
    }

    public final void initImageLoadCallback(Context context) {
        imageLoadCallback = new ImageLoadCallback();
    }


    /**
     * 清除所有视图
     */
    public void clear() {
        // Removes the current view without calling onFinish.
        removeAllViews();
    }

    /**
     * 播放结束回调
     */
    public interface GifPlayCallback {
        public void onFinish();
    }

    /**
     * 设置播放结束回调
     */
    public void setGifPlayCallback(GifPlayCallback callback) {
        this.gifPlayCallback = callback;
    }
}
