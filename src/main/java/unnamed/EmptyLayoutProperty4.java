/*
 * Exposes a BaseQuickAdapter's mEmptyLayout as a Kotlin mutable property reference bound to one
 * adapter, with get and set forwarding to the adapter's static accessors.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class EmptyLayoutProperty4 extends MutablePropertyReference0Impl {
    public EmptyLayoutProperty4(BaseQuickAdapter emptyLayoutOwner) {
        super(emptyLayoutOwner, BaseQuickAdapter.class, "mEmptyLayout", "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }

    @Override
    public void set(@Nullable Object obj) {
        // The receiver is cast back to BaseQuickAdapter and the value to FrameLayout, so a
        // non-FrameLayout value throws ClassCastException.
        BaseQuickAdapter.setEmptyLayout((BaseQuickAdapter) this.receiver, (FrameLayout) obj);
    }

    @Override
    @Nullable
    public Object get() {
        return BaseQuickAdapter.getEmptyLayout((BaseQuickAdapter) this.receiver);
    }
}
