/*
 * Callback through which an implementer is handed a non-null RectF in provideOutline.
 */
package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;

public interface RectFCallback {
    void provideOutline(@NonNull RectF rect);
}
