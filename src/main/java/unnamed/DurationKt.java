/*
 * Converts java.time.Duration values to whole milliseconds and passes them to kotlinx.coroutines
 * timeout, delay, select and flow functions that take a millisecond Long. Every wrapper calls
 * toMillisSafe first, so zero or negative durations become 0, positive ones up to 1 ms become 1,
 * and ones too large for a Long clamp to Long.MAX_VALUE. The wrappers take an explicit
 * Continuation so Java code can call these suspend functions in Kotlin's calling convention.
 */
package unnamed;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DurationKt {
    // <editor-fold defaultstate="collapsed" desc="时长转换">
    public static long toMillisSafe(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0;
        }
        // Rounds positive sub-millisecond durations up: 500 µs returns 1 rather than the 0
        // toMillis would give, while longer durations still truncate, so 1.5 ms gives 1.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1;
        }
        // Long.MAX_VALUE is 9223372036854775807 ms, that is 9223372036854775 s plus 807 ms; a
        // duration at or past that point returns Long.MAX_VALUE instead of reaching toMillis,
        // which throws ArithmeticException on overflow.
        if (duration.getSeconds() >= Long.MAX_VALUE / 1000L && (duration.getSeconds() != Long.MAX_VALUE / 1000L || duration.getNano() >= 807000000)) {
            return Long.MAX_VALUE;
        } else {
            return duration.toMillis();
        }
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="协程拓展方法">
    @Nullable2
    public static <T> Object withTimeout(@NotNull Duration timeout,
                                         @NotNull kotlin.jvm.functions.Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                                         @NotNull Continuation<? super T> $completion) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(toMillisSafe(timeout), block, $completion);
    }

    @Nullable2
    public static <T> Object withTimeoutOrNull(@NotNull Duration timeout,
                                               @NotNull kotlin.jvm.functions.Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                                               @NotNull Continuation<? super T> $completion) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(toMillisSafe(timeout), block, $completion);
    }

    @Nullable2
    public static Object delayFor(@NotNull Duration timeout, @NotNull Continuation<? super Unit> $completion) {
        final Object suspended = kotlinx.coroutines.DelayKt.delay(DurationKt.toMillisSafe(timeout), $completion);
        // delay returns the COROUTINE_SUSPENDED marker when it suspends, and that marker is passed
        // back so the caller suspends too; any other return means the delay already finished,
        // reported as Unit.
        if (suspended == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return suspended;
        } else {
            return Unit.INSTANCE;
        }
    }

    public static <R> void produceWithin(@NotNull kotlinx.coroutines.selects.SelectBuilder<? super R> selectBuilder,
                                         @NotNull Duration timeout,
                                         @NotNull Function1<? super Continuation<? super R>, ?> block) {
        kotlinx.coroutines.selects.OnTimeoutKt.onTimeout(selectBuilder, toMillisSafe(timeout), block);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="协程拓展流扩展方法">
    @NotNull
    @kotlinx.coroutines.FlowPreview
    public static <T> Flow<T> debounceFlow(@NotNull Flow<? extends T> source,
                                           @NotNull Duration timeout) {
        return kotlinx.coroutines.flow.FlowKt.debounce(source, toMillisSafe(timeout));
    }

    @NotNull
    @kotlinx.coroutines.FlowPreview
    public static <T> Flow<T> sampleFlow(@NotNull Flow<? extends T> source,
                                         @NotNull Duration period) {
        return kotlinx.coroutines.flow.FlowKt.sample(source, toMillisSafe(period));
    }
    // </editor-fold>
}
