/*
 * Bridges a coroutine's outcome into a CompletableFuture. Normal completion completes the future
 * with the value, and cancellation or failure completes it exceptionally with the cause. The
 * BiFunction form lets the object serve as a (value, exception) callback, and any call to it
 * cancels the coroutine whatever the arguments.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureCoroutine<T> extends AbstractCoroutine<T> implements BiFunction {
	public final @NotNull CompletableFuture<T> future;

	@Override
	public Object apply(Object value, Object exception) {
		this.onCompletion((T)value, (Throwable)exception);
		return UnitObject.instance;
	}

	public void onCompletion(@Nullable T t, @Nullable Throwable throwable) {
		this.cancel((java.util.concurrent.CancellationException) null);
	}

	@Override
	public void onCompleted(T value) {
		this.future.complete(value);
	}

	@Override
	public void onCancelled(@NotNull Throwable cause, boolean handled) {
		this.future.completeExceptionally(cause);
	}

	public FutureCoroutine(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull CompletableFuture<T> future) {
		super(context, true, true);
		this.future = future;
	}
}
