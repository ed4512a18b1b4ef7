/*
 * Exposes an adapter's empty-layout field as a mutable Kotlin property reference bound to one
 * adapter instance, so get and set always act on the adapter passed to the constructor.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.FrameLayout;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import org.jetbrains.annotations.Nullable;

/**
 * Property reference to BaseQuickAdapter.mEmptyLayout. Reads and writes go through the adapter's
 * access methods.
 */
public final class EmptyLayoutProperty2 extends MutablePropertyReference0Impl {
    public EmptyLayoutProperty2(BaseQuickAdapter baseItemAdapter) {
        // The name and signature strings identify the property for Kotlin reflection and equality;
        // 0 is passed as the flags value.
        super(baseItemAdapter, BaseQuickAdapter.class, "mEmptyLayout", "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }

    @Override
    public @Nullable
    Object get() {
        return BaseQuickAdapter.accessGetEmptyLayout((BaseQuickAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // The value is cast to FrameLayout, so any other non-null type throws ClassCastException.
        BaseQuickAdapter.accessSetEmptyLayout((BaseQuickAdapter) this.receiver, (FrameLayout) obj);
    }
}
