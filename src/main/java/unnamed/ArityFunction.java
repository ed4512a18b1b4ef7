/*
 * Kotlin Function marker extended with one int query, getArity.
 */
package unnamed;
import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {
    int getArity();
}
