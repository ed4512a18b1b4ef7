/*
 * Stores a SavedStateOwner as a tag on a view and finds it again by walking up from any view
 * through its parents, including disjoint view-tree parents, until some view carries one.
 */
package unnamed;

import kotlin.jvm.JvmName;
import android.view.View;
import android.view.ViewParent;

import androidx.core.viewtree.ViewTree;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

public final class ViewTreeSavedStateRegistryOwnerKt {
    @JvmName(name = "get")
    @Nullable2
    public static final SavedStateOwner getSavedStateRegistryOwner(@NotNull View receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        View nextView = receiver;
        // The search starts at the receiver itself, so its own tag wins over any ancestor's.
        while (nextView != null) {
            Object tag = nextView.getTag(ViewResources.Ids.view_tree_saved_state_registry_owner);
            SavedStateOwner savedStateOwner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(nextView);
            // A parent that is not a View ends the walk, and the method then returns null.
            if (parent instanceof View) {
                nextView = (View) parent;
            } else {
                nextView = null;
            }
        }
        return null;
    }

    @JvmName(name = "set")
    public static final void setSavedStateRegistryOwner(@NotNull View receiver, @Nullable SavedStateOwner savedStateOwner) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Passing null clears the tag, so later lookups from this view fall through to its
        // ancestors.
        receiver.setTag(ViewResources.Ids.view_tree_saved_state_registry_owner, savedStateOwner);
    }
}
