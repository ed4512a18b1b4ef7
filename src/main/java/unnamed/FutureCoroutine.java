package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;

/**
 * Bridges a coroutine to a CompletableFuture. Normal completion completes the future; cancellation
 * completes it exceptionally with the cause.
 */
public final class FutureCoroutine<T> extends AbstractCoroutine<T> implements BiFunction {
	public final @NonNull2 CompletableFuture<T> future;

	@Override
	public Object apply(Object value, Object exception) {
		this.onCompletion((T)value, (Throwable)exception);
		return UnitObject.instance;
	}

	public void onCompletion(@Nullable3 T t, @Nullable3 Throwable throwable) {
		// Cancels with no explicit cause and ignores both arguments.
		Job.DefaultImpls.cancel$default(this, null, 1, null);
	}

	@Override
	public void onCompleted(T value) {
		this.future.complete(value);
	}

	@Override
	public void onCancelled(@NonNull2 Throwable cause, boolean handled) {
		this.future.completeExceptionally(cause);
	}

	public FutureCoroutine(@NonNull2 CoroutineContextRef context, @NonNull2 CompletableFuture<T> future) {
		super(context, true, true);
		this.future = future;
	}
}
