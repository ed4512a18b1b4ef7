/*
 * Draws a tab indicator as two filled circles, one at a start tab center and one at an end tab
 * center, and cross-fades between them. A 500 ms linear ValueAnimator runs from 0 to 255. Each
 * update sets the start circle's alpha to 255 minus the value and the end circle's alpha to the
 * value, both in baseColor's RGB. It then invalidates the tab layout so draw repaints.
 */
package unnamed;

import androidx.annotation.ColorInt;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

public class TabIndicatorDrawer implements AnimationDrawer, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public Paint paint;

    public int startCenterX;
    public int endCenterX;

    public int indicatorHeight;
    public int currentColor;
    public int secondaryColor;
    public int baseColor;

    public CustomTabLayout tabLayout;

    public TabIndicatorDrawer(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        animator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.setIntValues(0,255);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        startCenterX = (int) tabLayout.getTabCenterX(tabLayout.getCurrentPosition());
    }

    @Override
    public void setStyleRes(@ColorInt int color) {
        baseColor = color;
        currentColor = color;
        // Before any animation update only the start circle shows; the end circle is fully
        // transparent.
        secondaryColor = Color.TRANSPARENT;
    }

    @Override
    public void setBounds(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        startCenterX = startXCenter;
        endCenterX = endXCenter;
    }

    @Override
    public void setOffset(int height) {
        indicatorHeight = height;
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(currentColor);
        // Radius and inset are both indicatorHeight / 2 in integer math, so the circle touches the
        // bottom edge; a height of 9 gives radius 4, centered 4 px above the bottom.
        canvas.drawCircle(startCenterX, canvas.getHeight() - indicatorHeight / 2, indicatorHeight / 2, paint);
        paint.setColor(secondaryColor);
        canvas.drawCircle(endCenterX, canvas.getHeight() - indicatorHeight / 2, indicatorHeight / 2, paint);
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public void setDuration2(long currentPlayTime) {
        // Seeking the animator fires onAnimationUpdate, which recomputes both colors for that
        // point in the fade.
        animator.setCurrentPlayTime(currentPlayTime);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // At value 128 the start circle gets alpha 127 and the end circle 128, so the two alphas
        // always sum to 255.
        currentColor = Color.argb(255 - (int) animator.getAnimatedValue(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        secondaryColor = Color.argb((int) animator.getAnimatedValue(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        tabLayout.invalidate();
    }
}
