/*
 * Adapts a Kotlin no-argument function to a Java Runnable; each run invokes the function once and
 * discards its Unit result.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class Runnables {
    @NotNull
    public static final Runnable toRunnable(@NotNull final kotlin.jvm.functions.Function0<Unit> task) {
        return new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                task.invoke();
            }
        };
    }
}
