/*
 * A view that plays hand-drawn gift batches by drawing each gift icon at grid positions one frame
 * at a time. addGiftBatch queues a batch, and startPlayback takes the next batch and loads one
 * icon per bean. Once every icon has loaded or failed, playRunnable runs on the handler every 50
 * ms and invalidates, and onDraw paints the first playedCount positions. When the count passes the
 * total, explodeRunnable and then finishRunnable run; finishRunnable clears the state and calls
 * startPlayback for the next queued batch. All runnables share the counters and currentPlayList
 * and must run on the same handler.
 */
package com.callerex.skwy.voiceroom.view.graffiti;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.app.SkwyApp;
import com.bumptech.glide.Glide;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;

import java.util.ArrayList;
import java.util.List;

import tyrantgit.explosionfield.ExplosionField;

import unnamed.EventLogger;
import unnamed.GoodsManager;
import unnamed.GraffitiGrid;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import unnamed.MainThreadHandler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.SkwyCommonUtils;
import unnamed.StartupTasks;
import unnamed.StateHolder2;
import com.bumptech.glide.request.transition.Transition;

/**
 * 手绘礼物播放控件
 */
public class GraffitiPlayView extends View {

    private final static String TAG = "GraffitiView_";

    //播放队列
    public List<List<GraffitiBean>> playQueue;

    //当前播放队列
    public List<GraffitiBean> currentPlayList;

    //当前播放总数
    public int totalGiftNum;

    //当前动画已播放次数
    public int playedCount;

    //当前图标已加载完成数量
    public int loadedIconCount;

    //播放间隔时间(ms)
    public final static long PLAY_INTERVAL_MS = 50L;

    //播放完毕延迟时间(ms)
    public final static long END_DELAY_MS = 3000L;

    //图标加载完成后延迟时间(ms)
    public final static long ICON_WAIT_MS = 500L;

    //繁忙等待上限，超时后强制播放下一组(ms)
    public final static long BUSY_WINDOW_MS = 20000L;

    public PlayStateListener listener;

    /**
     * Set true when startPlayback takes a batch and cleared by finishRunnable or resetCanvas;
     * onDraw paints nothing while it is false.
     */
    public boolean playing;

    /**
     * Start time of the current batch, which startPlayback compares against BUSY_WINDOW_MS.
     */
    public long lastPlayTime;

    /**
     * Every runnable in this class is posted here, so their reads and writes of the shared
     * counters happen in sequence.
     */
    public Handler handler = null;

    /**
     * Each run advances the frame count by one, and onDraw draws exactly playedCount positions in
     * total.
     */
    public Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            playedCount++;

            AppLogger.e(TAG, "playRunnable：当前播放次数" + playedCount + "/" + totalGiftNum);

