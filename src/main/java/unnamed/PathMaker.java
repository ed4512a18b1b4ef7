package unnamed;

import android.graphics.RectF;

import androidx.annotation.RequiresApi;

/**
 * Builds a path fitted to view size, stroke, corner and shadow radius.
 */
@RequiresApi(21)
public interface PathMaker {
    FitResult createPath(float viewWidth, float viewHeight, float stroke, float borderRadius, float shadowRadius, float scaleWidth, float scaleHeight);

    boolean isValidPath(FitResult fitResult);

    void fillBounds(RectF bounds, float alpha, FitResult fitResult);
}
