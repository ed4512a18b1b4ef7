/*
 * Inflates an item layout for a parent ViewGroup, using the parent's context.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewInflaterUtil {
    @NotNull
    public static final View inflateItemView(@NotNull ViewGroup viewGroup, @LayoutRes int layoutId) {
        Intrinsics.checkNotNullParameter(viewGroup, "$this$getItemView");
        // attachToRoot false applies the parent's layout params but leaves attaching the view to
        // the caller, which adapters need.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return inflate;
    }
}
