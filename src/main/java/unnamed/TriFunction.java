/*
 * A function of three arguments that returns R and is also a Kotlin Function.
 */
package unnamed;

public interface TriFunction<P1, P2, P3, R> extends kotlin.Function<R> {

	R apply(P1 p1, P2 p2, P3 p3);
}
