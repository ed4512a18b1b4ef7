/*
 * Draws a ripple of filled circles centred at (endRadius, endRadius) that grow from startRadius to
 * endRadius while their colour and alpha shift from the start to the end values. start adds the
 * first circle and schedules a frame message. Each frame advances the radii, adds circles up to
 * maxCircles while running, drops those past endRadius and invalidates, and onDraw schedules the
 * next frame while any circle remains. stop only ends spawning, so the remaining circles finish
 * growing and the loop ends once the list is empty.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.callerex.skwy.R;

import java.util.ArrayList;
import java.util.List;

import com.callerex.skwy.R;
import unnamed.MainThreadHandler;
import androidx.annotation.Nullable;
import unnamed.ScreenUtils;

/**
 * 语音播放的声波动画效果. 支持自动起一个个圈，最后渐变消失
 */
public class WaveView extends View {
    public Paint paint;
    public float startRadius, endRadius;
    public int startColor = 0xffffffff, endColor = 0xffffffff;
    public float startAlpha = 0.4f, endAlpha = 0;// 圈的颜色发生渐变

    public float radiusStep; // 每毫秒增加值
    public boolean running = false;
    public int maxCircles;
    public List<WaveCircle> circles;
    public Handler frameHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            if (circles.size() <= 0) return;
            // Uses the time elapsed since the frame was scheduled, so growth follows real time.
            // Example: startRadius 24 px, endRadius 40 px and duration 1000 ms give radiusStep
            // 0.016 px/ms, and a 50 ms frame adds 0.8 px.
            long time_step = System.currentTimeMillis() - lastFrameTime;
            List<WaveCircle> removedCircles = new ArrayList<>(); // 超出后移除
            int idx = 0;
            for (WaveCircle circle : circles) {
                // Only the oldest circle grows with time. Each later one sits (endRadius -
                // startRadius) / maxCircles behind the one before it, never below startRadius;
                // with the numbers above and 2 circles the spacing is 8 px, so the second circle
                // stays at 24 until the first passes 32.
                if (idx == 0) {
                    circle.radius += radiusStep * time_step;
                } else {
                    WaveCircle pre = circles.get(idx - 1);
                    circle.radius = Math.max(startRadius, pre.radius - (endRadius - startRadius) / maxCircles);
                }
                float fraction = Math.min(1f, (circle.radius - startRadius) / (endRadius - startRadius));
                circle.alpha = computeAlpha(fraction);
                circle.color = computeColor(fraction);
                // Removals are collected and applied after the loop, because removing inside the
                // for-each would break the iteration.
                if (circle.radius > endRadius) removedCircles.add(circle);
                idx++;
            }
            if (running && circles.size() < maxCircles) {
                WaveCircle lastCircle = circles.get(circles.size() - 1);
                // The test uses the newest circle's absolute radius. Whenever that is at least the
                // spacing, a new circle is added at startRadius, where onDraw does not paint it
                // until the clamp above lets it move.
                if (lastCircle.radius >= (endRadius - startRadius) / maxCircles) {
                    WaveCircle first = new WaveCircle(); // 起一个新的圈
                    first.radius = startRadius;
                    first.color = startColor;
                    first.alpha = (int) (255 * startAlpha);
                    circles.add(first);
                }
            }
            circles.removeAll(removedCircles);
            invalidate();
        }
    };
    public long lastFrameTime;

    public static class WaveCircle {
        public float radius = 0;
        public int alpha = 0xff;
        public int color = 0xffffff;
    }

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        // Attributes are read by index into the WaveView styleable array. The defaults are 24 dp
        // and 40 dp, one colour resource for both ends, alpha 1 to 0, 2 circles and 1000 ms.
        startRadius = a.getDimensionPixelSize(7, ScreenUtils.dp2px(24));// 第一个圈的半径
        endRadius = a.getDimensionPixelSize(3, ScreenUtils.dp2px(40)); // 最后一个圈的半径

        startColor = a.getColor(6, context.getResources().getColor(R.color.skwy_c_3cb2ff)); // 第一个color
        endColor = a.getColor(2, context.getResources().getColor(R.color.skwy_c_3cb2ff)); // 最后一个圈的color

        startAlpha = a.getFloat(5, 1.0f); // 第一个圈的alpha
        endAlpha = a.getFloat(1, 0f); // 最后一个圈的alpha
        maxCircles = a.getInt(0, 2); // 里面有多少个圈. >=1

        int duration = a.getInt(4, 1000); // 每个圈从内到外的总时间，即速度

        a.recycle();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // Pixels per millisecond, fixed here. setStartRadius and setEndRadius do not recompute it,
        // so changing the radii changes how long a circle takes to cross.
        radiusStep = (endRadius - startRadius) / duration;
        circles = new ArrayList<>();
    }

    /**
     * 根据进度计算圈的透明度
     */
    public final int computeAlpha(float fraction) {
        // Linear from startAlpha to endAlpha, scaled to 0–255 and truncated; with 1.0 and 0,
        // fraction 0.5 gives 127.
        return (int) ((startAlpha + fraction * (endAlpha - startAlpha)) * 255);
    }

    /**
     * Interpolates each RGB channel separately and returns an opaque colour; the circle's alpha is
     * applied separately in onDraw.
     */
    public final int computeColor(float fraction) {
        int startR = Color.red(startColor);
        int endR = Color.red(endColor);
        int currentR = startR + (int) ((endR - startR) * fraction);

        int startG = Color.green(startColor);
        int endG = Color.green(endColor);
        int currentG = startG + (int) ((endG - startG) * fraction);

        int startB = Color.blue(startColor);
        int endB = Color.blue(endColor);
        int currentB = startB + (int) ((endB - startB) * fraction);

        return Color.rgb(currentR, currentG, currentB);
    }

    public void start() {
        // A second call while running does nothing. After stop, the frame loop is restarted here
        // only if no circles are left; otherwise running is set again and the existing loop
        // resumes spawning.
        if (running) return;
        if (circles.size() == 0) {
            WaveCircle first = new WaveCircle(); // 起一个新的圈
            first.radius = startRadius;
            first.color = startColor;
            first.alpha = (int) (255 * startAlpha);
            circles.add(first);

            lastFrameTime = System.currentTimeMillis();
            frameHandler.sendEmptyMessageDelayed(1, 50); // 第一个圈随后就起
        }
        running = true;
    }

    public void stop() {
        running = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getVisibility() == VISIBLE) {
            for (WaveCircle circle : circles) {
                // Circles still at startRadius are not painted. The colour is set before the alpha
                // because setColor also overwrites the paint's alpha.
                if (circle.radius != startRadius) {
                    paint.setColor(circle.color);
                    paint.setAlpha(circle.alpha);
                    canvas.drawCircle(endRadius, endRadius, circle.radius, paint);
                }
            }
        }
        if (circles.size() > 0) {
            // Each draw schedules the next frame while circles remain, so drawing and the handler
            // keep each other going until the list empties.
            lastFrameTime = System.currentTimeMillis();
            frameHandler.sendEmptyMessageDelayed(1, 50); // 50ms一刷
        }
    }
    
    public void setColor(int color) {
        // Circles already on screen pick up the new colour on the next frame, because colours are
        // recomputed from the fraction every frame.
        startColor = color;
        endColor = color;
    }

    public void setEndRadius(float endRadius) {
        this.endRadius = endRadius;
    }

    public void setStartRadius(float startRadius) {
        this.startRadius = startRadius;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Going GONE only stops spawning; other visibilities do not restart the wave.
        if (visibility == GONE) {
            stop();
        }
    }
}
