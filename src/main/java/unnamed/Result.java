package unnamed;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmName;
import kotlin.SinceKotlin;
import kotlin.PublishedApi;

/**
 * A discriminated union that encapsulates either a successful value or a failure
 * with an arbitrary [Throwable] exception.
 *
 */
@SinceKotlin(version = "1.3")
@RuntimeMarker
public final class Result<T> implements Serializable {
    /**
     * Companion object for [Result] class that contains its constructor functions
     * [success] and [failure].
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * This holds either a T or a Failure. A null value is a success holding null.
     */
    @Nullable
    public final Object value;

    @Nullable
    public final Object getValue() {
        return value;
    }

    // value holds either an instance of T or a Failure
    @Override
    public boolean equals(Object other) {
        // Two Results are equal only when their wrapped values compare equal through
        // Intrinsics.areEqual.
        return other instanceof Result && Intrinsics.areEqual(value, ((Result<?>) other).value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching hashCodeOf.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return value instanceof Failure
                ? value.toString() // "Failure($exception)"
                : "Success(" + value + ")";
    }

    public static final class Failure implements Serializable {
        /**
         * The exception representing the failure of some operation.
         */
        @JvmField public final @NotNull Throwable exception;

        public Failure(@NotNull Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    /**
     * Returns the given raw value unchanged.
     */
    @PublishedApi
    @NotNull public static <T> Object boxValue(@Nullable Object value2) {
        // No wrapping happens; the static helpers below work on this raw value directly.
        return value2;
    }

    public static final <T> Result<T> success(final Object value2){
        return new Result<>(value2);
    }

    public static final <T> Result<T> failure(final Throwable exception) {
        return new Result<>(new Failure(exception));
    }

    /**
     * Wraps the given raw value.
     */
    @PublishedApi
    public Result(Object value2){
        value = value2;
    }

    /**
     * These helpers take the raw value, not a Result. Anything that is not a Failure, including
     * null, counts as success.
     */
    public static final boolean isSuccess(Object value2){
        return !(value2 instanceof Failure);
    }

    public static final boolean isFailure(Object value2){
        return value2 instanceof Failure;
    }

    @ApiMarker
    public static final Object getOrNull(Object this$value){
        // A null return means either a failure or a success holding null.
        return isFailure(this$value) ? null : this$value;
    }

    public static final @Nullable Throwable exceptionOrNull(Object value2) {
        if(value2 instanceof Failure){
            Failure failureVal = (Failure) value2;
          return failureVal.exception;
        }else{
            return null;
        }
    }

    public static boolean equalsBoxed(Object value2, Object other) {
        if (!(other instanceof Result)) {
            return false;
        }
        // A non-Result argument is never equal. Otherwise the raw value is compared with the other
        // Result's unboxed value.
        return Intrinsics.areEqual(value2, ((Result<?>) other).unbox());
    }

    public static final boolean equalsUnboxed(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Has no body; only carries the annotation.
    @PublishedApi
    public static void valueAnnotations() {
    }

    public static int hashCodeOf(Object value2) {
        return value2 == null ? 0 : value2.hashCode();
    }

    @NotNull
    public static String toStringOf(Object value2) {
        return value2 instanceof Failure ? ((Failure) value2).toString() : "Success(" + value2 + ")";
    }

    public final Object unbox() {
        return value;
    }

    /**
     * Companion object for [Result] class that contains its constructor functions
     * [success] and [failure].
     */
    public static final class Companion {

        /**
         * The marker argument is ignored, and this delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an instance that encapsulates the given [value] as successful value.
         */
        @ApiMarker
        @JvmName(name = "success")
        public final <T> Object makeSuccess(T value2) {
            // The raw value comes back as is, not a Result instance.
            return Result.boxValue(value2);
        }



        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        @ApiMarker
        @JvmName(name = "failure")
        public final <T> Object failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return Result.boxValue(new Failure(exception));
        }

        public Companion() {
        }
    }
}
