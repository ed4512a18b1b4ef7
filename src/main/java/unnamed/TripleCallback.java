/*
 * Callback that receives a refresh layout with its previous and new state; its use is restricted
 * to the library and subclasses.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface TripleCallback {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onEvent(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
