/*
 * Creates and removes a ghost view inside a scene root, choosing between two implementations by
 * SDK level; removal must take the same branch as creation.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class GhostViewUtils {

    public static ViewGroupAttacher createGhostView(View view, ViewGroup sceneRoot, Matrix matrix) {
        // Exact match: only API 28 uses GhostViewApi21.
        if (Build.VERSION.SDK_INT == 28) {
            return GhostViewApi21.addGhost(view, sceneRoot, matrix);
        } else {
            return androidx.transition.OooO0OO.OooO0O0(view, sceneRoot, matrix);
        }
    }


    public static void removeGhostView(View view) {
        if (Build.VERSION.SDK_INT == 28) {
            GhostViewApi21.removeGhost(view);
        } else {
            androidx.transition.OooO0OO.OooO0o(view);
        }
    }
}
