/*
 * Draws a tab indicator as a filled circle at the bottom of a CustomTabLayout and animates its
 * horizontal center. setBounds sets the start and end x, each animator update stores the new
 * center and invalidates only the square it covers, and draw paints the circle there.
 * indicatorHeight, set by setOffset, is the circle's diameter.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

public class TabIndicatorDrawer2 implements AnimationDrawer, ValueAnimator.AnimatorUpdateListener {

    public CustomTabLayout tabLayout;
    public ValueAnimator animator;
    public Paint paint;
    public Rect rect;
    public int indicatorX;
    public int indicatorHeight;

    public TabIndicatorDrawer2(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        animator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(this);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new Rect();

        // Starts on the current tab's center, so a draw before any animation lands in place.
        indicatorX = (int) tabLayout.getTabCenterX(tabLayout.getCurrentPosition());
    }


    @Override
    public void setStyleRes(int color) {
        paint.setColor(color);
    }

    @Override
    public void setDuration2(long duration) {
        // Seeks the animation to this play time in milliseconds, and the 500 ms duration stays
        // unchanged.
        animator.setCurrentPlayTime(duration);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom, int left2, int right2) {
        // Only right and bottom are used, as the start and end center x.
        animator.setIntValues(right, bottom);
    }

    @Override
    public void setOffset(int offset) {
        indicatorHeight = offset;
    }

    public void setInterpolator2(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public void draw(Canvas canvas) {
        // Uses integer division, so a height of 9 gives radius 4 with the center 4 px above the
        // bottom.
        canvas.drawCircle(indicatorX, canvas.getHeight() - indicatorHeight/2, indicatorHeight/2, paint);

    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        indicatorX = (int) animation.getAnimatedValue();

        // The dirty square spans one diameter, so center 100 with height 10 gives left 95 and
        // right 105.
        rect.left = indicatorX - indicatorHeight / 2;
        rect.right = indicatorX + indicatorHeight / 2;

        rect.top = tabLayout.getHeight() - indicatorHeight;
        rect.bottom = tabLayout.getHeight();
        tabLayout.invalidate(rect);
    }
}
