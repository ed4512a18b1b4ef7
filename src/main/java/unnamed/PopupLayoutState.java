/*
 * Mutable set of popup settings and flags with defaults set in the constructor, plus a helper that
 * reports where the anchor view sits in its window.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public class PopupLayoutState {

    public androidx.lifecycle.OooOOO lifecycleOwner;
    public PopupListener callback;
    public View anchorView;
    public ArrayList<Rect> excludeRects;
    public PopupAnimation popupAnimation;
    public BasePopupAnimator popupAnimator;
    public Edge edge;

    public boolean inTouchMode;
    public boolean measured;
    public boolean laidOut;
    public boolean layoutInScreen;
    public boolean clipToScreen;
    public boolean attached;
    public boolean shown;
    public boolean pressed;
    public boolean dragging;
    public boolean focused;

    /**
     * Boxed, so a caller can assign null; unboxing a null one throws NullPointerException.
     */
    public Boolean focusable;
    public Boolean touchable;
    public Boolean outsideTouchable;
    public Boolean clippingEnabled;
    public Boolean overlapAnchor;
    public float elevation;
    public Boolean dimBehind;

    public Boolean overlay;
    public Boolean animated;
    public Boolean hidden;
    public Boolean enabled;
    public Boolean visible;
    public boolean autoDismiss;
    public boolean initialized;
    public boolean dismissOnBack;

    public int direction;
    public int width;
    public int height;
    public int gravity;
    public PointF offset;
    public int xOffset;
    public int yOffset;
    public int margin;

    public int scrollX;
    public int scrollY;

    public int state;
    public int position;
    public int flags;

    /**
     * lifecycleOwner, callback, excludeRects, width, height, xOffset, yOffset and the scroll
     * values are not assigned here and keep Java's defaults of null or 0.
     */
    public PopupLayoutState() {
        focusable = Boolean.TRUE;
        touchable = Boolean.TRUE;
        outsideTouchable = Boolean.TRUE;
        clippingEnabled = Boolean.TRUE;
        overlapAnchor = Boolean.FALSE;
        anchorView = null;
        popupAnimation = null;
        popupAnimator = null;
        offset = null;
        elevation = 15.0F;
        dimBehind = Boolean.FALSE;
        overlay = Boolean.TRUE;
        edge = null;
        animated = Boolean.FALSE;
        hidden = Boolean.TRUE;
        enabled = Boolean.TRUE;
        margin = 0;
        gravity = 0;
        direction = 0;
        inTouchMode = true;
        measured = false;
        laidOut = true;
        layoutInScreen = true;
        clipToScreen = false;
        attached = false;
        shown = false;
        pressed = false;
        dragging = false;
        focused = false;
        autoDismiss = false;
        initialized = false;
        dismissOnBack = false;
        state = 0;
        position = -1;
        flags = 0;
        visible = Boolean.FALSE;
    }

    // Bounds of the anchor view in window coordinates.
    public Rect getAnchorRect() {
        // anchorView is null by default and must be set first, or this call throws
        // NullPointerException.
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Uses the measured size, so the view must have been measured: location (100, 200) with a
        // 50 by 30 measure gives Rect(100, 200, 150, 230).
        return new Rect(location[0], location[1], location[0] + anchorView.getMeasuredWidth(), location[1] + anchorView.getMeasuredHeight());
    }
}
