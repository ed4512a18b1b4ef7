package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

/**
 * Property reference to BaseItemAdapter.mEmptyLayout. Reads and writes go through the adapter's
 * access methods.
 */
public final class EmptyLayoutProperty2 extends MutablePropertyReference0Impl {
    public EmptyLayoutProperty2(BaseItemAdapter baseItemAdapter) {
        super(baseItemAdapter, BaseItemAdapter.class, "mEmptyLayout", "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }

    @Override
    public @Nullable
    Object get() {
        return BaseItemAdapter.accessGetEmptyLayout((BaseItemAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // Casts to FrameLayout, so any other non-null value throws ClassCastException.
        BaseItemAdapter.accessSetEmptyLayout((BaseItemAdapter) this.receiver, (FrameLayout) obj);
    }
}
