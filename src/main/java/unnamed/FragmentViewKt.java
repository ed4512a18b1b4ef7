/*
 * Looks up the Fragment that owns a View through FragmentManager.findFragment and returns it,
 * after null checks on the view and on the result, as the type the caller asks for.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewKt {

    @NotNull
    public static final <F extends Fragment> F findFragment2(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The cast to F is unchecked, so a wrong type parameter fails only where the caller uses
        // the result.
        F f = (F) FragmentManager.findFragment(view);
        Intrinsics.checkNotNullExpressionValue(f, "findFragment(this)");
        return f;
    }
}
