package unnamed;
import kotlin.Function;

/**
 * Zero-argument function whose invoke returns the result.
 */
public interface ResultSupplier<R> extends Function<R> {
    R invoke();
}
