/*
 * Exposes the glide_custom_view_target_tag resource id as a constant in a nested holder class.
 */
package unnamed;

import com.callerex.skwy.R;

public final class GlideTagHolder {
    public static final class TagIds {
        public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    }
}
