/*
 * Kotlin function type that takes eight independently typed arguments and returns R.
 */
package unnamed;
import kotlin.Function;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {
    R invoke(P1 p0, P2 p1, P3 p2, P4 p3, P5 p4, P6 p5, P7 p6, P8 p7);
}
