/*
 * Draws a translucent square gap and a white outlined square piece of the same size, both centered
 * vertically on the image. onSizeChanged sizes the piece and places the gap, setCurrentSwipeValue
 * moves the piece and redraws, and stopSwipe compares the two positions once. A callback must be
 * set before stopSwipe for the result to be heard.
 */
package com.callerex.skwy.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * A slide-to-fit captcha: a gap sits at a random place on the image and the piece follows the slider
 * (setCurrentSwipeValue, 0..getMaxSwipeValue()); on stopSwipe the callback hears whether the piece covers the gap.
 */
public class RxSwipeCaptcha extends AppCompatImageView {

    public interface SwipeCaptchaCallback {
        void onResult(boolean matched);
    }

    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private SwipeCaptchaCallback callback;
    private int pieceSize;
    private int gapLeft;
    private int current;

    public RxSwipeCaptcha(Context context) {
        this(context, null);
    }

    public RxSwipeCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x99 over black, so the image stays partly visible through the gap.
        gapPaint.setColor(0x99000000);
        piecePaint.setColor(Color.WHITE);
        piecePaint.setStyle(Paint.Style.STROKE);
        // A stroke of 3 dp, scaled to pixels by screen density.
        piecePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The piece is a quarter of the shorter side; a 400x200 view gives pieceSize 50.
        pieceSize = Math.min(w, h) / 4;
        int max = getMaxSwipeValue();
        // The gap is placed again on every size change, within [max/3, max-1]. For a width of 400
        // and pieceSize 50, max is 350, so gapLeft is 116 plus nextInt(234), which gives 116 to
        // 349. When max is 3 or less, the random part is skipped because nextInt needs a positive
        // bound.
        gapLeft = max / 3 + (max > 3 ? random.nextInt(max - max / 3) : 0);
    }

    public void setCallback(SwipeCaptchaCallback callback) {
        this.callback = callback;
    }

    /**
     * Depends on the laid-out width and pieceSize, so it returns 0 before the first size change.
     */
    public int getMaxSwipeValue() {
        return Math.max(0, getWidth() - pieceSize);
    }

    public void setCurrentSwipeValue(int value) {
        // The value is not clamped, so values beyond getMaxSwipeValue() draw the piece past the
        // edge.
        current = value;
        invalidate();
    }

    public void stopSwipe() {
        // The tolerance is an eighth of the piece, but at least 4 px; with pieceSize 50 it is 6,
        // so for gapLeft 116 any current from 110 to 122 matches.
        boolean matched = Math.abs(current - gapLeft) <= Math.max(pieceSize / 8, 4);
        if (callback != null) {
            callback.onResult(matched);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pieceSize is 0 until the first onSizeChanged, so nothing is drawn before layout.
        if (pieceSize <= 0) {
            return;
        }
        int top = (getHeight() - pieceSize) / 2;
        canvas.drawRect(gapLeft, top, gapLeft + pieceSize, top + pieceSize, gapPaint);
        canvas.drawRect(current, top, current + pieceSize, top + pieceSize, piecePaint);
    }
}
