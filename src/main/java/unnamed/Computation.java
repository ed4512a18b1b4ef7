/*
 * Declares an operation that computes a result from a Retrofit Invocation and a parameter list. A
 * static helper fills in an empty list when the caller omits the list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.Invocation;

public interface Computation<T> {
    @NotNull
    Object compute(@NotNull Invocation<Object> producer, @NotNull List<? extends Parameter> paths);

    final class DefaultImpls {
        /**
         * Any non-null handler throws. Bit 2 of mask means paths was omitted: mask 2 replaces
         * paths with an empty list, and mask 0 passes it through unchanged.
         */
        public static Object compute(Computation $this, Invocation producer, List paths, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get-gIAlu-s");
            } else {
                if ((mask & 2) != 0) {
                    paths = CollectionsKt.emptyList();
                }

                return $this.compute(producer, paths);
            }
        }
    }
}
