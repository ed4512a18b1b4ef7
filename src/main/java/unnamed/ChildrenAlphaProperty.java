/*
 * Exposes one alpha value for all direct children of a ViewGroup as a Property that an animator
 * can drive: set records the value in a view tag and applies it to each current child, and get
 * reads it back from that tag.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

/** Handles setting and receiving the alpha of all children of a ViewGroup. */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @NonNull
    @Override
    public Float get(@NonNull ViewGroup viewGroup) {
        Float value = (Float) viewGroup.getTag(com.callerex.skwy.R.id.mtrl_internal_children_alpha_tag);
        // A group that set has never touched has no tag, so get reports fully opaque 1f.
        return value != null ? value : 1f;
    }

    @Override
    public void set(@NonNull ViewGroup viewGroup, @NonNull Float alpha) {
        float floatValue = alpha;
        // The tag is written before the loop, so get returns the new value even when the group has
        // no children.
        viewGroup.setTag(com.callerex.skwy.R.id.mtrl_internal_children_alpha_tag, alpha);
        int numChildren = viewGroup.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
