package unnamed;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.jvm.JvmInline;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import kotlin.PublishedApi;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Result of a channel operation, encoded inline as an Object: either the value itself or a
 * {@link Failed} instance, which is a {@link Closed} when the channel was closed.
 */
@JvmInline
public final class ChannelResult<T> {

	@NotNull
	public static final Companion COMPANION = new Companion(null);
	@NotNull
	public static final Failed FAILED = new Failed();

	/** The underlying value or a special failure instance. */
	@Nullable
	public final Object value;

	@PublishedApi
	public ChannelResult(Object value) {
		this.value = value;
	}

	/**
	 * Returns the value if the result is not failed; otherwise throws the close cause if there is
	 * one, or an {@link IllegalStateException}.
	 */
	public static final Object getOrThrow(Object result) {
		// Closed extends Failed, so closed results pass this check. A closed result without a
		// cause, like a plain failure, ends in IllegalStateException.
		if (!(result instanceof Failed)) {
			return result;
		}
		if (result instanceof Closed) {
			Throwable cause = ((Closed) result).cause;
			if (cause != null) {
				// rethrow never returns; it lets a checked cause escape undeclared, and the throw
				// only satisfies the compiler.
				throw rethrow(cause);
			}
		}
		throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + result).toString());
	}

	public static final Failed getFailed() {
		return FAILED;
	}

	public static final ChannelResult box(Object value) {
		return new ChannelResult<>(value);
	}

	@NotNull
	@PublishedApi
	public static <T> Object boxValue(@Nullable Object value) {
		return value;
	}

	public static boolean equalsImpl(Object value, Object other) {
		if (!(other instanceof ChannelResult))
			return false;
		if (!Intrinsics.areEqual(value, ((ChannelResult<?>) other).getValue()))
			return false;
		return true;
	}

	/** Returns the close cause if the result is closed, {@code null} otherwise. */
	@Nullable
	public static final Throwable exceptionOrNull(Object result) {
		// A plain failure yields null here, the same as a success.
		return result instanceof Closed ? ((Closed) result).cause : null;
	}

	public static final boolean sameValue(Object value, Object other) {
		return Intrinsics.areEqual(value, other);
	}

	@PublishedApi
	public static void noop() {
	}

	/** Returns the value if the result is not failed, {@code null} otherwise. */
	@Nullable
	public static final Object getOrNull(Object result) {
		// A success holding null cannot be told apart from a failure through this method.
		return result instanceof Failed ? null : result;
	}

	public static int hashValue(Object value) {
		return value == null ? 0 : value.hashCode();
	}

	public static final boolean isClosed(Object result) {
		return result instanceof Closed;
	}

	public static final boolean isFailed(Object result) {
		return result instanceof Failed;
	}

	@NotNull
	public static String toStringImpl(Object value) {
		return value instanceof Closed ? ((Closed) value).toString() : "Value(" + value + ")";
	}

	public static final boolean isSuccess(Object result) {
		return !(result instanceof Failed);
	}

	public final Object getValue() {
		return this.value;
	}

	@Override
	public boolean equals(Object other) {
		return ChannelResult.equalsImpl(value, other);
	}

	@Override
	public int hashCode() {
		return ChannelResult.hashValue(value);
	}

	@Override
	@NotNull
	public String toString() {
		return ChannelResult.toStringImpl(value);
	}

	/** Throws the given throwable without declaring it. */
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

	/**
	 * Closed results are equal when their causes are equal; two closed with null causes are equal.
	 */
	public static final class Closed extends Failed {
		@JvmField
		@Nullable
		public final Throwable cause;

		/** @param cause the cause the channel was closed with, may be {@code null} */
		public Closed(@Nullable Throwable cause) {
			this.cause = cause;
		}

		@Override
		public boolean equals(@Nullable Object other) {
			return other instanceof Closed && Intrinsics.areEqual(cause, ((Closed) other).cause);
		}

		@Override
		public int hashCode() {
			Throwable cause = this.cause;
			return cause != null ? cause.hashCode() : 0;
		}

		@Override
		@NotNull
		public String toString() {
			return "Closed(" + cause + ")";
		}
	}

	@InternalCoroutinesApi
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/** Creates a closed result with the given cause. */
		@NotNull
		@InternalCoroutinesApi
		public final <E> Object closed(@Nullable Throwable cause) {
			return ChannelResult.boxValue(new Closed(cause));
		}

		/** Creates a failed result. */
		@NotNull
		@InternalCoroutinesApi
		public final <E> Object failure() {
			// Always returns the shared FAILED instance.
			return ChannelResult.boxValue(ChannelResult.getFailed());
		}

		/** Creates a successful result holding the given value. */
		@NotNull
		@InternalCoroutinesApi
		public final <E> Object success(E value) {
			return ChannelResult.boxValue(value);
		}

		public Companion() {
		}
	}

	/** Represents a failed operation. */
	public static class Failed {
		@Override
		@NotNull
		public String toString() {
			return "Failed";
		}
	}
}
