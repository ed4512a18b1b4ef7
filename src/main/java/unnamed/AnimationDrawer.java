/*
 * Declares a drawer that paints onto a Canvas inside bounds given by setBounds, with a default
 * duration of 500 milliseconds.
 */
package unnamed;

import androidx.annotation.ColorInt;
import android.graphics.Canvas;

public interface AnimationDrawer {
    long DEFAULT_DURATION = 500L;

    long getDuration();

    void setDuration2(long durationMillis);

    void setStyleRes(@ColorInt int resourceId);

    void setOffset(int pixels);

    void setBounds(int left, int top, int right, int bottom, int innerWidth, int innerHeight);

    void draw(Canvas canvas);
}
