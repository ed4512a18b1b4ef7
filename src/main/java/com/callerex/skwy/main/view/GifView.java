/*
 * Shows one animated or still resource inside a rounded white box, choosing among an ImageView, a
 * Lottie view, an SVGA view and a PAG view by how the resource string ends. setMovieResource posts
 * a MovieResourceEvent, then sends strings starting with "emoj" to the asset loader and all others
 * to the network loader. Each loader hides the three views it does not use, stopping the Lottie,
 * SVGA and PAG players among them, before showing and loading the fourth. The visible flag is
 * updated by the layout, screen and visibility callbacks and controls redraw requests. onLayout
 * also shifts a triangle image sideways when the view sits in a window near the left or far to the
 * right.
 */
package com.callerex.skwy.main.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.callerex.skwy.R;
import com.callerex.skwy.utils.ShapeBuilder;
import com.opensource.svgaplayer.SVGAImageView;

import hwc.app.build.databinding.ViewGifViewBinding;

import org.libpag.PAGView;

import org.greenrobot.eventbus.EventBus;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.MovieResourceEvent;
import unnamed.PagPlayer;
import unnamed.SvgaUtils;

public class GifView extends FrameLayout {
    public ImageView imageView;
    public LottieAnimationView lottieView;
    public PAGView pagView;
    public SVGAImageView svgaView;
    /**
     * True when the last layout, screen or visibility callback saw the view as shown; the
     * constructor starts it as true.
     */
    public boolean visible;
    public ViewGifViewBinding binding;
    public volatile boolean running = false;

