/*
 * Contract, for API 21 and up, to build a FitModeResult from view size, stroke, radii and scales,
 * validate it, and fill bounds from it.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;
import com.google.android.material.transition.platform.FitModeResult;

@RequiresApi(21)
public interface PathMaker {
    FitModeResult createPath(float viewWidth, float viewHeight, float stroke, float borderRadius, float shadowRadius, float scaleWidth, float scaleHeight);

    boolean isValidPath(FitModeResult fitResult);

    void fillBounds(RectF bounds, float alpha, FitModeResult fitResult);
}