            //播放结束
            if (playedCount > totalGiftNum) {
                AppLogger.e(TAG, "playRunnable：播放结束" + totalGiftNum);

                handler.postDelayed(explodeRunnable, END_DELAY_MS);
            } else {
                handler.postDelayed(playRunnable, PLAY_INTERVAL_MS);

                //每帧动画都需要动态生成,所以需要手动调用一次invalidate
                invalidate();
            }
        }
    };

    public ExplosionField explosionField;
    //爆炸后结束播放
    public Runnable explodeRunnable = new Runnable() {
        @Override
        public void run() {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            // The explosion is skipped when the view has no size, but the reset below is still
            // scheduled.
            if (viewWidth > 0 || viewHeight > 0) {
                explosionField.OooO0o(GraffitiPlayView.this);
            }
            // finishRunnable runs 500 ms after the explosion starts.
            handler.postDelayed(finishRunnable, ICON_WAIT_MS);
        }
    };

    //播放完毕重置
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing currentPlayList also makes icon callbacks that arrive late for this batch
            // stop counting.
            playedCount = 0;
            totalGiftNum = 0;
            currentPlayList = null;
            AppLogger.e(TAG, "finishRunnable：清空面板" + playQueue.size());

            //播放完毕重绘
            invalidate();
            // Brings scale and alpha back to 1 so the next batch is shown at full size and
            // opacity.
            animate().setDuration(150L).setStartDelay(150L).scaleX(1.0f).scaleY(1.0f).alpha(1.0f).start();

            playing = false;

            // Chains to the next queued batch; if the queue is empty, the view is hidden instead.
            startPlayback();
        }
    };

    public GraffitiPlayView(Context context) {
        super(context);
        init();
    }

    public GraffitiPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraffitiPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 重置界面
     */
    public final void resetCanvas(Canvas canvas) {
        // Cancels all three pending runnables so a broken batch cannot keep ticking, then moves on
        // to the next batch.
        playing = false;

        handler.removeCallbacks(explodeRunnable);
        handler.removeCallbacks(playRunnable);
        handler.removeCallbacks(finishRunnable);

        canvas.drawColor(Color.TRANSPARENT);

        startPlayback();
    }

    public final void init() {
        playQueue = new ArrayList<>();

        // The view's context must be an Activity, or this cast throws.
        explosionField = ExplosionField.OooO0O0((Activity) getContext());
        explosionField.OooO0Oo(ScreenUtils.dp2px(10.0F), ScreenUtils.dp2px(10.0F));

        handler = new MainThreadHandler();
    }

    /**
     * 添加礼物集合数据到播放队列
     */
    public void addGiftBatch(List<GraffitiBean> dataList) {
        // When gift effects are off, the batch is logged and dropped rather than queued.
        if (!SkwyCommonUtils.shouldShowGiftEffects()) {
            AppLogger.e(TAG, "礼物特效关闭，不展示手绘礼物");
            EventLogger.INSTANCE.logGraffitiSkipped(StateHolder2.INSTANCE.getMode(), SkwyCommonUtils.isGiftEffectsEnabled(), StateHolder2.INSTANCE.isAdEnabled());
            return;
        }

        // Batches are played in the order they arrive, first in first out.
        playQueue.add(dataList);

        AppLogger.e(TAG, "播放队列添加数据，当前长度：" + playQueue.size());

        startPlayback();
    }

    public final void startPlayback() {
        // 队列无数据，不播放，显示为闲置状态
        if (playQueue.isEmpty()) {
            setVisibility(GONE);
            AppLogger.e(TAG, "播放队列已无数据，现为闲置状态");
            return;
        }

        // 若当前正在播放，且未到最大繁忙区间，不做处理
        if (playing && System.currentTimeMillis() - BUSY_WINDOW_MS < lastPlayTime) {
            AppLogger.e(TAG, "播放队列繁忙，等待中。。。");
            return;
        }

        //开启播放
        lastPlayTime = System.currentTimeMillis();
        setVisibility(VISIBLE);
        // The counters restart for each batch, because playRunnable and onDraw compare against
        // them.
        playedCount = 0;
        totalGiftNum = 0;
        loadedIconCount = 0;

        playing = true;

        //创建当前播放集合绘制图案
        currentPlayList = playQueue.remove(0);

        // A bean with a gift count of N adds N frames to the total.
        for (final GraffitiBean graffitiBean : currentPlayList) {
            totalGiftNum += graffitiBean.giftNum;

            //获取商品goods详情,拿url
            GoodsTable goods;

            // Package gifts are looked up in GoodsManager; other gifts come from the gift panel
            // data, and either lookup may yield nothing.
            if (graffitiBean.isPackage()) {
                goods = GoodsManager.getInstance().getGoods(0, graffitiBean.giftId);
            } else {
                BaseGiftPanelBean giftPanelBean = StartupTasks.getInstance().getGiftPanelBean(graffitiBean.giftId);
                if (giftPanelBean == null) {
                    AppLogger.e(TAG, "商城goods查询失败,goodsId：" + graffitiBean.goodsId);
                    // A missing entry still counts as settled, so one bad gift does not stop the
                    // batch from starting.
                    onIconSettled();
                    continue;
                }

                goods = giftPanelBean.getGoodsInfo();
            }

            if (goods == null) {
                AppLogger.e(TAG, "goods查询失败,goodsId：" + graffitiBean.goodsId);
                onIconSettled();
                continue;
            }

            //拿到icon转bitmap
            Glide.with(SkwyApp.instance).load(HostUrlManager.compressImage(goods.getGoodsIoc(), 200)).override(GraffitiGrid.GRID_LENGTH).into(new SimpleTarget<Drawable>() {
                //准备图片绘制
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    //当前播放集合已被清空，直接结束
                    if (currentPlayList == null) {
                        //跳至空闲
                        handler.postDelayed(finishRunnable, 0);
                        // A null list means the batch was already reset, so the view is sent
                        // straight to the finish path.
                        return;
                    }

                    //礼物src转bitmap
                    graffitiBean.bitmap = ((BitmapDrawable) resource).getBitmap();

                    // Successful loads and failures settled through onIconSettled share this
                    // counter. Playback starts only when it equals the batch size.
                    loadedIconCount++;

                    AppLogger.e(TAG, "礼物ICON加载进度:" + loadedIconCount + "/" + currentPlayList.size());

                    //当所有ICON请求完毕，开启绘制，防止频繁刷新界面
                    if (loadedIconCount == currentPlayList.size()) {
                        handler.postDelayed(playRunnable, ICON_WAIT_MS);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Failures that arrive after a reset are ignored; otherwise they count as
                    // settled.
                    if (currentPlayList != null) {
                        onIconSettled();
                    }
                }
            });
        }
    }

    /**
     * Marks one bean as done without a bitmap. Whichever call brings the count to the batch size
     * schedules the first frame 500 ms later.
     */
    private void onIconSettled() {
        loadedIconCount++;
        if (loadedIconCount == currentPlayList.size()) {
            handler.postDelayed(playRunnable, ICON_WAIT_MS);
        }
    }

    /**
     * 设置播放监听
     */
    public void setGraffitiPlayStateListener(PlayStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn while idle or after finishRunnable, so the invalidate there clears the
        // view.
        if (!playing) {
            return;
        }

        //空数据处理
        if (currentPlayList == null || currentPlayList.size() <= 0) {
            AppLogger.e(TAG, "数据异常，currentPlayList无数据");
            // An empty or missing batch is abandoned from inside the draw pass.
            resetCanvas(canvas);
            return;
        }

        //当前绘画完成次数
        int currentDrawNum = 0;
        //绘画图案
        for (GraffitiBean graffitiBean : currentPlayList) {
            // Positions are counted across beans in list order. With playedCount 3, bean A holding
            // 2 positions and bean B holding 4, both of A's and the first of B's are drawn.
            // Drawing stops at the first bean that has no bitmap.
            for (GraffitiBean.Position position : graffitiBean.xyArr) {
                //遍历并绘制图像
                if (graffitiBean.bitmap == null) {
                    AppLogger.e(TAG, "---------------------本次绘制停止，bitmap == null---------------------");
                    return;
                }

                currentDrawNum++;

                //超出当前播放次数，退出绘制
                if (currentDrawNum > playedCount) {
                    AppLogger.e(TAG, "---------------------本次绘制停止，已达本次上限---------------------");
                    return;
                }

                AppLogger.e(TAG, "绘制该图案---x：" + position.x + "----y：" + position.y);

                // The grid coordinates are turned into pixel offsets by GraffitiGrid, and the
                // bitmap is placed at that top-left corner.
                canvas.drawBitmap(graffitiBean.bitmap, GraffitiGrid.toPixelX(position.x), GraffitiGrid.toPixelY(position.y), null);

            }
        }
    }

    /**
     * A callback pair for the start and end of playback, registered through
     * setGraffitiPlayStateListener.
     */
    public interface PlayStateListener {
        /**
         * 开始
         */
        void onStart();

        /**
         * 结束
         */
        void onFinish();
    }

}
