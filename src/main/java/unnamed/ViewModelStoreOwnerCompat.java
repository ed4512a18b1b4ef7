package unnamed;

import android.view.View;
import kotlin.Deprecated;

public final class ViewModelStoreOwnerCompat {
    /**
     * Hidden-level deprecation; new code should call View.findViewTreeViewModelStoreOwner, as the
     * replacement names.
     */
    @Deprecated(
        level = DeprecationSeverity.HIDDEN,
        message = "Replaced by View.findViewTreeViewModelStoreOwner in ViewTreeViewModelStoreOwner",
        replaceWith = @Replacement(
            expression = "View.findViewTreeViewModelStoreOwner",
            imports = "androidx.lifecycle.ViewTreeViewModelStoreOwner"
        )
    )
    public static final ViewModelStoreHolder get(View view) {
        return ViewTreeStoreOwners.find(view);
    }
}
