/*
 * Creates a MotionEffect by passing the opacity, current state and configuration block to
 * MotionEffectImpl; the factory holds no state.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.constraintlayout.helper.widget.MotionEffect;

public final class MotionFactory {

    public MotionFactory() {
    }

    public static final @NotNull
    MotionEffect create(int opacity, int currentState, @NotNull ParamBlock<? super MotionScope, UnitObject> block) {
        return new MotionEffectImpl(opacity, currentState, block);
    }
}
