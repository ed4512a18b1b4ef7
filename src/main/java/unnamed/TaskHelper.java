package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The work behind the Tasks facade: running a callable on an executor, reading a finished task's
 * result, waiting for a task, and combining several tasks.
 */
public class TaskHelper {

    /**
     * Runs fn on the executor; the returned task takes its return value or its exception.
     */
    public <TResult> TaskResult<TResult> callOnExecutor(Executor executor, final Callable<TResult> fn) {
        final ResultTask<TResult> task = new ResultTask<>();
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.trySetResult(fn.call());
                    } catch (Exception e) {
                        task.trySetException(e);
                    }
                }
            });
        } catch (Exception e) {
            task.trySetException(e);
        }
        return task;
    }

    /**
     * The result of a successful task; a failed or cancelled one throws ExecutionException.
     */
    public <TResult> TResult getResult(TaskResult<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Opens its latch when the task it listens to succeeds or fails.
     */
    public static final class AwaitListener<TResult> implements SuccessListener<TResult>, FailureCallback {
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onSuccess(TResult result) {
            latch.countDown();
        }

        @Override
        public void onFailure(Exception exception) {
            latch.countDown();
        }
    }

    /**
     * Completes when every task has completed: failed if any failed, cancelled if any was
     * cancelled, otherwise with a null result. An empty collection gives a finished task.
     */
    public static TaskResult<Void> whenAllCompleted(Collection<? extends TaskResult<?>> tasks) {
        final ResultTask<Void> all = new ResultTask<>();
        if (tasks.isEmpty()) {
            all.trySetResult(null);
            return all;
        }
        for (TaskResult<?> task : tasks) {
            if (task == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        final int total = tasks.size();
        final Object lock = new Object();
        final int[] counts = new int[3]; // completed, failed, cancelled
        final Exception[] lastException = new Exception[1];
        for (TaskResult<?> task : tasks) {
            ((TaskResult<Object>) task).addOnCompleteListener(TaskExecutors.immediateExecutor(), new OnCompleteCallback<Object>() {
                @Override
                public void onComplete(TaskResult<Object> done) {
                    synchronized (lock) {
                        if (done.isCanceled()) {
                            counts[2]++;
                        } else if (!done.isSuccessful()) {
                            counts[1]++;
                            lastException[0] = done.getException();
                        }
                        counts[0]++;
                        if (counts[0] != total) {
                            return;
                        }
                    }
                    if (counts[1] > 0) {
                        all.trySetException(new ExecutionException(counts[1] + " out of " + total + " underlying tasks failed", lastException[0]));
                    } else if (counts[2] > 0) {
                        all.trySetCanceled();
                    } else {
                        all.trySetResult(null);
                    }
                }
            });
        }
        return all;
    }

    /**
     * Completes, once every task has completed, with the tasks themselves, whatever their outcome.
     */
    public static TaskResult<List<TaskResult<?>>> whenAll(final Collection<? extends TaskResult<?>> tasks) {
        final ResultTask<List<TaskResult<?>>> all = new ResultTask<>();
        whenAllCompleted(tasks).addOnCompleteListener(TaskExecutors.immediateExecutor(), new OnCompleteCallback<Void>() {
            @Override
            public void onComplete(TaskResult<Void> task) {
                all.trySetResult(new ArrayList<TaskResult<?>>(tasks));
            }
        });
        return all;
    }

    /**
     * Completes with the results in task order once all succeeded; fails or is cancelled like
     * whenAllCompleted.
     */
    public static <TResult> TaskResult<List<TResult>> whenAllResults(final Collection<? extends TaskResult<?>> tasks) {
        return whenAllCompleted(tasks).continueWith(TaskExecutors.immediateExecutor(), new TaskContinuation<Void, List<TResult>>() {
            @Override
            public List<TResult> continueWith(TaskResult<Void> task) throws Exception {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                List<TResult> results = new ArrayList<>(tasks.size());
                for (TaskResult<?> each : tasks) {
                    results.add((TResult) each.getResult());
                }
                return results;
            }
        });
    }
}
