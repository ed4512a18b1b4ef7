package unnamed;
import kotlin.Function;

/**
 * Function type with two arguments; invoke takes both and returns R.
 */
public interface BinaryFunction<P1, P2, R> extends Function<R> {

    R invoke(P1 p1, P2 p2);
}
