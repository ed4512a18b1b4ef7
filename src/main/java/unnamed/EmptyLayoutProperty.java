/*
 * Kotlin mutable property reference that exposes a BaseQuickAdapter's mEmptyLayout to
 * reflection-style property access. Reads and writes both go through BaseQuickAdapter's static
 * accessors on the adapter given as receiver.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.FrameLayout;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class EmptyLayoutProperty extends MutablePropertyReference0Impl {
    public EmptyLayoutProperty(BaseQuickAdapter baseItemAdapter) {
        super(baseItemAdapter, BaseQuickAdapter.class, "mEmptyLayout", "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }

    @Override
    @Nullable
    public Object get() {
        return BaseQuickAdapter.getEmptyLayoutOf((BaseQuickAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // The value is cast to FrameLayout, so passing any other non-null type throws
        // ClassCastException.
        BaseQuickAdapter.setEmptyLayoutOf((BaseQuickAdapter) this.receiver, (FrameLayout) obj);
    }
}