    public GifView(Context context) {
        this(context, null);
    }
    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        visible = true;
        initViews(context);

    }


    public final void initViews(Context context) {
        // Inflated with attachToParent false, so the root is added by hand on the next line.
        binding = ViewGifViewBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        ShapeBuilder.create().setRadiusSize(8.0F).setSolidColorRes(R.color.skwy_c_ffffff)
                .buildDrawable(binding.llContent);
        // One match-parent params object (-1 is MATCH_PARENT) is shared by the image, Lottie and
        // SVGA views. All four views fill llContent and stack in the order they are added, and the
        // loaders make only one of them visible at a time.
        RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(-1, -1);
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(fp);
        binding.llContent.addView(imageView);

        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(fp);
        // Lottie animations repeat without end.
        lottieView.loop(true);
        binding.llContent.addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(fp);
        binding.llContent.addView(svgaView);

        pagView = new PAGView(getContext());
        PagPlayer.configureLooping(pagView);
        binding.llContent.addView(pagView);
    }

    @SuppressLint("NewApi")
    public final void invalidateIfVisible() {
        if (visible) {
            postInvalidateOnAnimation();
        }
    }



    /**
     * Sets ivTriangle's translationX at once: with a zero duration the animator jumps straight to
     * the last value, so (0, -40) leaves the triangle at -40.
     */
    public final void animateTriangle(float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivTriangle, "translationX", values);
        animator.setDuration(0);
        animator.start();
    }

    // ===============================================================
    // 本地资源
    // ===============================================================
    public final void loadLocalResource(String res) {
        // Any Throwable from switching or loading is caught and dropped, so after a failure the
        // views stay as they were when it was thrown.
        try {
            // The raw string's ending decides the player, so "a.json" goes to Lottie; names ending
            // in none of json, svga or pag fall through to the image branch.
            if (res.endsWith("json")) {
                {
                    svgaView.setVisibility(GONE);
                    svgaView.OooOoo0();

                    pagView.setVisibility(GONE);
                    pagView.stop();

                    imageView.setVisibility(GONE);

                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.setAnimation(res);
                    lottieView.playAnimation();
                }
            } else if (res.endsWith("svga")) {
                {
                    lottieView.setVisibility(GONE);
                    lottieView.cancelAnimation();
                    pagView.setVisibility(GONE);
                    pagView.stop();

                    imageView.setVisibility(GONE);

                    svgaView.setVisibility(View.VISIBLE);
                    SvgaUtils.loadAssetSvga(svgaView, res);
                }
            } else if (res.endsWith("pag")) {
                {
                    lottieView.setVisibility(GONE);
                    lottieView.cancelAnimation();
                    imageView.setVisibility(GONE);

                    svgaView.setVisibility(GONE);
                    svgaView.OooOoo0();

                    pagView.setVisibility(VISIBLE);
                    PagPlayer.loadAssetBytes(pagView, res);
                }
            } else {
                lottieView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.OooOoo0();
                pagView.setVisibility(GONE);
                pagView.stop();

                lottieView.cancelAnimation();
                imageView.setVisibility(View.VISIBLE);

                String path = "file:///android_asset/" + res;
                GlideImageUtils.loadObjectImage(imageView, path);
            }
        } catch (Throwable e) {
        }
    }
    // ===============================================================

    // ===============================================================
    // 网络资源
    // ===============================================================
    public final void loadResource(String res) {
        // Network strings are first rewritten by HostUrlManager.compressImage, and the players
        // load the rewritten url.
        String url = HostUrlManager.compressImage(res);
        try {
            if (url.endsWith("json")) {
                {
                    svgaView.setVisibility(GONE);
                    svgaView.OooOoo0();

                    pagView.setVisibility(GONE);
                    pagView.stop();

                    imageView.setVisibility(GONE);

                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.setAnimationFromUrl(url);
                    lottieView.playAnimation();
                }
            } else if (url.endsWith("svga")) {
                {
                    lottieView.setVisibility(GONE);
                    lottieView.cancelAnimation();
                    imageView.setVisibility(GONE);
                    pagView.setVisibility(GONE);
                    pagView.stop();

                    svgaView.setVisibility(View.VISIBLE);
                    SvgaUtils.loadHttpSvga(svgaView, url);
                }
            } else if (res.endsWith("pag")) {
                {
                    lottieView.setVisibility(GONE);
                    lottieView.cancelAnimation();
                    imageView.setVisibility(GONE);

                    svgaView.setVisibility(GONE);
                    svgaView.OooOoo0();

                    pagView.setVisibility(VISIBLE);
                    PagPlayer.downloadAndLoadBytes(pagView, url);
                }
            } else {
                lottieView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.OooOoo0();
                lottieView.cancelAnimation();
                pagView.setVisibility(GONE);
                pagView.stop();

                imageView.setVisibility(View.VISIBLE);
                // Anything not matched as json, svga or pag is handed to
                // GlideImageUtils.loadImageAuto.
                GlideImageUtils.loadImageAuto(imageView, url);
            }
        } catch (Throwable e) {
        }
    }
    // ===============================================================

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout pass resets visible from the view's own visibility.
        this.visible = getVisibility() == View.VISIBLE;
        // The triangle is first reset to no shift, so an old offset does not stay when neither
        // edge test below holds.
        animateTriangle(0,0);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The edge tests run only when the view is laid out directly in a window, where the params
        // carry x and width.
        if (layoutParams instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) layoutParams;
            int x = windowParams.x;
            int width = windowParams.width;
            int rightEdge = x + width;
            // With width 300, the left test is x < 100 and shifts the triangle to -60. The right
            // test is x + 300 > 900, so x > 600, and it shifts the triangle to +60.
            if (x < width / 3) {
                animateTriangle(0,-width / 5 );
            }
            if (rightEdge > width * 3) {
                animateTriangle(0,width / 5);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Turning the screen off clears visible, so invalidateIfVisible posts nothing.
        this.visible = screenState == View.SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @Override
    @SuppressLint("NewApi")
    public void onVisibilityChanged(View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Also runs when an ancestor's visibility changes; only the visibility passed in is
        // checked.
        this.visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }


    public void setMovieResource(String movieResource) {
        // The event is posted on every call, before loading, whichever branch follows.
        EventBus.getDefault().post(new MovieResourceEvent());
        // The prefix picks the source: "emoji_1.svga" loads from assets, and any other string goes
        // through loadResource. A null movieResource throws here, outside the loaders' try blocks.
        if (movieResource.startsWith("emoj")) {
            loadLocalResource(movieResource);
        } else {
            loadResource(movieResource);
        }
    }

}
