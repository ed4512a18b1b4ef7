package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

/**
 * Adapts a ResultSupplier to Runnable. Whatever invoke returns is discarded.
 */
public final class DelayedRunnable implements Runnable {
    public final ResultSupplier<UnitObject> block;

    public DelayedRunnable(ResultSupplier<UnitObject> block) {
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.invoke();
    }

    /**
     * 延时任务
     */
    @wp5
    public static abstract class ScheduledTask implements Runnable {

        /**
         * 延迟
         */
        @JvmField
        public long delay;

        /**
         * 优先级
         */

        @JvmField
        @NotNull
        public b08 dispatcher;

        public ScheduledTask(long delay, @NotNull b08 dispatcher) {
            this.delay = delay;
            this.dispatcher = dispatcher;
        }


        /**
         * 获取优先级
         */
        public final int getPriority() {
            // Read from dispatcher on each call, so reassigning dispatcher changes the result.
            return this.dispatcher.o0Oo0oo();
        }

        /**
         * 默认延迟为 0
         */
        public ScheduledTask() {
            // Zero delay, with j08.OooO as the dispatcher.
            this(0, j08.OooO);
        }
    }
}
