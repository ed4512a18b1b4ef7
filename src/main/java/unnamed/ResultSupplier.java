/*
 * Zero-argument Kotlin function returning R, with invoke restated here.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public interface ResultSupplier<R> extends Function0<R> {
    R invoke();
}
