/*
 * Converts between a coroutine's internal completion state and a boxed Result. An
 * ExceptionalResult becomes a failure carrying its cause, and a failed Result becomes an
 * ExceptionalResult; any other value passes through unchanged. toStateWithCancel also pairs a
 * successful value with a cancellation handler when one is given. Its $default variant substitutes
 * a null handler when bit 0 of the mask is set.
 */
package unnamed;

import kotlinx.coroutines.CompletedWithCancellation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: CompletionState.kt */
@SourceDebugExtension("SMAP\nCompletionState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n+ 2 StackTraceRecovery.kt\nkotlinx/coroutines/internal/StackTraceRecoveryKt\n*L\n1#1,63:1\n57#2,2:64\n57#2,2:66\n*S KotlinDebug\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n*L\n17#1:64,2\n23#1:66,2\n*E\n")
public final class CompletionStateKt {
    @NotNull
    public static final <T> Object toResult(@Nullable Object obj, @NotNull Continuation<? super T> continuation) {
        if (obj instanceof ExceptionalResult) {
            Result.Companion companion = Result.Companion;
            return Result.boxValue(ResultKt.createFailure(((ExceptionalResult) obj).cause));
        }
        // Any state other than ExceptionalResult, including null, is boxed as a successful value.
        Result.Companion companion2 = Result.Companion;
        return Result.boxValue(obj);
    }

    @Nullable
    public static final <T> Object toState(@NotNull Object obj, @NotNull CancellableContinuation<?> continuation) {
        Throwable exception = Result.exceptionOrNullImpl(obj);
        // The continuation argument is never read; only whether the Result holds an exception
        // decides the returned state.
        return exception == null ? obj : new ExceptionalResult(exception, false, 2, null);
    }

    @Nullable
    public static final <T> Object toStateWithCancel(@NotNull Object obj, @Nullable ParamBlock<? super Throwable, Unit> paramBlock) {
        Throwable exception = Result.exceptionOrNullImpl(obj);
        // A failure wins over the handler; a success is returned bare when the handler is null and
        // is wrapped in CompletedWithCancellation otherwise.
        return exception == null ? paramBlock == null ? obj : new CompletedWithCancellation(obj, paramBlock) : new ExceptionalResult(exception, false, 2, null);
    }

    public static /* synthetic */ Object toStateWithCancel$default(Object obj, ParamBlock paramBlock, int i, Object obj2) {
        // Bit 0 marks paramBlock as omitted, so it becomes null and a success passes through
        // exactly as in toState.
        if ((i & 1) != 0) {
            paramBlock = null;
        }
        return toStateWithCancel(obj, paramBlock);
    }
}
