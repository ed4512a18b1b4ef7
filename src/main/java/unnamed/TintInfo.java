/*
 * Mutable holder for a tint list and PorterDuff mode, each paired with a flag saying it was set;
 * clear resets all four.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTint;

    public void clear() {
        tintList = null;
        hasTintMode = false;
        tintMode = null;
        hasTint = false;
    }
}
