package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.CompletableDeferredImpl;

@SourceDebugExtension("SMAP\nCompletableDeferred.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompletableDeferred.kt\nkotlinx/coroutines/CompletableDeferredKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,91:1\n1#2:92\n*E\n")
public final class CompletableDeferredKt {
    /**
     * Creates a deferred without a parent that is already completed with the given value.
     */
    @NotNull
    public static final <T> CompletableDeferred<T> CompletableDeferred(T value) {
        // A null parent ties this deferred to no job. Completing it at once means await returns
        // immediately.
        CompletableDeferredImpl<T> deferred = new CompletableDeferredImpl<>(null);
        deferred.complete(value);
        return deferred;
    }

    /**
     * Creates an active deferred, optionally attached to the given parent job.
     */
    @NotNull
    public static final <T> CompletableDeferred<T> CompletableDeferred(@Nullable Job parent) {
        return new CompletableDeferredImpl<>(parent);
    }

    // Default-argument bridge: bit 0 of the mask replaces the parent with null.
    public static CompletableDeferred CompletableDeferred$default(Job parent, int mask, Object marker) {
        // When mask bit 0 is clear, the given parent is kept.
        return CompletableDeferred((mask & 1) != 0 ? null : parent);
    }

    /**
     * Completes the deferred with the boxed result's value, or exceptionally when the result holds a failure.
     */
    public static final <T> boolean OooO0Oo(@NotNull CompletableDeferred<T> deferred, @NotNull Object result) {
        // Without a failure, the boxed result itself is the value. Completion returns false if the
        // deferred was already completed.
        Throwable exception = Result.exceptionOrNull(result);
        return exception == null ? deferred.complete((T) result) : deferred.completeExceptionally(exception);
    }
}
