/*
 * Declares what a popup exposes: visibility and touch state, its background, size and bounds, and
 * the view it shows.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Interface for a popup.
 */
public interface PopupView {
    boolean isShowing();

    void setBackground(Drawable background);

    Drawable getBackground();

    void setSize(int width, int height);

    void setBounds(int x, int y, int width, int height);

    boolean isTouchable();

    View getView();
}
