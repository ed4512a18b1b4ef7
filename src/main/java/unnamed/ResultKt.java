/*
 * Implements Kotlin Result operators as static helpers over a raw Object that is either a success
 * value or a Result.Failure holding a throwable. Each helper asks Result whether the value failed.
 * It then runs the given block on the value or on the throwable and, where a Result comes back,
 * wraps it through Result.boxValue. The Catching variants run the block inside try and turn any
 * throwable into a failure via failure. In map, recover, fold and getOrElse, exceptions from the
 * block escape. throwOnFailure and getOrThrow rethrow the stored throwable.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.internal.InlineOnly;
import kotlin.PublishedApi;

@SourceDebugExtension("SMAP\nResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Result.kt\nkotlin/ResultKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,340:1\n1#2:341\n*E\n")
public final class ResultKt {
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static final void throwOnFailure(@NotNull Object of) {
        // The throw inside the try is caught at once and passed to sneakyThrow, which rethrows the
        // same throwable so checked exceptions leave without a throws clause.
        try {
            if (of instanceof Result.Failure) {
                throw ((Result.Failure) of).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final <R, T> Object mapCatching(Object $this$mapCatching, ParamBlock<? super T, ? extends R> transform) {
        Object success;
        Result.Companion companion;
        Intrinsics.checkNotNullParameter(transform, "transform");
        if (Result.isSuccess($this$mapCatching)) {
            try {
                companion = Result.Companion;
                success = transform.invoke((T) $this$mapCatching);
            } catch (Throwable th) {
                companion = Result.Companion;
                success = failure(th);
            }
            return Result.boxValue(success);
        }
        return Result.boxValue($this$mapCatching);
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final <R, T> Object map(Object $this$map, ParamBlock<? super T, ? extends R> transform) {
        Object $this$fold$iv;
        Intrinsics.checkNotNullParameter(transform, "transform");
        if (Result.isSuccess($this$map)) {
            Result.Companion companion = Result.Companion;
            $this$fold$iv = transform.invoke((T) $this$map);
        } else {
            $this$fold$iv = $this$map;
        }
        return Result.boxValue($this$fold$iv);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <R, T> R fold(Object $this$fold, ParamBlock<? super T, ? extends R> onSuccess, ParamBlock<? super Throwable, ? extends R> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // A null exception means success, so onSuccess receives the raw value cast to T.
        Throwable exceptionOrNull = Result.exceptionOrNull($this$fold);
        return exceptionOrNull == null ? onSuccess.invoke((T) $this$fold) : onFailure.invoke(exceptionOrNull);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <R, T extends R> R getOrDefault(Object $this$getOrDefault, R r) {
        // The raw value is cast to R unchecked; for a failure the default r is returned and the
        // throwable is dropped.
        return Result.isFailure($this$getOrDefault) ? r : (R) $this$getOrDefault;
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <R, T extends R> R getOrElse(Object $this$getOrElse, ParamBlock<? super Throwable, ? extends R> onFailure) {
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Throwable exceptionOrNull = Result.exceptionOrNull($this$getOrElse);
        return exceptionOrNull == null ? (R) $this$getOrElse : onFailure.invoke(exceptionOrNull);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <R> Object runCatching(ResultSupplier<? extends R> block) {
        Object success;
        Result.Companion companion;
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            companion = Result.Companion;
            success = block.invoke();
        } catch (Throwable th) {
            companion = Result.Companion;
            success = failure(th);
        }
        return Result.boxValue(success);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T, R> Object runCatchingOn(T t, ParamBlock<? super T, ? extends R> block) {
        Object success;
        Result.Companion companion;
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            companion = Result.Companion;
            success = block.invoke(t);
        } catch (Throwable th) {
            companion = Result.Companion;
            success = failure(th);
        }
        return Result.boxValue(success);
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <R, T extends R> Object recover(Object $this$recover, ParamBlock<? super Throwable, ? extends R> transform) {
        Object $this$fold$iv2;
        Intrinsics.checkNotNullParameter(transform, "transform");
        Throwable exceptionOrNull = Result.exceptionOrNull($this$recover);
        if (exceptionOrNull == null) {
            $this$fold$iv2 = $this$recover;
        } else {
            Result.Companion companion = Result.Companion;
            $this$fold$iv2 = Result.boxValue(transform.invoke(exceptionOrNull));
        }
        return $this$fold$iv2;
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <R, T extends R> Object recoverCatching(Object $this$recoverCatching, ParamBlock<? super Throwable, ? extends R> transform) {
        Object success;
        Result.Companion companion;
        Intrinsics.checkNotNullParameter(transform, "transform");
        Throwable exceptionOrNull = Result.exceptionOrNull($this$recoverCatching);
        if (exceptionOrNull == null) {
            return $this$recoverCatching;
        } else {
            try {
                companion = Result.Companion;
                success = transform.invoke(exceptionOrNull);
            } catch (Throwable th) {
                companion = Result.Companion;
                success = failure(th);
            }
            return Result.boxValue(success);
        }
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Object failure(@NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final <T> Object onFailure(Object $this$onFailure, ParamBlock<? super Throwable, UnitObject> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Throwable exceptionOrNull = Result.exceptionOrNull($this$onFailure);
        if (exceptionOrNull != null) {
            action.invoke(exceptionOrNull);
            return $this$onFailure;
        }
        return $this$onFailure;
    }

    @SinceKotlin(version = "1.3")
    @InlineOnly
    public static final <T> Object onSuccess(Object $this$onSuccess, ParamBlock<? super T, UnitObject> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (Result.isSuccess($this$onSuccess)) {
            action.invoke((T) $this$onSuccess);
        }
        return $this$onSuccess;
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T> T getOrThrow(Object $this$getOrThrow) {
        // For a success this returns the value cast to T; for a failure, throwOnFailure throws
        // before the cast is reached.
        throwOnFailure($this$getOrThrow);
        return (T) $this$getOrThrow;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
