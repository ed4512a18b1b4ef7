package unnamed;

@sw2
public interface DelayScheduler {

    @gm7("SMAP\nDelay.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n+ 2 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,159:1\n318#2,11:160\n*S KotlinDebug\n*F\n+ 1 Delay.kt\nkotlinx/coroutines/Delay$DefaultImpls\n*L\n27#1:160,11\n*E\n")
    public static final class DelayDefaults {


        @jx0(level = mx0.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
        @Nullable3
        public static Object awaitDelayImpl(@NonNull2 DelayScheduler delay, long timeMillis, @NonNull2 ki0<? super yh8> continuation) {
            // A zero or negative delay returns yh8.OooO00o at once without scheduling anything.
            if (timeMillis <= 0L) {
                return yh8.OooO00o;
            } else {
                // The continuation is wrapped so scheduleResume can resume it after timeMillis.
                kotlinx.coroutines.OooO0OO cancellable = new kotlinx.coroutines.OooO0OO<>(kx2.OooO0o0(continuation), 1);
                cancellable.Oooo0O0();
                delay.scheduleResume(timeMillis, cancellable);
                // The suspended marker passes through unchanged; any other result is turned into
                // yh8.OooO00o.
                Object result = cancellable.OooOoo0();
                if (result == CoroutineIntrinsics.coroutineSuspended()) {
                    os0.OooO0OO(continuation);
                }
                return result == CoroutineIntrinsics.coroutineSuspended() ? result : yh8.OooO00o;
            }
        }

        @NonNull2
        public static z01 scheduleTimeoutImpl(@NonNull2 DelayScheduler delay, long timeMillis, @NonNull2 Runnable block, @NonNull2 vk0 context) {
            // Ignores delay and hands the timeout to the main dispatcher's scheduleTimeout.
            return MainDispatchers.getMainDispatcher().scheduleTimeout(timeMillis, block, context);
        }


    }

    @jx0(level = mx0.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Nullable3
    Object awaitDelay(long timeMillis, @NonNull2 ki0<? super yh8> continuation);

    /**
     * Implementations resume continuation once timeMillis has passed.
     */
    void scheduleResume(long timeMillis, @NonNull2 zw<? super yh8> continuation);

    @NonNull2
    z01 scheduleTimeout(long timeMillis, @NonNull2 Runnable block, @NonNull2 vk0 context);
}
