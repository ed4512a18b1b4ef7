/*
 * Contract for a view with an adjustable mask rectangle, a listener notified when the mask
 * changes, and deprecated accessors for a horizontal percentage between 0 and 1.
 */
package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;

public interface MaskView {
    void setOnMaskChangedListener(@Nullable RectFCallback callback);

    @NonNull
    RectF getMaskRectF();

    void setMaskRectF(@NonNull RectF rectF);

    @Deprecated
    @FloatRange(from = 0.0, to = 1.0)
    float getMaskXPercentage();

    @Deprecated
    void setMaskXPercentage(@FloatRange(from = 0.0, to = 1.0) float f);
}
