/*
 * Overrides each inherited view helper by calling the View method of the same name directly; the
 * RequiresApi annotation limits the class to API level 29 and above. Each method passes its
 * arguments through unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.transition.ViewUtilsApi23;

@RequiresApi(29)
public class ViewUtilsApi29 extends ViewUtilsApi23 {
    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // The View call changes the given matrix in place, which is how the caller gets the
        // result, since nothing is returned.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
