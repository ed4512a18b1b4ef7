package unnamed;
import kotlin.Function;

/**
 * A function that computes a result from six input values.
 *
 * @param <P1> the first parameter type
 * @param <P2> the second parameter type
 * @param <P3> the third parameter type
 * @param <P4> the fourth parameter type
 * @param <P5> the fifth parameter type
 * @param <P6> the sixth parameter type
 * @param <R> the result type
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

    /**
     * Computes a result.
     *
     * @param p1 the first parameter
     * @param p2 the second parameter
     * @param p3 the third parameter
     * @param p4 the fourth parameter
     * @param p5 the fifth parameter
     * @param p6 the sixth parameter
     * @return the computed result
     */
    R apply(P1 p1,
            P2 p2,
            P3 p3,
            P4 p4,
            P5 p5,
            P6 p6);

}
