/*
 * Exposes the adapter's mHeaderLayout as a Kotlin mutable property reference bound to one adapter,
 * passed to the constructor as the receiver. Reads and writes go through the adapter's static
 * header-layout accessors.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.LinearLayout;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HeaderLayoutProperty2 extends MutablePropertyReference0Impl {
       public HeaderLayoutProperty2(BaseQuickAdapter owner) {
          // Passes the bound receiver, the declaring class, the property name and its getter
          // signature; set casts its value to LinearLayout, so any other non-null type throws
          // ClassCastException.
          super(owner, BaseQuickAdapter.class, "mHeaderLayout", "getMHeaderLayout()Landroid/widget/LinearLayout;", 0);
       }

       @Override
       @Nullable
       public Object get() {
          return BaseQuickAdapter.getHeaderLayout((BaseQuickAdapter)this.receiver);
       }

       @Override
       public void set(@Nullable Object value) {
          BaseQuickAdapter.setHeaderLayout((BaseQuickAdapter)this.receiver, (LinearLayout)value);
       }
    }
