/*
 * Bridges a task's completion to a failure callback on a chosen executor. The shared lock lets
 * cancel race safely with a callback that is already queued.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the failure listener on the executor when the task completes with an exception (not
 * cancelled).
 */
public class ExecutorFailureListener<TResult> implements CompletionListener<TResult> {
    /**
     * Guards listener for both cancel and the queued runnable.
     */
    public final Object lock = new Object();
    public FailureCallback listener;
    public Executor executor;

    public ExecutorFailureListener(Executor executor, FailureCallback listener) {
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
    public final void onComplete(final TaskResult<TResult> task) {
        // Successful tasks and cancelled tasks are both ignored, so the callback runs only for a
        // real failure.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The null check happens inside the lock on the executor's thread. If cancel
                    // is called after the task is queued but before it runs, the callback is still
                    // skipped. If the callback is already running, cancel waits until it returns.
                    synchronized (ExecutorFailureListener.this.lock) {
                        if (ExecutorFailureListener.this.listener != null) {
                            ExecutorFailureListener.this.listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
}
