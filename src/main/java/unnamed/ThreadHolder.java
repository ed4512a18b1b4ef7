/*
 * A coroutine event loop whose getThread reports the Thread given to the constructor, which never
 * changes afterwards.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadHolder extends EventLoopImplBase {

    @NotNull
    public final Thread thread;

    public ThreadHolder(@NotNull Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return this.thread;
    }
}
