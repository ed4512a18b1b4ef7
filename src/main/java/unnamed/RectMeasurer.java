/*
 * Callback that reduces a non-null RectF to a single float.
 */
package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;

public interface RectMeasurer {
    float measure(@NonNull RectF rect);
}
