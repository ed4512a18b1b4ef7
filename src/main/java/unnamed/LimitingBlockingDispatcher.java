/*
 * Caps how many tasks run at once on a shared ExperimentalDispatcher. Each submission claims a
 * slot in an atomic in-flight counter, and tasks past the parallelism limit wait in a lock-free
 * queue. onTaskFinished either passes the freed slot to a queued task or gives it back. execute
 * and dispatch submit without fairness, dispatchYield submits fairly, and close is refused.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

public final class LimitingBlockingDispatcher extends Dispatcher implements IntProvider, Executor {
    // 按字段名访问 inFlightTasks$volatile
    public static final AtomicIntegerFieldUpdater inFlightTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitingBlockingDispatcher.class,
            "inFlightTasks$volatile");
    @Nullable
    public final String name;
    public final int parallelism;
    public final int priority;
    @NotNull
    public final ConcurrentLinkedQueue<Runnable> taskQueue = new ConcurrentLinkedQueue<>();
    @NotNull
    public final ExperimentalDispatcher dispatcher;
    private volatile int inFlightTasks$volatile;

    public LimitingBlockingDispatcher(@NotNull ExperimentalDispatcher dispatcher, int parallelism, @Nullable String name, int priority) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.name = name;
        this.priority = priority;
    }

    public static final AtomicIntegerFieldUpdater getInFlightTasksUpdater() {
        return inFlightTasksUpdater;
    }

    public final int getInFlightTasks() {
        return this.inFlightTasks$volatile;
    }

    public final void setInFlightTasks(int inFlightTasks) {
        this.inFlightTasks$volatile = inFlightTasks;
    }

    // 任务结束：优先调度队列中的下一个任务，否则释放一个并发名额
    @Override
    public void onTaskFinished() {
        // A queued task inherits the finished task's slot, so the counter stays unchanged and the
        // task is sent fairly.
        Runnable poll = this.taskQueue.poll();
        if (poll != null) {
            this.dispatcher.dispatch(poll, this, true);
            return;
        }
        getInFlightTasksUpdater().decrementAndGet(this);
        // Polls again after the decrement because a submitter may have queued a task while the
        // counter still looked full; dispatchTask re-claims a slot for that task.
        Runnable next = this.taskQueue.poll();
        if (next == null) {
            return;
        }
        this.dispatchTask(next, true);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Close cannot be invoked on LimitingBlockingDispatcher");
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        dispatchTask(runnable, false);
    }

    @Override
    public void dispatch(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        dispatchTask(runnable, false);
    }

    @Override
    public void dispatchYield(@NotNull CoroutineContext coroutineContext, @NotNull Runnable runnable) {
        dispatchTask(runnable, true);
    }

    public final void dispatchTask(Runnable runnable, boolean fair) {
        do {
            // With parallelism 2 and two tasks in flight, the increment gives 3, so the task is
            // queued; the decrement then gives 2, which is not below the limit, and the call
            // returns, leaving the task for onTaskFinished.
            if (getInFlightTasksUpdater().incrementAndGet(this) <= this.parallelism) {
                this.dispatcher.dispatch(runnable, this, fair);
                return;
            }
            // 超出并发上限则入队；释放名额后仍有空位时取出队首重试
            this.taskQueue.add(runnable);
            if (getInFlightTasksUpdater().decrementAndGet(this) >= this.parallelism) {
                return;
            }
            // Reached only when a slot freed up in the meantime; the polled task may be an earlier
            // one, and the loop ends once the queue is empty.
            runnable = this.taskQueue.poll();
        } while (runnable != null);
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.name;
        if (str == null) {
            return super.toString() + "[dispatcher = " + this.dispatcher + ']';
        }
        return str;
    }
}
