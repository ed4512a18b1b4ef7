/*
 * Shows a nickname pendant from a goods id or a URL, using one of three overlaid children: a
 * static image, a Lottie animation or an SVGA animation. setResource resolves the id through a
 * shared LRU cache and the goods manager, then hands the resource URL to setResourceUrl.
 * setResourceUrl picks the child by the URL's suffix. A generation counter lets a late SVGA parse
 * result be ignored after a newer load, and errors fall back to showPlaceholder.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.callerex.skwy.db.table.GoodsTable;
import com.opensource.svgaplayer.OooO0o;
import com.opensource.svgaplayer.OooOO0;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieListener;
import unnamed.SvgaUtils;
import unnamed.TrackingEvents;
import unnamed.UrlUtils2;
import com.opensource.svgaplayer.SVGADrawable;

public class NickPendantView extends RelativeLayout {
    public static String TAG_NAME = "com.callerex.skwy.voiceroom.view,NickPendantView";
    /**
     * Static, so all instances share it. It holds up to 15 goods entries keyed by the decimal
     * string of the id. Only non-null lookups are stored, so a missing id is queried again each
     * time.
     */
    public static LruCache<String,GoodsTable> goodsCache = new LruCache<>(15);
    public ImageView imageView;
    public LottieAnimationView lottieView;
    public SVGAImageView svgaView;
    /**
     * Incremented on every setResourceUrl call. The SVGA callbacks compare it with their captured
     * value to drop results from superseded loads.
     */
    private int loadGeneration;
    public NickPendantView(Context context) {
        this(context, null);
    }

    public NickPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NickPendantView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChildViews();
    }

    public final void initChildViews() {
        setVisibility(VISIBLE);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(params);
        addView(imageView);
        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(params);
        lottieView.loop(true);
        addView(lottieView);
        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(params);
        addView(svgaView);
    }

    public static SVGAImageView getSvgaView(NickPendantView view) {
        return view.svgaView;
    }

    public static void showPlaceholderFor(NickPendantView view) {
        view.showPlaceholder();
    }

    public static String getTagName() {
        return TAG_NAME;
    }

    /**
     * Stops both animations, hides their views and leaves only the static image view visible. It
     * is the shared fallback for every failure path.
     */
    public final void showPlaceholder() {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.OooOoo0();
        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        GlideImageUtils.loadImageAuto(imageView, "");
    }

    public void setResource(int number) {
        GoodsTable resource = goodsCache.get("" + number);
        if (resource == null) {
            try {
                // Category 42 holds the pendants. Lookup errors are swallowed, and the id is then
                // treated as having no resource.
                resource = GoodsManager.getInstance().getGoods(42, number);
                if (resource != null) {
                    goodsCache.put("" + number,resource);
                }
            } catch (Throwable ignore) {
            }
        }

        // No resource or an empty animation URL hides the whole view.
        if (resource != null && !TextUtils.isEmpty(resource.getGoodsResourceAnimation())) {
            setVisibility(VISIBLE);
            setResourceUrl(resource.getGoodsResourceAnimation());
        } else {
            setVisibility(GONE);
        }
    }

    public void setResourceUrl(String url) {
        String compressUrl = HostUrlManager.compressImage(url);
        // The generation is taken from the compressed URL's load, before any branch, so all three
        // formats invalidate pending SVGA callbacks.
        final int generation = ++loadGeneration;
        try {
            // The suffix is checked on the compressed URL: "json" goes to Lottie, "svga" to the
            // SVGA view, and anything else to the image loader.
            if (compressUrl.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.OooOoo0();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                lottieView.setAnimationFromUrl(compressUrl);
                // Any Lottie load failure replaces the animation with the placeholder.
                lottieView.setFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(@NonNull Throwable throwable) {
                        showPlaceholder();
                    }
                });
                lottieView.playAnimation();

            } else if (compressUrl.endsWith("svga")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(VISIBLE);

                // The SVGA URL is handed to SvgaUtils and also parsed separately. The parse
                // callback below puts the result on the view.
                SvgaUtils.loadHttpSvga(svgaView, compressUrl);

                try {
                    SvgaUtils.getParser().Oooo00O(UrlUtils2.toUrl(compressUrl), new
                            OooO0o.OooO0OO() {
                                @Override
                                public void OooO00o(@NonNull OooOO0 videoItem) {
                                    AppLogger.log(TAG_NAME, "HTTP_SVGA_SUCCESS");
                                    // Logging happens before this check, so superseded loads still
                                    // log success but do not touch the view.
                                    if (generation != loadGeneration) {
                                        return;
                                    }
                                    SVGADrawable Drawable = new SVGADrawable(videoItem);
                                    getSvgaView(NickPendantView.this).setImageDrawable(Drawable);
                                    getSvgaView(NickPendantView.this).OooOo0();
                                }

                                @Override
                                public void onError() {
                                    // Failures are tracked even for superseded loads. Only a
                                    // current one switches to the placeholder.
                                    TrackingEvents.INSTANCE.trackPlayFailed(compressUrl, "", "");
                                    if (generation != loadGeneration) {
                                        return;
                                    }
                                    showPlaceholder();
                                }
                            });

                } catch (Exception e) {
                    // A parse setup error, such as a URL rejected by UrlUtils2, falls back to the
                    // placeholder.
                    e.printStackTrace();
                    showPlaceholder();
                }


            } else {
                // Other URLs are treated as static images. Both animations are stopped first, so
                // they do not keep running hidden.
                lottieView.setVisibility(GONE);
                svgaView.setVisibility(GONE);
                svgaView.OooOoo0();
                lottieView.cancelAnimation();
                imageView.setVisibility(VISIBLE);
                GlideImageUtils.loadImageAuto(imageView,compressUrl);

            }
        } catch (Throwable ignore) {
            // Any error during the switch also falls back to the placeholder.
            showPlaceholder();
        }
    }
}
