/*
 * Static bridge that returns the ViewModelStoreOwner for a view's tree by delegating to
 * ViewTreeViewModelStoreOwner.get. It carries a Kotlin deprecation at HIDDEN level that points to
 * View.findViewTreeViewModelStoreOwner as the replacement.
 */
package unnamed;

import android.view.View;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ViewModelStoreOwnerCompat {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Replaced by View.findViewTreeViewModelStoreOwner in ViewTreeViewModelStoreOwner",
        replaceWith = @ReplaceWith(
            expression = "View.findViewTreeViewModelStoreOwner",
            imports = "androidx.lifecycle.ViewTreeViewModelStoreOwner"
        )
    )
    public static final ViewModelStoreOwner get(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
