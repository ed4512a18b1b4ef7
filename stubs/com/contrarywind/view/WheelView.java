// Stand-in for the wheelview library's WheelView: the scroll model its helpers drive (drag, fling, settle via WheelScrollTask / WheelMessageHandler); draws no rows, as nothing gives it items; shortened names kept as called.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.WheelFlingListener;
import unnamed.WheelMessageHandler;
import unnamed.WheelScrollTask;

public class WheelView extends View {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "wheel-view");
        t.setDaemon(true);
        return t;
    });
    private final WheelMessageHandler handler = new WheelMessageHandler(this);
    private final GestureDetector gestureDetector;
    private final float itemHeight;
    private ScheduledFuture<?> future;
    private volatile int totalScrollY;
    private float lastY;
    private int initPosition;
    private int itemsCount;

    // ACTION
    public enum OooO0O0 {
        CLICK, FLING, DAGGLE
    }

    // Told when the selected time changes.
    public interface OooO0OO {
        void onTimeSelectChanged(Date date);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        // Rows are a fixed 40dp tall in this stub, while the library's WheelView sizes them from
        // the measured text height times its line spacing.
        itemHeight = 40 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    // isLoop
    public boolean OooOO0() {
        // This stub always returns false, so scrolling is always clamped; the library's WheelView
        // returns its cyclic setting instead.
        return false;
    }

    // cancelFuture
    public void OooO0O0() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    // smoothScroll: settles onto the nearest row.
    public void OooOo00(OooO0O0 action) {
        OooO0O0();
        int rest = (int) (totalScrollY % itemHeight);
        int offset = Math.abs(rest) > itemHeight / 2 ? (int) (rest > 0 ? itemHeight - rest : -itemHeight - rest) : -rest;
        future = EXECUTOR.scheduleWithFixedDelay(new WheelScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    // scrollBy(velocityY): a fling moves a tenth of the velocity, then settles.
    public void OooOOo(float velocityY) {
        OooO0O0();
        totalScrollY = clamp(totalScrollY - (int) (velocityY / 10));
        handler.sendEmptyMessage(WheelMessageHandler.MSG_FLING);
    }

    // onItemSelected: no item listener is set through anything the code calls, so there is no one to tell.
    public void OooOOOO() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                OooO0O0();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY = clamp(totalScrollY + (int) (lastY - event.getRawY()));
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                OooOo00(OooO0O0.DAGGLE);
                break;
        }
        return true;
    }

    private int clamp(int scrollY) {
        float top = -initPosition * itemHeight;
        float bottom = (itemsCount - 1 - initPosition) * itemHeight;
        return (int) Math.max(top, Math.min(scrollY, Math.max(top, bottom)));
    }
}
