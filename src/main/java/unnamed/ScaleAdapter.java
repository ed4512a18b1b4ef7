/*
 * Builds a vy3 from a g27 and a kg1 animator for API 21 and later. The g27 is constructed with the
 * enabled flag, and SCALE is applied to it through two setters.
 */
package unnamed;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class ScaleAdapter extends vy3<g27> {
    public static final float SCALE = 0.85f;
    public final boolean enabled;

    public ScaleAdapter(boolean enabled) {
        super(createScaled(enabled), createAnimator());
        this.enabled = enabled;
    }

    public static g27 createScaled(boolean enabled) {
        g27 scaled = new g27(enabled);
        scaled.OooOOO0(SCALE);
        scaled.OooOO0o(SCALE);
        return scaled;
    }

    public static qx8 createAnimator() {
        return new kg1();
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
