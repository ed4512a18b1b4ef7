package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

/**
 * 延时任务
 */
@wp5
public abstract class DelayedRunnable implements Runnable {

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

    public DelayedRunnable(long delay, @NotNull b08 dispatcher) {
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
    public DelayedRunnable() {
        // Zero delay, with j08.OooO as the dispatcher.
        this(0, j08.OooO);
    }
}
