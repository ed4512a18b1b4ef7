package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmName;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewTreeViewModelStoreOwnerKt {

    @JvmName(name = "get")
    @Nullable
    public static final ViewModelStoreOwner getViewModelStoreOwner(@NotNull View $this$get) {
        Intrinsics.checkNotNullParameter($this$get, "<this>");
        View currentView = $this$get;
        while (currentView != null) {
            Object tag = currentView.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner findViewTreeViewModelStoreOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (findViewTreeViewModelStoreOwner != null) {
                return findViewTreeViewModelStoreOwner;
            }
            ViewParent parentOrViewTreeDisjointParent = ViewTree.getParentOrViewTreeDisjointParent(currentView);
            currentView = parentOrViewTreeDisjointParent instanceof View ? (View) parentOrViewTreeDisjointParent : null;
        }
        return null;
    }

    @JvmName(name = "set")
    public static final void setViewModelStoreOwner(@NotNull View $this$set, @Nullable ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter($this$set, "<this>");
        // Setting null removes this view's owner, so lookups move on to its ancestors.
        $this$set.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
}
