/*
 * Callback restricted to its own library, invoked with one RectF.
 */
package unnamed;

import android.graphics.RectF;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface RectCallback {
    void onRect(RectF rectF);
}
