package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmName;
import kotlin.DeprecationLevel;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Deprecated;

public final class CoroutineSupervisorKt {
    /**
     * Creates a new supervisor job, optionally as a child of {@code parent}.
     */
    @NotNull
    public static final kotlinx.coroutines.CompletableJob createSupervisorJob(@Nullable kotlinx.coroutines.Job parent) {
        return new ExceptionHandlerNoOp(parent);
    }

    /**
     * Bit 0 of mask marks parent as omitted, so it is replaced by null; obj is ignored.
     */
    public static kotlinx.coroutines.CompletableJob createSupervisorJob$default(kotlinx.coroutines.Job parent, int mask, Object obj) {
        if ((mask & 1) != 0) {
            parent = null;
        }
        return createSupervisorJob(parent);
    }

    /**
     * Kept only for binary compatibility; returns the job as a plain {@link kotlinx.coroutines.Job}.
     */
    @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    @JvmName(
            name = "SupervisorJob"
    )
    public static final kotlinx.coroutines.Job createSupervisorJobCompat(kotlinx.coroutines.Job parent) {
        return createSupervisorJob(parent);
    }

    /**
     * Same default rule: bit 0 of mask set means parent becomes null.
     */
    public static kotlinx.coroutines.Job createSupervisorJobCompat$default(kotlinx.coroutines.Job parent, int mask, Object obj) {
        if ((mask & 1) != 0) {
            parent = null;
        }
        return createSupervisorJobCompat(parent);
    }

    /**
     * Runs {@code block} inside a supervised coroutine scope and returns its result,
     * or the suspension marker if the block suspended.
     */
    @Nullable
    public static final <R> Object runSupervised(@NotNull kotlin.jvm.functions.Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, @NotNull Continuation<? super R> continuation) {
        // Wrapper is built from the caller's own context and continuation.
        NonCancellableContinuation coroutine = new NonCancellableContinuation(continuation.getContext(), continuation);
        Object result = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // Only a suspended start is reported to DebugProbesKt.probeCoroutineSuspended; a direct
        // result is returned untouched.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
