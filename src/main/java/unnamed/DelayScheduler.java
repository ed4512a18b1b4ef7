package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@sw2
public interface DelayScheduler {

    @SourceDebugExtension("SMAP\nDelay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,159:1\n318#2,11:160\n*S KotlinDebug\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n*L\n27#1:160,11\n*E\n")
    public static final class DelayDefaults {


        @jx0(level = mx0.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
        @Nullable
        public static Object awaitDelayImpl(@NotNull DelayScheduler delay, long timeMillis, @NotNull ki0<? super Unit> continuation) {
            // A zero or negative delay returns yh8.OooO00o at once without scheduling anything.
            if (timeMillis <= 0L) {
                return Unit.INSTANCE;
            } else {
                // The continuation is wrapped so scheduleResume can resume it after timeMillis.
                kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(kx2.OooO0o0(continuation), 1);
                cancellable.Oooo0O0();
                delay.scheduleResume(timeMillis, cancellable);
                // The suspended marker passes through unchanged; any other result is turned into
                // yh8.OooO00o.
                Object result = cancellable.OooOoo0();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    os0.OooO0OO(continuation);
                }
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }

        @NotNull
        public static DisposableHandle scheduleTimeoutImpl(@NotNull DelayScheduler delay, long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
            // Ignores delay and hands the timeout to the main dispatcher's scheduleTimeout.
            return MainDispatchers.getMainDispatcher().scheduleTimeout(timeMillis, block, context);
        }


    }

    @jx0(level = mx0.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable
    Object awaitDelay(long timeMillis, @NotNull ki0<? super Unit> continuation);

    /**
     * Implementations resume continuation once timeMillis has passed.
     */
    void scheduleResume(long timeMillis, @NotNull kotlinx.coroutines.CancellableContinuation<? super Unit> continuation);

    @NotNull
    DisposableHandle scheduleTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context);
}
