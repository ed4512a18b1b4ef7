package unnamed;

import android.widget.FrameLayout;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference;

/**
 * Property reference to BaseItemAdapter's mEmptyLayout, going through the adapter's static
 * accessors.
 */
public final class EmptyLayoutProperty extends MutablePropertyReference {
    public EmptyLayoutProperty(BaseItemAdapter baseItemAdapter) {
        super(baseItemAdapter, BaseItemAdapter.class, "mEmptyLayout", "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return BaseItemAdapter.getEmptyLayoutOf((BaseItemAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // A value that is not a FrameLayout throws ClassCastException.
        BaseItemAdapter.setEmptyLayoutOf((BaseItemAdapter) this.receiver, (FrameLayout) obj);
    }
}
