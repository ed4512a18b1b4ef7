package unnamed;

import android.graphics.RectF;

public interface RectFCallback {
    /**
     * Writes the outline into the caller's rect rather than returning a new one.
     */
    void provideOutline(@go4 RectF rect);
}
