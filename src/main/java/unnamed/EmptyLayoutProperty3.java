/*
 * Kotlin mutable property reference bound to one BaseQuickAdapter instance for its mEmptyLayout
 * property. get and set go through BaseQuickAdapter's static accessors using the bound receiver.
 * set casts the value to FrameLayout, so any other type throws ClassCastException.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.FrameLayout;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0;

public final class EmptyLayoutProperty3 
        extends MutablePropertyReference0 {

    public EmptyLayoutProperty3(BaseQuickAdapter property) {
        super(property, BaseQuickAdapter.class,
                "mEmptyLayout",
                "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }


    @Override
    @Nullable
    public Object get() {
        return BaseQuickAdapter.getEmptyLayoutOf((BaseQuickAdapter) super.receiver);
    }

    @Override
    public void set(@Nullable Object value) {
       BaseQuickAdapter.setEmptyLayoutOf((BaseQuickAdapter) super.receiver, (FrameLayout) value);
    }
}
