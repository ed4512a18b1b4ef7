/*
 * Coroutine continuation contract that adds state queries (active, completed, cancelled),
 * cancellation with an optional cause, and resume variants that take a cancellation handler or a
 * dispatcher. The tryResume overloads and tryResumeWithException return a nullable Object, and
 * completeResume takes a non-null token. Several members carry the kotlinx coroutines opt-in
 * annotations that mark them internal or experimental. The nested helper class emulates Kotlin
 * default arguments for tryResume and cancel by reading a bit mask.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

public interface CancellableContinuation<T> extends Continuation<T> {
    boolean isActive();

    boolean isCompleted();

    boolean cancel(@Nullable Throwable cause);

    @InternalCoroutinesApi
    void initCancellability();

    void invokeOnCancellation(@NotNull ParamBlock<? super Throwable, UnitObject> handler);

    @ExperimentalCoroutinesApi
    void resume(T value, @Nullable ParamBlock<? super Throwable, UnitObject> onCancellation);

    @ExperimentalCoroutinesApi
    void resumeUndispatched(@NotNull CoroutineDispatcher dispatcher, T value);

    @Nullable
    @InternalCoroutinesApi
    Object tryResume(T value, @Nullable Object idempotent);

    @Nullable
    @InternalCoroutinesApi
    Object tryResume(T value, @Nullable Object idempotent, @Nullable ParamBlock<? super Throwable, UnitObject> onCancellation);

    @InternalCoroutinesApi
    void completeResume(@NotNull Object token);

    @Nullable
    @InternalCoroutinesApi
    Object tryResumeWithException(@NotNull Throwable exception);

    @ExperimentalCoroutinesApi
    void resumeUndispatchedWithException(@NotNull CoroutineDispatcher dispatcher, @NotNull Throwable exception);

    boolean isCancelled();

    final class CancellableDefaults {
        /**
         * Bit 2 of mask marks idempotent as omitted, so it becomes null; bit 1 is not checked, and
         * value always passes through. A non-null handler signals a super call with defaults,
         * which this helper rejects by throwing. Example: mask 2 calls tryResume(value, null), and
         * mask 0 forwards idempotent as given.
         */
        public static Object tryResume$default(CancellableContinuation $self, Object value, Object idempotent, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
            }
            return $self.tryResume(value, (mask & 2) != 0 ? null : idempotent);
        }

        /**
         * Bit 1 of mask marks cause as omitted: mask 1 cancels with a null cause, while mask 0
         * forwards cause. A non-null handler throws instead.
         */
        public static boolean cancel$default(CancellableContinuation $self, Throwable cause, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            return $self.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
