/*
 * Kotlin property reference bound to one BaseQuickAdapter; it reads and writes that adapter's
 * footer layout through static accessors on the adapter class.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * Property reference to BaseQuickAdapter's mFooterLayout. get and set go through static accessors
 * on the receiver.
 */
public final class FooterLayoutProperty extends MutablePropertyReference0Impl {
    public FooterLayoutProperty(BaseQuickAdapter emptyLayoutOwner) {
        // The arguments are the bound receiver, owner class, property name, JVM getter signature
        // and flags.
        super(emptyLayoutOwner, BaseQuickAdapter.class, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0);
    }

    @Override
    @Nullable2
    public Object get() {
        return BaseQuickAdapter.getFooterLayoutOf((BaseQuickAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // A non-null value that is not a LinearLayout fails this cast.
        BaseQuickAdapter.setFooterLayoutOf((BaseQuickAdapter) this.receiver, (LinearLayout) obj);
    }
}
