/*
 * Reports cancellation of a finished task: when onComplete sees a canceled task, it posts a job to
 * the executor that calls onCanceled, and cancel() clears the listener. Both sides hold the same
 * lock, so once cancel() returns no later callback can fire, even from a job already queued.
 */
package unnamed;

import java.util.concurrent.Executor;

public class CancelOnCompleteListener<TResult> implements CompletionListener<TResult> {
    public Executor executor;
    public final Object lock = new Object();
    public CancelListener3 listener;

    public CancelOnCompleteListener(Executor executor, CancelListener3 onCancelListener) {
        this.listener = onCancelListener;
        this.executor = executor;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(TaskResult<TResult> task) {
        // Results that are not canceled are ignored, and the task must be a ResultTask or the cast
        // fails.
        if (((ResultTask) task).canceled) {
            this.executor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    synchronized (CancelOnCompleteListener.this.lock) {
                        if (CancelOnCompleteListener.this.listener != null) {
                            CancelOnCompleteListener.this.listener.onCanceled();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
