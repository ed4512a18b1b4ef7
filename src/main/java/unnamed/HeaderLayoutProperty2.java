package unnamed;

import android.widget.LinearLayout;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Property reference to mHeaderLayout that reads and writes through the owner's static accessors.
 */
public final class HeaderLayoutProperty2 extends MutablePropertyReference0Impl {
       public HeaderLayoutProperty2(EmptyLayoutOwner owner) {
          super(owner, EmptyLayoutOwner.class, "mHeaderLayout", "getMHeaderLayout()Landroid/widget/LinearLayout;", 0);
       }

       @Override
       @Nullable
       public Object get() {
          return EmptyLayoutOwner.getHeaderLayout((EmptyLayoutOwner)this.receiver);
       }

       @Override
       public void set(@Nullable Object value) {
          // A value that is not a LinearLayout throws ClassCastException here.
          EmptyLayoutOwner.setHeaderLayout((EmptyLayoutOwner)this.receiver, (LinearLayout)value);
       }
    }
