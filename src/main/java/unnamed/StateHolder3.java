/*
 * Wraps one final BackGestureState reference, exposed to Kotlin as a plain field.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class StateHolder3 {

    @kotlin.jvm.JvmField
    @NotNull
    public final BackGestureState state;

    public StateHolder3(@NotNull BackGestureState state) {
        this.state=state;
    }
}
