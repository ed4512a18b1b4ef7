package unnamed;
import kotlin.Function;

/** A function that takes 9 arguments. */
public interface NineParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Function<R> {
  /** Returns the result of calling this function with {@code args}. */
  R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8, P9 p9);
}
