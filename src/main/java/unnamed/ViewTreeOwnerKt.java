package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;

/**
 * findLifecycleOwner only checks view and then delegates to ViewTreeLifecycleOwner.get, so any
 * lookup rule lives there.
 */
public final class ViewTreeOwnerKt {
    /**
     * 返回与 view 关联的 LifecycleOwner。
     */
    @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Replaced by View.findViewTreeLifecycleOwner() from lifecycle module",
            replaceWith = @kotlin.ReplaceWith(
                    expression = "findViewTreeLifecycleOwner()",
                    imports = {"androidx.lifecycle.findViewTreeLifecycleOwner"}
            )
    )
    public final static androidx.lifecycle.LifecycleOwner findLifecycleOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
