/*
 * Computes a start delay for each view in a visibility transition. The delay grows with the view's
 * distance along the slide direction plus its sideways offset from the epicenter. getStartDelay
 * picks start or end values, finds the scene root's on-screen bounds and uses the transition's
 * epicenter or else the root's center. calculateDistance gives a pixel distance, and getViewSize
 * turns it into a fraction of the root's width or height. That fraction scales duration /
 * propagationSpeed, and the result is negated for disappearing views.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class EdgePropagation extends VisibilityPropagation {
    /**
     * Divisor of the delay. At the default 3, a view whose distance fraction is 1 waits one third
     * of the duration.
     */
    public float propagationSpeed = 3.0f;
    public int slideEdge = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition
            transition, TransitionValues startValues, TransitionValues endValues) {
        // With neither start nor end values there is no view position to measure, so there is no
        // delay.
        if (startValues == null && endValues == null) {
            return 0;
        }
        int directionMultiplier = 1;
        Rect epicenter = transition.getEpicenter();
        TransitionValues positionValues;
        // A view is treated as disappearing when it has no end values or was visible at the start.
        // Its start position is then used and the delay is negated.
        if (endValues == null || readVisibility(startValues) == View.VISIBLE) {
            positionValues = startValues;
            // Disappearing
            directionMultiplier = -1;
        } else {
            positionValues = endValues;
        }
        int viewCenterX = getCenterX(positionValues);
        int viewCenterY = getCenterY(positionValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // The root's bounds include its current translation, so distances are measured against
        // where the root is drawn.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the root's center is used, so only the sideways offset from that
            // center adds to the distance.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // Example with BOTTOM: root top 0, height 1000, view center y 500, view x equal to the
        // epicenter x. The distance is 500, giving a fraction of 0.5.
        float distance = (float) calculateDistance(sceneRoot, viewCenterX, viewCenterY, epicenterX, epicenterY,
                left, top, right, bottom) / getViewSize(sceneRoot);
        long duration = transition.getDuration();
        if (duration < 0) {
            // A negative duration falls back to 300 ms.
            duration = 300;
        }
        // Continuing the example: 300 / 3 * 0.5 gives 50 ms for an appearing view and -50 for a
        // disappearing one.
        return Math.round((duration * directionMultiplier / propagationSpeed * distance));
    }

    public void setPropagationSpeed(float propagationSpeed) {
        // Zero is rejected because propagationSpeed divides the delay in getStartDelay.
        if (propagationSpeed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        this.propagationSpeed = propagationSpeed;
    }

    public final int calculateDistance(View view, int viewCenterX, int viewCenterY, int epicenterX, int epicenterY, int left, int top, int right, int bottom) {
        int distance = 0;
        int edge = slideEdge;
        // START and END are resolved to LEFT or RIGHT from the view's layout direction, so RTL
        // layouts mirror them.
        if (slideEdge == Gravity.START) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                edge = Gravity.RIGHT;
            } else {
                edge = Gravity.LEFT;
            }
        } else if (slideEdge == Gravity.END) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                edge = Gravity.LEFT;
            } else {
                edge = Gravity.RIGHT;
            }
        }
        switch (edge) {
            case Gravity.LEFT:
                // Distances are measured from the edge opposite slideEdge. For LEFT, a view
                // centered on the right edge has no horizontal part. Any gravity not handled here
                // leaves the distance at 0.
                distance = Math.abs(epicenterY - viewCenterY) + (right - viewCenterX);
                break;
            case Gravity.RIGHT:
                distance = Math.abs(epicenterY - viewCenterY) + (viewCenterX - left);
                break;
            case Gravity.TOP:
                distance = Math.abs(epicenterX - viewCenterX) + (bottom - viewCenterY);
                break;
            case Gravity.BOTTOM:
                distance = Math.abs(epicenterX - viewCenterX) + (viewCenterY - top);
                break;
        }
        return distance;
    }

    public final int getViewSize(ViewGroup sceneRoot) {
        int size;
        // Horizontal edges normalize by the root's width and vertical ones by its height, keeping
        // the fraction roughly between 0 and 1 for views inside the root.
        if (slideEdge == Gravity.LEFT || slideEdge == Gravity.RIGHT
                || slideEdge == Gravity.START || slideEdge == Gravity.END) {
            size = sceneRoot.getWidth();
        } else {
            size = sceneRoot.getHeight();
        }
        return size;
    }

    /**
     * Sets which edge the Views appear from or disappear towards while using this Transition.
     * The default behavior is to use the Gravity.BOTTOM.
     * @param edge A Gravity value such as Gravity.LEFT or Gravity.BOTTOM.
     */
    public void setSlideEdge(int edge) {
        // Any value other than LEFT, RIGHT, TOP, BOTTOM, START or END makes calculateDistance
        // return 0, so every view gets a zero delay.
        slideEdge = edge;
    }
}
