/*
 * A Lottie layer that paints nothing and takes up no space: drawLayer is empty, and getBounds ends
 * with an empty rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import androidx.annotation.Nullable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

/**
 * A layer that draws nothing and reports empty bounds.
 */
public class HiddenShadowTreatment extends BaseLayer {

    public HiddenShadowTreatment(LottieDrawable themeConfiguration,Layer cutoffEdgeDelegate) {
        super(themeConfiguration, cutoffEdgeDelegate);
    }

    @Override
    public void getBounds(RectF bounds, Matrix transformation, boolean omitShadowOffset) {
        // The base class still fills in bounds, but its result is then overwritten with an
        // all-zero rectangle.
        super.getBounds(bounds, transformation, omitShadowOffset);
        bounds.set(0, 0, 0, 0);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix transformation, int shadowElevation, @Nullable ShadowState shadowState) {
        /*No-op*/
    }
}
