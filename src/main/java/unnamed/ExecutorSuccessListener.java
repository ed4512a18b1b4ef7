/*
 * Bridges a task's successful completion to a callback on a chosen executor. A lock-protected
 * listener reference lets cancel suppress a delivery that is already queued.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the success listener on the executor when the task completes successfully (not cancelled).
 */
public class ExecutorSuccessListener<TResult> implements CompletionListener<TResult> {
    /**
     * Shared by cancel and the queued runnable so that both see the same listener.
     */
    public final Object lock = new Object();
    public SuccessListener<TResult> listener;
    public Executor executor;

    public ExecutorSuccessListener(Executor executor, SuccessListener<TResult> listener) {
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
        // A task that failed or was cancelled produces no callback at all.
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The listener is read under the lock when the runnable runs. A cancel that
                    // arrives between queueing and running still stops delivery, and a cancel that
                    // arrives during onSuccess blocks until it ends.
                    synchronized (ExecutorSuccessListener.this.lock) {
                        if (ExecutorSuccessListener.this.listener != null) {
                            ExecutorSuccessListener.this.listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
