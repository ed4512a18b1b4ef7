/*
 * Draws a tab indicator as two rounded bars on the tab layout's bottom edge, one under the start
 * tab and one under the end tab. A linear 0 to 255 animator drives the fade: each update shifts
 * alpha from the start bar to the end bar and invalidates the tab layout so that draw repaints
 * both. setStyleRes sets the base color, setBounds supplies the bar positions and setOffset the
 * bar height before drawing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

/**
 * Cross-fades two bars of one base color under the start and end tabs (the line form of
 * TabIndicatorDrawer's dots).
 */
public class LineFadeIndicator implements AnimationDrawer, ValueAnimator.AnimatorUpdateListener {
    public CustomTabLayout tabLayout;
    public ValueAnimator animator;
    public Paint paint;
    public RectF rect;
    public int startLeft;
    public int startRight;
    public int endLeft;
    public int endRight;
    public int indicatorHeight;
    public int baseColor;
    public int startColor;
    public int endColor;

    public LineFadeIndicator(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        animator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(DEFAULT_DURATION);
        animator.addUpdateListener(this);
        animator.setIntValues(0, 255);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
        // Both bars start under the current tab; the end edges stay 0 until setBounds is called.
        startLeft = (int) tabLayout.getTabLeftX(tabLayout.getCurrentPosition());
        startRight = (int) tabLayout.getTabRightX(tabLayout.getCurrentPosition());
    }

    @Override
    public void setStyleRes(@ColorInt int color) {
        baseColor = color;
        startColor = color;
        // Before any animation frame, the start bar is fully opaque and the end bar invisible.
        endColor = Color.TRANSPARENT;
    }

    @Override
    public void setDuration2(long duration) {
        // Seeks the animator to this play time, so the caller controls the fade progress; the
        // resulting frame recolors the bars through onAnimationUpdate.
        animator.setCurrentPlayTime(duration);
    }

    @Override
    public void setBounds(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        startLeft = startXLeft;
        endLeft = endXLeft;
        startRight = startXRight;
        endRight = endXRight;
    }

    @Override
    public void setOffset(int height) {
        indicatorHeight = height;
    }

    @Override
    public void draw(Canvas canvas) {
        drawBar(canvas, startLeft, startRight, startColor);
        drawBar(canvas, endLeft, endRight, endColor);
    }

    private void drawBar(Canvas canvas, int left, int right, int color) {
        // Half the height serves as corner radius and also insets each end: left 100, right 200
        // and height 8 give a bar from 104 to 196 over the bottom 8 pixels.
        float radius = indicatorHeight / 2f;
        paint.setColor(color);
        rect.set(left + radius, tabLayout.getHeight() - indicatorHeight, right - radius, tabLayout.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // At value 64 the start bar gets alpha 191 and the end bar 64, so the two alphas always
        // add up to 255. The base color's own alpha is replaced.
        int alpha = (int) animation.getAnimatedValue();
        startColor = Color.argb(255 - alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        endColor = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        tabLayout.invalidate();
    }
}
