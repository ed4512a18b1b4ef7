/*
 * Posts a block to run later on the main handler. runDelayed always waits 3000 ms, and
 * runDelayedWithDelay takes the delay from the caller. The $default bridge fills in the same 3000
 * ms when the mask says the delay was omitted. Each call wraps the block in a new DelayedRunnable,
 * so posting the same block twice schedules two runs.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMainUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainUtils.kt\ncom/hwc/skwy/utils/MainUtilsKt\n*L\n1#1,15:1\n10#1,6:16\n*S KotlinDebug\n*F\n+ 1 MainUtils.kt\ncom/hwc/skwy/utils/MainUtilsKt\n*L\n-1#1:16,6\n*E\n")
public final class MainUtilsKt {
    @JvmOverloads
    public static final void runDelayed(@NotNull ResultSupplier<UnitObject> block) {
        // A null block throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(block, "block");
        AppHandlers.mainHandler.postDelayed(new DelayedRunnable(block), 3000L);
    }

    @JvmOverloads
    public static final void runDelayedWithDelay(@NotNull ResultSupplier<UnitObject> block, long delay) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The delay is in milliseconds, as Handler.postDelayed expects.
        AppHandlers.mainHandler.postDelayed(new DelayedRunnable(block), delay);
    }

    public static void runDelayedWithDelay$default(ResultSupplier block, long delay, int mask, Object obj) {
        // Bit 1 of the mask marks an omitted delay argument.
        if ((mask & 2) != 0) {
            delay = 3000;
        }
        Intrinsics.checkNotNullParameter(block, "block");
        // Without bit 1 set, the delay the caller passed is used unchanged. The obj argument is
        // ignored.
        AppHandlers.mainHandler.postDelayed(new DelayedRunnable(block), delay);
    }
}
