/*
 * Base for event loops tied to a thread that subclasses supply. Delayed tasks go to
 * DefaultExecutor, and wake rouses the loop thread when it is called from another thread.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.AbstractTimeSource;
import java.util.concurrent.locks.LockSupport;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.ThreadLocalEventLoop;

public abstract class ThreadParker extends EventLoop {

    @NotNull
    public abstract Thread getThread();

    public void postDelayed(
        long delay_millis, @NotNull EventLoopImplBase.DelayedTask runnable) {

        DefaultExecutor.INSTANCE.scheduleDelayed(delay_millis, runnable);
    }

    public final void wake() {
        Thread thread = getThread();
        // A call from the loop's own thread does nothing.
        if (Thread.currentThread() != thread) {
            AbstractTimeSource eventLoopState = ThreadLocalEventLoop.current();
            UnitObject unitObject;
            if (eventLoopState != null) {
                eventLoopState.processUnpark(thread);
                unitObject = UnitObject.instance;
            } else {
                unitObject = null;
            }
            // UnitObject marks that the time source handled the unpark; with no time source,
            // LockSupport unparks the thread directly.
            if (unitObject == null) {
                LockSupport.unpark(thread);
            }
        }
    }
}
