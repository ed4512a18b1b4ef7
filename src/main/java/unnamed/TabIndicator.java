/*
 * Draws a rounded bar under the tabs of a CustomTabLayout and slides it between tabs. Two
 * ValueAnimators move the left and right edges separately, and setBounds sets their ranges.
 * setDuration2 seeks both animators to a play time. Each update copies the animated edges into
 * leftX and rightX and invalidates the strip the bar occupies, and draw then paints the bar from
 * those edges along the bottom of the layout.
 */
package unnamed;

import androidx.annotation.ColorInt;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

public class TabIndicator implements AnimationDrawer, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator leftAnimator;
    public ValueAnimator rightAnimator;

    public int leftX;
    public int rightX;
    public CustomTabLayout tabLayout;
    public Rect invalidateRect;
    public int indicatorHeight;
    public int radius;
    public Paint paint;
    public RectF indicatorRect;
    public LinearInterpolator interpolator;

    public TabIndicator(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.interpolator = new LinearInterpolator();

        // Both animators share the same 500 ms length and linear interpolator, so seeking them to
        // one play time moves both edges by the same fraction of their ranges.
        leftAnimator = new ValueAnimator();
        leftAnimator.setDuration(500);
        leftAnimator.addUpdateListener(this);
        leftAnimator.setInterpolator(interpolator);

        rightAnimator = new ValueAnimator();
        rightAnimator.setDuration(500);
        rightAnimator.addUpdateListener(this);
        rightAnimator.setInterpolator(interpolator);

        indicatorRect = new RectF();
        invalidateRect = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Starts at the current tab's edges, so the bar is drawn in place before any animation
        // runs.
        leftX = (int) tabLayout.getTabLeftX(tabLayout.getCurrentPosition());
        rightX = (int) tabLayout.getTabRightX(tabLayout.getCurrentPosition());
        // -1 means no radius has been chosen yet; setOffset then uses the bar height as the corner
        // radius.
        radius = -1;
    }

    @Override
    public void setStyleRes(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setDuration2(long duration) {
        // Seeks instead of playing: with the linear interpolator, a play time of 250 puts each
        // edge halfway through its range, so a left edge going from 0 to 200 lands at 100. The
        // update listener fires and redraws.
        leftAnimator.setCurrentPlayTime(duration);
        rightAnimator.setCurrentPlayTime(duration);
    }

    @Override
    public void setBounds(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        // The center values are ignored; only the outer edges animate.
        this.leftAnimator.setIntValues(startXLeft, endXLeft);
        this.rightAnimator.setIntValues(startXRight, endXRight);
    }

    @Override
    public void setOffset(int height) {
        this.indicatorHeight = height;
        // Keeps a radius already set through setRadius, and otherwise uses the height only the
        // first time.
        if (this.radius == -1) {
            this.radius = height;
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
        this.tabLayout.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        indicatorRect.top = tabLayout.getHeight() - indicatorHeight;
        // Each side is inset by half the bar height using integer division. With edges 0 and 200
        // and height 8, the bar spans 4 to 196.
        this.indicatorRect.left = (float) (leftX + indicatorHeight / 2);
        this.indicatorRect.right = (float) (this.rightX - this.indicatorHeight / 2);
        this.indicatorRect.bottom = (float) this.tabLayout.getHeight();
        canvas.drawRoundRect(indicatorRect, (float) radius, (float) radius, paint);
    }

    @Override
    public long getDuration() {
        return leftAnimator.getDuration();
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both animated values are read whichever animator fired, so the two edges stay in step.
        // The boxed Integer is unboxed by the cast.
        this.leftX = (int) this.leftAnimator.getAnimatedValue();
        this.rightX = (int) this.rightAnimator.getAnimatedValue();
        // Invalidates the same rectangle that draw computes, so only the bar region is repainted.
        this.invalidateRect.top = this.tabLayout.getHeight() - this.indicatorHeight;
        Rect rect = this.invalidateRect;
        rect.left = this.leftX + this.indicatorHeight / 2;
        rect.right = this.rightX - this.indicatorHeight / 2;
        rect.bottom = this.tabLayout.getHeight();
        this.tabLayout.invalidate(this.invalidateRect);
    }
}
