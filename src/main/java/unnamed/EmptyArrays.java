/*
 * Holds one shared zero-length Continuation<Unit> array that callers can use when they need an
 * empty array.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.JvmField;

public final class EmptyArrays {
    @JvmField
    @NotNull
    public static final Continuation<Unit>[] EMPTY = new Continuation[0];
}
