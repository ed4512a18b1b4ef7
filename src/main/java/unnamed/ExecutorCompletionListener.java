/*
 * Forwards a task's completion to a callback on a chosen executor, unless cancel has cleared the
 * callback first. The lock is shared by cancel and the posted runnable, so the check and the call
 * happen atomically.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorCompletionListener<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public OnCompleteCallback<TResult> listener;
    public Executor executor;

    public ExecutorCompletionListener(Executor executor, OnCompleteCallback<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(TaskResult<TResult> task) {
        this.executor.execute(new Runnable() {
            @Override  // java.lang.Runnable
            public void run() {
                // The listener is re-read here, when the runnable runs, so a cancel made after
                // onComplete but before execution still suppresses the callback. The callback runs
                // while the lock is held, so a concurrent cancel waits until it returns.
                synchronized (ExecutorCompletionListener.this.lock) {
                    if (ExecutorCompletionListener.this.listener != null) {
                        ExecutorCompletionListener.this.listener.onComplete(task);
                    }
                }
            }
        });
    }
}
