/*
 * Each create call wraps the given SparseArray of views in a new ViewBinderImpl.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import androidx.annotation.NonNull;

public class ViewBinderFactory {
    @NonNull
    public LayoutEventListener create(SparseArray<View> map) {
        return new ViewBinderImpl(map);
    }
}
