/*
 * A Kotlin mutable property reference bound to one BaseQuickAdapter that exposes its
 * mFooterLayout; get and set go through the adapter's static footer accessors, using the bound
 * receiver.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * BaseQuickAdapter 的 mFooterLayout 属性引用
 */
public final class FooterLayoutProperty4 extends MutablePropertyReference0Impl {
    public FooterLayoutProperty4(BaseQuickAdapter emptyLayoutOwner) {
        // The name and signature strings must match the mFooterLayout getter in BaseQuickAdapter.
        super(emptyLayoutOwner, BaseQuickAdapter.class, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0);
    }

    @Override
    @Nullable2
    public Object get() {
        return BaseQuickAdapter.getFooterLayout((BaseQuickAdapter) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // The value must be a LinearLayout or null, because anything else fails the cast.
        BaseQuickAdapter.setFooterLayout((BaseQuickAdapter) this.receiver, (LinearLayout) obj);
    }
}
