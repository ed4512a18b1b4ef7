package unnamed;

import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * Property reference to EmptyLayoutOwner's mFooterLayout. get and set go through static accessors
 * on the receiver.
 */
public final class FooterLayoutProperty extends MutablePropertyRef {
    public FooterLayoutProperty(EmptyLayoutOwner emptyLayoutOwner) {
        super(emptyLayoutOwner, EmptyLayoutOwner.class, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0);
    }

    @Override
    @Nullable2
    public Object get() {
        return EmptyLayoutOwner.getFooterLayoutOf((EmptyLayoutOwner) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        EmptyLayoutOwner.setFooterLayoutOf((EmptyLayoutOwner) this.receiver, (LinearLayout) obj);
    }
}
