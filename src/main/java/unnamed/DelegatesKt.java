/*
 * Helpers for Kotlin property delegation: toInitialized wraps a ready value in an
 * InitializedValueHolder. delegateGet returns the holder's value, ignores thisRef, and has
 * Intrinsics throw if the holder or property is null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.InlineOnly;
import kotlin.reflect.KProperty;

public class DelegatesKt extends LazyKt {

    @NotNull
    public static final <T> ValueHolder<T> toInitialized(final T value) {
        return new InitializedValueHolder<T>(value);
    }

    @InlineOnly
    public static final <T> T delegateGet(final ValueHolder<? extends T> $this$delegateGet, final Object thisRef,
                                          final KProperty<?> property) {
        Intrinsics.checkNotNullParameter($this$delegateGet, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return ($this$delegateGet.getValue());
    }
}
