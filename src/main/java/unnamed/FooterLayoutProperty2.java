package unnamed;

import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * Property reference to mFooterLayout on a single EmptyLayoutOwner. Reads and writes go through
 * its static accessors.
 */
public final class FooterLayoutProperty2 extends BoundMutablePropertyRef {
    public FooterLayoutProperty2(EmptyLayoutOwner owner) {
        super(owner, EmptyLayoutOwner.class, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0);
    }

    @Override
    @Nullable2
    public Object get() {
        return EmptyLayoutOwner.accessGetFooterLayout((EmptyLayoutOwner) this.receiver);
    }

    @Override
    public void set(@Nullable Object value) {
        // value must be a LinearLayout or null, otherwise the cast throws ClassCastException.
        EmptyLayoutOwner.accessSetFooterLayout((EmptyLayoutOwner) this.receiver, (LinearLayout) value);
    }
}
