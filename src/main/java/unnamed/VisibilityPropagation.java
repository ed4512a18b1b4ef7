/*
 * Transition propagation base that records, for each view, its visibility and the on-screen
 * position of its centre, stored under its own keys in TransitionValues. Subclasses read these
 * back through readVisibility, getCenterX and getCenterY. Those methods return View.GONE or -1
 * when the values or entries are missing, so they only give real data after captureValues has run.
 */
package unnamed;
import androidx.transition.TransitionValues;

import android.view.View;
import androidx.transition.TransitionPropagation;

public abstract class VisibilityPropagation extends TransitionPropagation {
    public static final String PROPNAME_VISIBILITY = "android:visibilityPropagation" +
            ":visibility";
    public static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation" +
            ":center";
    /**
     * getPropagationProperties returns this array, which lists both keys written by captureValues.
     */
    public static final String[] VISIBILITY_PROPAGATION_VALUES = 
    {PROPNAME_VISIBILITY, PROPNAME_VIEW_CENTER};
    public static int readCenter(TransitionValues values, int index) {
        if (values == null) {
            return -1;
        } else {
            int[] centers = (int[]) values.values.get(PROPNAME_VIEW_CENTER);
            if (centers == null) {
                return -1;
            } else {
                // Index 0 is x and index 1 is y; any other index throws
                // ArrayIndexOutOfBoundsException.
                return centers[index];
            }
        }
    }
    @Override
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // A visibility already stored under another capture's key takes precedence; the view's
        // current visibility is used only when that entry is absent.
        Integer visibility = 
        (Integer) transitionValues.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        } 
        transitionValues.values.put(PROPNAME_VISIBILITY, visibility);
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // The centre adds the rounded translation and half the size. For example, a screen x of
        // 100, translationX of 10.4 and width of 50 give 100 + 10 + 25 = 135.
        loc[0] += Math.round(view.getTranslationX());
        loc[0] += view.getWidth() / 2;
        loc[1] += Math.round(view.getTranslationY());
        loc[1] += view.getHeight() / 2;
        transitionValues.values.put(PROPNAME_VIEW_CENTER, loc);
    }
    @Override
    public String[] getPropagationProperties() {
        return VISIBILITY_PROPAGATION_VALUES;
    }
    public int getCenterX(TransitionValues values) {
        return readCenter(values, 0);
    }
    public int readVisibility(TransitionValues values) {
        if (values == null) {
            return View.GONE;
        } else {
            Integer mode = (Integer) values.values.get(PROPNAME_VISIBILITY);
            if (mode == null) {
                return View.GONE;
            } else {
                return mode;
            }
        }
    }
    public int getCenterY(TransitionValues values) {
        return readCenter(values, 1);
    }
}
