/*
 * Holds UNINITIALIZED, the coroutine-suspended marker boxed as a Result once at class load, and
 * runWith, which runs a SuspendBlock's block with a receiver through SuspendBlockRunner.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FunctionUtilsKt {
    @NotNull
    public static final Object UNINITIALIZED;

    public static final Object getUninitialized() {
        return UNINITIALIZED;
    }

    @InternalMarker(
            markerClass = ExperimentalStdlibApi.class
    )
    @SinceKotlin(
            version = "1.7"
    )
    public static final <T, R> R runWith(@NotNull SuspendBlock<T, R> $this$runWith, T receiver) {
        Intrinsics.checkNotNullParameter($this$runWith, "<this>");
        // The runner's result is returned as is.
        return new SuspendBlockRunner<>($this$runWith.getBlock(), receiver).run();
    }

    static {
        Result.Companion companion = Result.Companion;
        // Built once in the static block, so getUninitialized returns the same object on every
        // call and can be compared by identity.
        UNINITIALIZED = Result.boxValue(IntrinsicsKt.getCOROUTINE_SUSPENDED());
    }
}
