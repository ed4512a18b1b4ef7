package unnamed;
import kotlin.Function;

/**
 * Single-argument function. The suspend helpers call it with the continuation and discard what it
 * returns.
 */
public interface ParamBlock<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
