package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflaterUtil {
    @NonNull2
    public static final View inflateItemView(@NonNull2 ViewGroup viewGroup, @LayoutResource int layoutId) {
        Intrinsics.OooOOOo(viewGroup, "$this$getItemView");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.OooOOOO(inflate, "LayoutInflater.from(this\u2026layoutResId, this, false)");
        return inflate;
    }
}
