package unnamed;

import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.MutablePropertyReference;

/**
 * Property reference to mEmptyLayout on the receiver; get and set go through the owner's static
 * accessors.
 */
public final class EmptyLayoutProperty4 extends MutablePropertyReference {
    public EmptyLayoutProperty4(EmptyLayoutOwner emptyLayoutOwner) {
        super(emptyLayoutOwner, EmptyLayoutOwner.class, "mEmptyLayout", "getMEmptyLayout()Landroid/widget/FrameLayout;", 0);
    }

    @Override
    public void set(@Nullable Object obj) {
        // A non-null value that is not a FrameLayout throws ClassCastException.
        EmptyLayoutOwner.setEmptyLayout((EmptyLayoutOwner) this.receiver, (FrameLayout) obj);
    }

    @Override
    @Nullable
    public Object get() {
        return EmptyLayoutOwner.getEmptyLayout((EmptyLayoutOwner) this.receiver);
    }
}
