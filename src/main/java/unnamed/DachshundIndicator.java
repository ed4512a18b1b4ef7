/*
 * Two ValueAnimators run over the same centre-x range with opposite easing. Each frame copies both
 * animated values into leadX and tailX and invalidates the tab layout. draw spans a rounded bar
 * between the two x positions, widened by half the height on each side, along the layout's bottom
 * edge. setBounds sets the range, and setDuration2 seeks both animators to one play time rather
 * than starting them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;

import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

/**
 * A dot that stretches toward the next tab: its leading end moves first (decelerating), its
 * trailing end follows (accelerating), so mid-way it is a long rounded bar.
 */
public class DachshundIndicator implements AnimationDrawer, ValueAnimator.AnimatorUpdateListener {
    public CustomTabLayout tabLayout;
    public ValueAnimator leadAnimator;
    public ValueAnimator tailAnimator;
    public Paint paint;
    public RectF rect;
    public int leadX;
    public int tailX;
    public int indicatorHeight;

    public DachshundIndicator(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        leadAnimator = createAnimator(new DecelerateInterpolator());
        tailAnimator = createAnimator(new AccelerateInterpolator());
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF();
        // Both ends start at the current tab's centre, so the first draw is a single dot.
        leadX = tailX = (int) tabLayout.getTabCenterX(tabLayout.getCurrentPosition());
    }

    private ValueAnimator createAnimator(android.animation.TimeInterpolator interpolator) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.setDuration(DEFAULT_DURATION);
        animator.addUpdateListener(this);
        return animator;
    }

    @Override
    public void setStyleRes(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setDuration2(long duration) {
        // Both animators are seeked to the same play time. Because their interpolators differ,
        // that time puts the lead end further along than the tail end.
        leadAnimator.setCurrentPlayTime(duration);
        tailAnimator.setCurrentPlayTime(duration);
    }

    @Override
    public void setBounds(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        // Only the centre positions are used and the left and right values are ignored, so the
        // bar's thickness comes from the indicator height alone.
        leadAnimator.setIntValues(startXCenter, endXCenter);
        tailAnimator.setIntValues(startXCenter, endXCenter);
    }

    @Override
    public void setOffset(int height) {
        indicatorHeight = height;
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = indicatorHeight / 2f;
        // With height 10 the radius is 5. Lead at 200 and tail at 120 give a bar from 115 to 205,
        // and min/max keep left below right when the indicator moves leftward.
        rect.left = Math.min(leadX, tailX) - radius;
        rect.right = Math.max(leadX, tailX) + radius;
        rect.top = tabLayout.getHeight() - indicatorHeight;
        rect.bottom = tabLayout.getHeight();
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public long getDuration() {
        return leadAnimator.getDuration();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        leadX = (int) leadAnimator.getAnimatedValue();
        tailX = (int) tailAnimator.getAnimatedValue();
        tabLayout.invalidate();
    }
}
