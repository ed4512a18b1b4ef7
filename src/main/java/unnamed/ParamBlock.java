/*
 * Single-argument function type that extends Kotlin's Function1 and restates invoke.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public interface ParamBlock<P1, R> extends Function1<P1, R> {
    R invoke(P1 p1);
}
