/*
 * Static entry points for creating, running, combining and waiting on TaskResult tasks. The call
 * methods hand a Callable to the shared TaskHelper with a given, background or UI executor, while
 * forResult and forException return tasks already completed through a TaskCompletionHelper. The
 * await methods block a non-main thread on a listener latch until the task completes, then read
 * its outcome through TaskHelper.getResult. The whenAll methods delegate to static TaskHelper
 * combinators, and the array forms wrap their arguments in a list first.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Tasks {
    /**
     * Public and mutable: the call and await methods read it on each use, so replacing it
     * redirects them, while the whenAll methods use TaskHelper's static methods and are not
     * affected.
     */
    public static TaskHelper taskHelper = new TaskHelper();

    public static <TResult> TaskResult<TResult> callOnExecutor(Executor executor, Callable<TResult> fn) {
        return taskHelper.callOnExecutor(executor, fn);
    }

    public static <TResult> TaskResult<TResult> callOnIoExecutor(Callable<TResult> fn) {
        return taskHelper.callOnExecutor(TaskExecutors.backgroundExecutor(), fn);
    }

    public static <TResult> TaskResult<TResult> callOnUiExecutor(Callable<TResult> fn) {
        return taskHelper.callOnExecutor(TaskExecutors.uiExecutor(), fn);
    }

    /**
     * The new task is cancelled before it is returned, so callers receive an already-cancelled
     * task.
     */
    public static <TResult> TaskResult<TResult> createTaskSource() {
        ResultTask<TResult> tcs = new ResultTask<>();
        tcs.trySetCanceled();
        return tcs;
    }

    public static <TResult> TaskResult<TResult> forException(Exception e) {
        // The exception is set before getTask is read, so the returned task has already failed.
        TaskCompletionHelper taskCompletionHelper = new TaskCompletionHelper<>();
        taskCompletionHelper.setException(e);
        return taskCompletionHelper.getTask();
    }

    public static <TResult> TaskResult<TResult> forResult(TResult result) {
        TaskCompletionHelper taskCompletionHelper = new TaskCompletionHelper<>();
        taskCompletionHelper.setResult(result);
        return taskCompletionHelper.getTask();
    }

    public static <TResult> TResult await(TaskResult<TResult> task) throws ExecutionException, InterruptedException {
        TaskHelper helper = taskHelper;
        // Checked first, even for an already complete task, because blocking the main looper
        // thread is forbidden here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        Object result;
        // A complete task is read directly, without registering a listener.
        if (task.isComplete()) {
            result = helper.getResult(task);
        } else {
            // One listener is registered for both success and failure, the success side on an
            // immediate executor, so the latch is released on the thread that completes the task;
            // a task that is not a ResultTask fails this cast.
            TaskHelper.AwaitListener listener = new TaskHelper.AwaitListener<>();
            ((ResultTask) task).addOnSuccessListener(TaskExecutors.immediateExecutor(), listener).addOnFailureListener(listener);
            // Waits without limit; an interrupt surfaces as InterruptedException.
            listener.latch.await();
            result = helper.getResult(task);
        }
        return (TResult) result;
    }

    public static <TResult> TResult awaitWithTimeout(TaskResult<TResult> task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        TaskHelper helper = taskHelper;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }
        if (!task.isComplete()) {
            TaskHelper.AwaitListener listener = new TaskHelper.AwaitListener<>();
            ((ResultTask) task).addOnSuccessListener(TaskExecutors.immediateExecutor(), listener).addOnFailureListener(listener);
            // A false return means the timeout passed first, and TimeoutException is thrown
            // without reading the task.
            if (!listener.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return (TResult) helper.getResult(task);
    }

    public static TaskResult<Void> whenAllCompleted(Collection<? extends TaskResult<?>> tasks) {
        return TaskHelper.whenAllCompleted(tasks);
    }

    public static TaskResult<Void> whenAllCompletedArray(TaskResult<?>... tasks) {
        // Arrays.asList gives a fixed-size view backed by the passed array.
        return TaskHelper.whenAllCompleted(Arrays.asList(tasks));
    }

    public static TaskResult<List<TaskResult<?>>> whenAll(Collection<? extends TaskResult<?>> tasks) {
        return TaskHelper.whenAll(tasks);
    }

    public static TaskResult<List<TaskResult<?>>> whenAllArray(TaskResult<?>... tasks) {
        return TaskHelper.whenAll(Arrays.asList(tasks));
    }

    public static <TResult> TaskResult<List<TResult>> whenAllResults(Collection<? extends TaskResult<TResult>> tasks) {
        return TaskHelper.whenAllResults(tasks);
    }

    public static <TResult> TaskResult<List<TResult>> whenAllResultsArray(TaskResult<?>... tasks) {
        return TaskHelper.whenAllResults(Arrays.asList(tasks));
    }
}
