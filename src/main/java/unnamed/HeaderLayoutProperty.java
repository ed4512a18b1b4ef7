/*
 * A Kotlin mutable property reference for a BaseQuickAdapter's mHeaderLayout; get and set go
 * through the adapter's static header-layout accessors on the bound receiver.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HeaderLayoutProperty extends MutablePropertyReference0Impl {
    @Override
    @Nullable
    public Object get() {
        return BaseQuickAdapter.getHeaderLayout((BaseQuickAdapter) receiver);
    }

    @Override
    public void set(@Nullable Object p0) {
        BaseQuickAdapter.setHeaderLayout((BaseQuickAdapter) receiver, (LinearLayout) p0);
    }

    public HeaderLayoutProperty(BaseQuickAdapter receiver) {
        // Gives the owner class, the property name and the JVM getter signature.
        super(receiver, BaseQuickAdapter.class, "mHeaderLayout", "getMHeaderLayout()Landroid/widget/LinearLayout;", 0);
    }
}
