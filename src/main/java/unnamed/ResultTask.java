/*
 * A task that completes once, holding a result, an exception or cancellation, and notifying
 * listeners. Each trySet* call completes the task under lock only if it is not yet complete, then
 * runs the queued listeners while still holding the lock. dispatchOrQueue queues a listener while
 * the task is incomplete and calls it at once afterwards. The continuation methods return a new
 * ResultTask settled by a forwarding listener, such as ContinueListener, ContinueWithTaskListener
 * or SuccessContinueListener.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultTask<TResult> extends TaskResult<TResult> {

    public final Object lock = new Object();
    /**
     * Set to null by runListeners after completion. dispatchOrQueue adds only while the task is
     * incomplete, so it never reaches the null list.
     */
    public List<CompletionListener<TResult>> listeners = new ArrayList<>();
    public TResult result;
    public Exception exception;
    /**
     * Volatile so that isCanceled can read it without taking the lock.
     */
    public volatile boolean canceled;
    public boolean hasCompleted;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return hasCompleted;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A canceled or failed task is complete but not successful, and an incomplete task is
            // never successful.
            return hasCompleted && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public TResult getResult() {
        // Does not wait. Before completion, and also after cancellation, it returns the unset
        // result, which is null.
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E {
        synchronized (lock) {

            // isInstance(null) is false, so a task without an exception returns its result. An
            // exception of another type is wrapped in a RuntimeException.
            if (exceptionType != null && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(this.exception);
            } else if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                return this.result;
            }
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TaskResult<TResult> addOnSuccessListener(SuccessListener<TResult> listener) {
        return addOnSuccessListener(TaskExecutors.getDefaultExecutor(), listener);
    }

    @Override
    public TaskResult<TResult> addOnSuccessListener(Activity activity, SuccessListener<TResult> listener) {
        // Uses the default executor and also passes the wrapper to ActivityListenerRegistry with
        // the activity before queuing it.
        ExecutorSuccessListener<TResult> completionListenerAction = new ExecutorSuccessListener<>(TaskExecutors.getDefaultExecutor(), listener);
        ActivityListenerRegistry.register(activity, completionListenerAction);
        return dispatchOrQueue(completionListenerAction);
    }

    @Override
    public TaskResult<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> listener) {
        return dispatchOrQueue(new ExecutorSuccessListener<>(executor, listener));
    }

    @Override
    public TaskResult<TResult> addOnFailureListener(FailureCallback listener) {
        return addOnFailureListener(TaskExecutors.getDefaultExecutor(), listener);
    }

    @Override
    public TaskResult<TResult> addOnFailureListener(Activity activity, FailureCallback listener) {
        ExecutorFailureListener<TResult> completionListenerAction = new ExecutorFailureListener<>(TaskExecutors.getDefaultExecutor(), listener);
        ActivityListenerRegistry.register(activity, completionListenerAction);
        return dispatchOrQueue(completionListenerAction);
    }

    @Override
    public TaskResult<TResult> addOnFailureListener(Executor executor, FailureCallback listener) {
        return dispatchOrQueue(new ExecutorFailureListener<>(executor, listener));
    }

    @Override
    public TaskResult<TResult> addOnCompleteListener(OnCompleteCallback<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.getDefaultExecutor(), listener);
    }

    @Override
    public TaskResult<TResult> addOnCompleteListener(Activity activity, OnCompleteCallback<TResult> listener) {
        ExecutorCompletionListener<TResult> completionListenerAction = new ExecutorCompletionListener<>(TaskExecutors.getDefaultExecutor(), listener);
        ActivityListenerRegistry.register(activity, completionListenerAction);
        return dispatchOrQueue(completionListenerAction);
    }

    @Override
    public TaskResult<TResult> addOnCompleteListener(Executor executor, OnCompleteCallback<TResult> listener) {
        return dispatchOrQueue(new ExecutorCompletionListener<>(executor, listener));
    }

    @Override
    public TaskResult<TResult> addOnCanceledListener(Executor executor, CancelListener3 listener) {
        return dispatchOrQueue(new CancelOnCompleteListener<>(executor, listener));
    }

    @Override
    public TaskResult<TResult> addOnCanceledListener(CancelListener3 listener) {
        return addOnCanceledListener(TaskExecutors.getDefaultExecutor(), listener);
    }

    @Override
    public TaskResult<TResult> addOnCanceledListener(Activity activity, CancelListener3 listener) {
        CancelOnCompleteListener<TResult> completionListenerAction = new CancelOnCompleteListener<>(TaskExecutors.getDefaultExecutor(), listener);
        ActivityListenerRegistry.register(activity, completionListenerAction);
        return dispatchOrQueue(completionListenerAction);
    }

    @Override
    public <TContinuationResult> TaskResult<TContinuationResult> continueWith(TaskContinuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.getDefaultExecutor(), continuation);
    }

    @Override
    public <TContinuationResult> TaskResult<TContinuationResult> continueWith(Executor executor, TaskContinuation<TResult, TContinuationResult> continuation) {
        //构造一个新的taskResult，用于返回
        ResultTask<TContinuationResult> taskResult = new ResultTask<>();
        // The new task is returned at once and settled later by ContinueListener when this task
        // completes.
        addOnCompleteListener(executor, new ContinueListener<>(this, taskResult, continuation));
        return taskResult;
    }

    @Override
    public <TContinuationResult> TaskResult<TContinuationResult> continueWithTask(TaskContinuation<TResult, TaskResult<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.getDefaultExecutor(), continuation);
    }

    @Override
    public <TContinuationResult> TaskResult<TContinuationResult> continueWithTask(Executor executor, TaskContinuation<TResult, TaskResult<TContinuationResult>> continuation) {
        //构造一个新的taskResult，用于返回
        ResultTask<TContinuationResult> taskResult = new ResultTask<>();
        addOnCompleteListener(executor, new ContinueWithTaskListener<>(this, continuation, taskResult));
        return taskResult;
    }

    @Override
    public <TContinuationResult> TaskResult<TContinuationResult> onSuccessTask(Executor executor, TaskContinuation2<TResult, TContinuationResult> continuation) {

        ResultTask<TContinuationResult> taskResult = new ResultTask<>();
        // Three listeners cover the three outcomes. Success runs the continuation on the given
        // executor, while failure and cancellation are forwarded on the default executor. Only the
        // first trySet* call takes effect, so just one of them settles taskResult.
        addOnSuccessListener(executor, new SuccessContinueListener<>(this, continuation, taskResult));
        addOnFailureListener(new FailureForwarder<>(this, taskResult));
        addOnCanceledListener(new CancelForwarder<>(this,taskResult));

        return taskResult;
    }

    @Override
    public <TContinuationResult> TaskResult<TContinuationResult> onSuccessTask(TaskContinuation2<TResult, TContinuationResult> continuation) {
        return onSuccessTask(TaskExecutors.getDefaultExecutor(), continuation);
    }

    /**
     * Only this setter reports whether it won; false means the task had already completed.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (hasCompleted) {
                return false;
            }
            hasCompleted = true;
            canceled = true;
            // Wakes any threads waiting on lock for completion.
            lock.notifyAll();
            // Listeners are invoked while lock is still held.
            runListeners();
            return true;
        }
    }

    public final void trySetResult(TResult result) {
        synchronized (lock) {
            if (hasCompleted) {
                return;
            }
            hasCompleted = true;
            // A null result is accepted, and getResult then cannot tell it apart from an
            // incomplete task.
            this.result = result;
            lock.notifyAll();
            runListeners();
        }
    }


    public final void trySetException(Exception exception) {
        synchronized (lock) {
            if (hasCompleted) {
                return;
            }
            hasCompleted = true;
            // A null exception would leave the task complete and, by isSuccessful, counted as
            // successful.
            this.exception = exception;
            lock.notifyAll();
            runListeners();
        }
    }

    public TaskResult<TResult> dispatchOrQueue(CompletionListener<TResult> listener) {
        boolean complete;
        synchronized (lock) {
            // isComplete takes lock again, which Java allows because monitors are reentrant.
            complete = isComplete();
            //未完成时加入等待队列，该队列将在结束时被执行
            if (!complete) {
                listeners.add(listener);
            }
        }
        //完成后，立即执行监听事件
        if (complete) {
            // Runs outside lock on the caller's thread, so a listener added after completion is
            // called before this method returns.
            listener.onComplete(this);
        }

        return this;
    }

    /**
     * Must run only once, because listeners becomes null afterwards. A listener that throws stops
     * the loop, skips the remaining listeners and leaves listeners non-null. The exception then
     * escapes the trySet* call that completed the task, with checked exceptions wrapped in a
     * RuntimeException.
     */
    public final void runListeners() {
        synchronized (lock) {
            //等待队列执行完所有监听事件
            for (CompletionListener<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            listeners = null;
        }
    }
}
