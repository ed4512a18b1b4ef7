/*
 * Stacks four full-size children in one FrameLayout: an ImageView, a looping Lottie view, an SVGA
 * view and a PAG view. Each resource setter leaves exactly one of them visible. setMovieResource
 * sends names starting with "emoj" to asset loading and everything else to URL loading. Each of
 * these picks a child by file extension, hides and stops the other three, then loads into the
 * chosen one. setResourceId always uses the ImageView.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGImageView;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import androidx.annotation.Nullable;
import unnamed.PagPlayer;
import unnamed.SvgaUtils;
import androidx.annotation.NonNull;

public class AnimationGifView extends FrameLayout {

    public LottieAnimationView lottieView;
    public SVGAImageView svgaView;
    public PAGImageView pagView;

    public ImageView imageView;

    public AnimationGifView(@NonNull Context context) {
        this(context,  null);
    }

    public AnimationGifView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in this order, so later ones draw on top: the image first, then Lottie,
     * SVGA and PAG. The first three share one match-parent params object (-1, -1), while the PAG
     * view is set up by PagPlayer instead.
     */
    public final void initViews(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(layoutParams);
        addView(imageView);
        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(layoutParams);
        lottieView.loop(true);
        addView(lottieView);
        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);
        pagView = new PAGImageView(getContext());
        PagPlayer.configureLoopingImage(pagView);
        addView(pagView);
    }

    /**
     * Every constructor funnels here, so the children exist before any setter can run.
     */
    public AnimationGifView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void setEmojiResource(String movieStr) {
        try {
            if (movieStr.endsWith("json")) {
                svgaView.setVisibility(View.GONE);
                svgaView.OooOoo0();

                pagView.setVisibility(View.GONE);
                pagView.pause();

                imageView.setVisibility(View.GONE);

                lottieView.setVisibility(View.VISIBLE);
                lottieView.setAnimation(movieStr);
                lottieView.playAnimation();
            } else if (movieStr.endsWith("svga")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();

                pagView.setVisibility(View.GONE);
                pagView.pause();

                imageView.setVisibility(View.GONE);

                svgaView.setVisibility(View.VISIBLE);
                SvgaUtils.loadAssetSvga(svgaView, movieStr);
            } else if (movieStr.endsWith("pag")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(View.GONE);

                svgaView.setVisibility(View.GONE);
                svgaView.OooOoo0();

                pagView.setVisibility(View.VISIBLE);
                PagPlayer.loadAssetToCache(pagView, movieStr);
            } else {
                lottieView.setVisibility(View.GONE);

                svgaView.setVisibility(View.GONE);
                svgaView.OooOoo0();

                pagView.setVisibility(View.GONE);
                pagView.pause();

                lottieView.cancelAnimation();
                imageView.setVisibility(View.VISIBLE);
                GlideImageUtils.loadObjectImage(imageView, "file:///android_asset/" + movieStr);
            }
            return;
        } catch (Throwable th) {
            return;
        }
    }

    /**
     * The string first goes through HostUrlManager.compressImage, and the json and svga tests use
     * that result. Each branch loads remotely with the same per-extension routing as the asset
     * case. Failures inside the try are swallowed. The compressImage call sits outside the try, so
     * an exception from it reaches the caller.
     */
    public final void setUrlResource(String movieStr) {
        String movieStr2 = HostUrlManager.compressImage(movieStr);
        try {
            if (movieStr2.endsWith("json")) {
                svgaView.setVisibility(View.GONE);
                svgaView.OooOoo0();

                pagView.setVisibility(View.GONE);
                pagView.pause();

                imageView.setVisibility(View.GONE);

                lottieView.setVisibility(View.VISIBLE);
                lottieView.setAnimationFromUrl(movieStr2);
                lottieView.playAnimation();
            } else if (movieStr2.endsWith("svga")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();

                imageView.setVisibility(View.GONE);

                pagView.setVisibility(View.GONE);
                pagView.pause();

                svgaView.setVisibility(View.VISIBLE);
                SvgaUtils.loadHttpSvga(svgaView, movieStr2);
            }else if (movieStr.endsWith("pag")) {
                lottieView.setVisibility(View.GONE);
                lottieView.cancelAnimation();

                imageView.setVisibility(View.GONE);

                svgaView.setVisibility(View.GONE);
                svgaView.OooOoo0();

                pagView.setVisibility(View.VISIBLE);
                PagPlayer.downloadAndLoad(pagView, movieStr2);
            } else {
                lottieView.setVisibility(View.GONE);

                svgaView.setVisibility(View.GONE);
                svgaView.OooOoo0();
                lottieView.cancelAnimation();

                pagView.setVisibility(View.GONE);
                pagView.pause();

                imageView.setVisibility(View.VISIBLE);
                GlideImageUtils.loadImageAuto(imageView, movieStr2);
            }
            return;
        } catch (Throwable th) {
            return;
        }
    }

    public void setMovieResource(String movieStr) {
        // The prefix test is case-sensitive and throws on null, unlike the two loaders it calls.
        if (movieStr.startsWith("emoj")) {
            setEmojiResource(movieStr);
        } else {
            setUrlResource(movieStr);
        }
    }

    /**
     * Hides and stops the three animation views, then loads the id into the ImageView, with no
     * exception guard.
     */
    public void setResourceId(int movieId) {
        lottieView.setVisibility(View.GONE);

        svgaView.setVisibility(View.GONE);
        svgaView.OooOoo0();

        pagView.setVisibility(View.GONE);
        pagView.pause();

        lottieView.cancelAnimation();
        imageView.setVisibility(View.VISIBLE);
        GlideImageUtils.loadImageAuto(imageView, movieId);
    }
}
