/*
 * Wraps a ResultSupplier so a Handler can post it: run invokes the block and discards its result.
 * The nested ScheduledTask is a base class that stores a delay and a blocking flag, and
 * getPriority derives a priority from that flag.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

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
    public static abstract class ScheduledTask implements Runnable {

        /**
         * 延迟
         */
        @JvmField
        public long delay;

        /**
         * 优先级
         */

        /**
         * Whether the task may block (kotlinx Task.taskContext, a boolean since kotlinx 1.9).
         */
        @JvmField
        public boolean dispatcher;

        public ScheduledTask(long delay, boolean dispatcher) {
            this.delay = delay;
            this.dispatcher = dispatcher;
        }


        /**
         * 获取优先级
         */
        public final int getPriority() {
            // A blocking task (true) has priority 1, and a non-blocking one has 0.
            return this.dispatcher ? 1 : 0;
        }

        /**
         * 默认延迟为 0
         */
        public ScheduledTask() {
            // Zero delay, non-blocking.
            this(0, false);
        }
    }
}
