/*
 * Plays one mic animation in two stacked children, an SVGA view and a PAG view, showing whichever
 * one matches the URL suffix. playAnim first sizes both children, then sends URLs that start with
 * "emoj" to asset loading and all other URLs to network loading through
 * HostUrlManager.compressImage. When earlyEnd is positive and a callback is set, onEarlyEnd is
 * posted earlyEnd ms after playback begins and the natural end stays silent; otherwise onFinished
 * fires at the natural end. earlyEndTask and pagListener are shared by every play: each play
 * cancels the pending task and swaps the PAG listener, and stopAnim clears both. A URL ending in
 * neither "svga" nor "pag" plays nothing.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;

import org.libpag.PAGView;

import unnamed.AppHandlers;
import unnamed.HostUrlManager;
import unnamed.PagPlayer;
import unnamed.SvgaCallback;
import unnamed.SvgaUtils;

public class MicAnimPlayView extends RelativeLayout {

    /**
     * Taken from the XML layout_width and layout_height; these can be negative (-1 MATCH_PARENT,
     * -2 WRAP_CONTENT, -1 when absent), and playAnim only scales when animWidth is positive.
     */
    public int animWidth;
    public int animHeight;

    /**
     * onFinished is only called when earlyEnd is zero or negative, because a positive value
     * returns early and reports through onEarlyEnd instead.
     */
    public static interface FinishCallback {
        void onFinished(int earlyEnd);

        void onEarlyEnd();
    }

    public FinishCallback finishCallback;
    public SVGAImageView svgaView;
    public PAGView pagView;
    /**
     * Holds the last delayed early-end runnable so later plays and stopAnim can cancel it with
     * removeCallbacks.
     */
    private Runnable earlyEndTask;
    /**
     * Holds the listener currently attached to pagView so the next play or stopAnim can detach it.
     */
    private PAGView.PAGViewListener pagListener;


    public MicAnimPlayView(Context context) {
        this(context, null);
    }

    public MicAnimPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicAnimPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        // Indices 2 and 3 are the positions of layout_width and layout_height in the requested
        // array.
        TypedArray typedArray  = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.id, android.R.attr.background, android.R.attr.layout_width, android.R.attr.layout_height });
         animWidth = typedArray.getLayoutDimension(2, -1);
         animHeight = typedArray.getLayoutDimension(3, -1);
         typedArray.recycle();
    }

    public final void playEmojiAnim(String url,boolean loop,int earlyEnd){
        // Cancels a pending early end from the previous play so it cannot fire during this one.
        AppHandlers.mainHandler.removeCallbacks(earlyEndTask);
        if (url.endsWith("svga")){
            svgaView.setVisibility(VISIBLE);
            pagView.setVisibility(GONE);
            svgaView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    // With an early end the callback already fired from the delayed task
                    if(earlyEnd>0){
                        return;
                    }
                    if(finishCallback!=null){
                        finishCallback.onFinished(earlyEnd);
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
            SvgaUtils.playAssetSvga(svgaView,url,false);
            // For SVGA the timer starts as soon as loading is requested, not when frames appear:
            // with earlyEnd 2000, onEarlyEnd runs about 2 s after this call.
            if(finishCallback!=null&&earlyEnd>0){
                AppHandlers.mainHandler.postDelayed(earlyEndTask = new Runnable() {
                    @Override
                    public void run() {
                        finishCallback.onEarlyEnd();
                    }
                },earlyEnd);
            }
        }else if (url.endsWith("pag")){
            svgaView.setVisibility(GONE);
            pagView.setVisibility(VISIBLE);
            // Passes -1 when loop is set and 1 otherwise.
            PagPlayer.applyScaleAndLoopView(pagView,loop?-1:1);
            PAGView.PAGViewListener pagViewListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    // For PAG the timer starts only when playback actually begins; each start
                    // posts a new task and overwrites earlyEndTask.
                    if(finishCallback!=null&&earlyEnd>0){
                        AppHandlers.mainHandler.postDelayed(earlyEndTask = new Runnable() {
                            @Override
                            public void run() {
                                finishCallback.onEarlyEnd();
                            }
                        },earlyEnd);
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    // The listener removes itself at the end, so a finished play cannot report
                    // again.
                    pagView.removeListener(this);
                    if(earlyEnd>0){
                        return;
                    }
                    if(finishCallback!=null){
                        finishCallback.onFinished(earlyEnd);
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
            };
            // The previous play's listener is removed before the new one is added, so only one
            // listener from this view is attached at a time.
            pagView.removeListener(pagListener);
            pagListener = pagViewListener;
            pagView.addListener(pagViewListener);
            PagPlayer.loadAssetBytes(pagView, url);
        }
    }

    public void playAnim(String url, boolean loop, int earlyEnd, float mulScale) {
       // Scale the declared size when known, otherwise fill and center in the parent
       if(mulScale>0&&animWidth>0){
           ViewGroup.LayoutParams svgaLayoutParams = svgaView.getLayoutParams();
           // For example, animWidth 100 px with mulScale 1.5 gives 150 px; the int cast drops any
           // fraction.
           svgaLayoutParams.width=(int) (animWidth*mulScale);
           svgaLayoutParams.height=(int) (animHeight*mulScale);
           svgaView.setLayoutParams(svgaLayoutParams);
           ViewGroup.LayoutParams layoutParams = pagView.getLayoutParams();
           layoutParams.width=(int) (animWidth*mulScale);
           layoutParams.height=(int) (animHeight*mulScale);
           pagView.setLayoutParams(layoutParams);
       }else {
           // One fresh LayoutParams is shared by both children, which replaces any size set by an
           // earlier scaled play.
           LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
           layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
           svgaView.setLayoutParams(layoutParams);
           pagView.setLayoutParams(layoutParams);
       }
        if (url.startsWith("emoj")){
            playEmojiAnim(url,loop,earlyEnd);
        }else {
            playNormalAnim(url,loop,earlyEnd);
        }
    }

    public final void playNormalAnim(String url, boolean loop, int earlyEnd) {
        AppHandlers.mainHandler.removeCallbacks(earlyEndTask);
        if (url.endsWith("svga")){
            svgaView.setVisibility(VISIBLE);
            // Sets 0 loops when loop is set and 1 otherwise; the emoji SVGA path sets no loop
            // count, so there loop has no effect on SVGA.
            svgaView.setLoops(loop?0:1);
            pagView.setVisibility(GONE);
            svgaView.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    if(earlyEnd>0){
                        return;
                    }
                    if(finishCallback!=null){
                        finishCallback.onFinished(earlyEnd);
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
            // The URL goes through compressImage before download; the PAG branch below does the
            // same.
            SvgaUtils.loadHttpSvga(svgaView, HostUrlManager.compressImage(url));

            if(finishCallback!=null&&earlyEnd>0){
                AppHandlers.mainHandler.postDelayed(earlyEndTask = new Runnable() {
                    @Override
                    public void run() {
                        finishCallback.onEarlyEnd();
                    }
                },earlyEnd);
            }
        }else if (url.endsWith("pag")){
            svgaView.setVisibility(GONE);
            PagPlayer.applyScaleAndLoopView(pagView,loop?-1:1);
            pagView.setVisibility(VISIBLE);
            PAGView.PAGViewListener pagViewListener = new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    if(finishCallback!=null&&earlyEnd>0){
                        AppHandlers.mainHandler.postDelayed(earlyEndTask = new Runnable() {
                            @Override
                            public void run() {
                                finishCallback.onEarlyEnd();
                            }
                        },earlyEnd);
                    }
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    pagView.removeListener(this);
                    if(earlyEnd>0){
                        return;
                    }
                    if(finishCallback!=null){
                        finishCallback.onFinished(earlyEnd);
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
            };
            pagView.removeListener(pagListener);
            pagListener = pagViewListener;
            pagView.addListener(pagViewListener);
            PagPlayer.downloadAndLoadBytes(pagView,HostUrlManager.compressImage(url));
        }
    }

    public void stopAnim() {
        // Stops both players, detaches the PAG listener and cancels any pending early end, so
        // neither the timer nor that listener can report after this.
        svgaView.OooOoo0();
        pagView.stop();
        pagView.removeListener(pagListener);
        AppHandlers.mainHandler.removeCallbacks(earlyEndTask);
    }

    /**
     * Both children fill the view and are centered, sharing one LayoutParams; the PAG view is
     * added last, so it draws above the SVGA view.
     */
    public final void initViews() {
        setClickable(false);
        setEnabled(false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);
        pagView = new PAGView(getContext());
        pagView.setLayoutParams(layoutParams);
        addView(pagView);
    }

    /**
     * The early-end timer is only posted if a callback is already set when playback starts (at the
     * play call for SVGA, at animation start for PAG), so set it before playing.
     */
    public void setCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }
}
