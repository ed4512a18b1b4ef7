package unnamed;

import android.widget.LinearLayout;
import androidx.annotation.Nullable;

/**
 * EmptyLayoutOwner 的 mFooterLayout 属性引用
 */
public final class FooterLayoutProperty4 extends MutablePropertyRef {
    public FooterLayoutProperty4(EmptyLayoutOwner emptyLayoutOwner) {
        // The name and signature strings must match the mFooterLayout getter in EmptyLayoutOwner.
        super(emptyLayoutOwner, EmptyLayoutOwner.class, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0);
    }

    @Override
    @Nullable2
    public Object get() {
        return EmptyLayoutOwner.getFooterLayout((EmptyLayoutOwner) this.receiver);
    }

    @Override
    public void set(@Nullable Object obj) {
        // Null passes the cast. Any non-LinearLayout value throws ClassCastException.
        EmptyLayoutOwner.setFooterLayout((EmptyLayoutOwner) this.receiver, (LinearLayout) obj);
    }
}
