/*
 * Finds a view by id inside a parent's children, returning the first match in child order or null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.annotation.IdRes;

public class ViewUtils {

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends View> T findChildViewById(View parentView, @IdRes int viewId) {
        // A non-container view has no children to search, so it yields null.
        if (!(parentView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) parentView;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only the children's subtrees are searched, so the parent itself never matches even
            // if it has the id.
            View foundView = group.getChildAt(i).findViewById(viewId);
            if (foundView != null) {
                // The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
                return (T) foundView;
            }
        }
        return null;
    }
}
