/*
 * Declares a one-method callback that is handed a RectF.
 */
package unnamed;

import android.graphics.RectF;

public interface RectFCallback2 {
    void onRectUpdated(RectF rectF);
}
