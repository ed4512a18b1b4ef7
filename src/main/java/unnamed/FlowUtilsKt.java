/*
 * Two checks: one rethrows an abort exception unless it belongs to the given owner, and the other
 * rejects an index that has wrapped to a negative value.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FlowUtilsKt {
    public static final void checkOwner(@NonNull AbortFlowException $this$checkOwner, @NonNull Object owner) {

        if ($this$checkOwner.owner != owner) {
            throw $this$checkOwner;
        }
    }

    @InternalApi
    public static final int checkIndexOverflow(int $this$checkIndexOverflow) {

        // An int counter incremented past Integer.MAX_VALUE wraps to -2147483648, so any negative
        // value is treated as overflow.
        if ($this$checkIndexOverflow < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        return $this$checkIndexOverflow;
    }
}
