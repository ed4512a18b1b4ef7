package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * Extends Continuation2 with a factory method returning a non-null MarkScope.
 */
public interface MarkSource<V> extends Continuation2<V> {
    @NotNull
    MarkScope<V> createMark();

    interface MarkScope<V> extends Continuation2.Scope<V>, FunctionDescriptor<UnitObject> {}
}
