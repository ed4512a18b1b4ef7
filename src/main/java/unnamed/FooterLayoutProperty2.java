/*
 * Wraps one adapter's footer layout as a bound, mutable Kotlin property object, so code that holds
 * the object can read or replace that field without touching it directly.
 */
package unnamed;

import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Property reference to mFooterLayout on a single BaseQuickAdapter. Reads and writes go through
 * its static accessors.
 */
public final class FooterLayoutProperty2 extends MutablePropertyReference0Impl {
    public FooterLayoutProperty2(BaseQuickAdapter owner) {
        // The owner becomes the bound receiver, and the descriptor gives the getter's signature as
        // returning LinearLayout.
        super(owner, BaseQuickAdapter.class, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0);
    }

    @Override
    @Nullable2
    public Object get() {
        return BaseQuickAdapter.accessGetFooterLayout((BaseQuickAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        // The value is cast to LinearLayout, so any other non-null type throws ClassCastException
        // here.
        BaseQuickAdapter.accessSetFooterLayout((BaseQuickAdapter) this.receiver, (LinearLayout) value);
    }
}
