/*
 * Declares a result that completes later: you can ask whether it is complete, successful or
 * canceled, read its value or exception, register listeners, and chain further results. Listener
 * kinds are success, failure, completion and cancellation. Each kind has a plain variant, an
 * Activity variant and an Executor variant. Every add method is declared to return a TaskResult of
 * the same type, so registrations can be written as one chain. The continuation methods return a
 * TaskResult of the continuation's type, which lets further steps hang off that new result.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

/** A pending result with listeners and continuations; ResultTask is the implementation. */
public abstract class TaskResult<TResult> {
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract boolean isCanceled();
    public abstract TResult getResult();
    /**
     * Declared to throw the given type E, so a failure of that checked type can reach the caller
     * as E rather than only through getException.
     */
    public abstract <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E;
    public abstract Exception getException();
    public abstract TaskResult<TResult> addOnSuccessListener(SuccessListener<TResult> listener);
    /**
     * Same listener kinds as the plain overloads, with an Activity passed alongside.
     */
    public abstract TaskResult<TResult> addOnSuccessListener(Activity activity, SuccessListener<TResult> listener);
    public abstract TaskResult<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> listener);
    public abstract TaskResult<TResult> addOnFailureListener(FailureCallback listener);
    public abstract TaskResult<TResult> addOnFailureListener(Activity activity, FailureCallback listener);
    public abstract TaskResult<TResult> addOnFailureListener(Executor executor, FailureCallback listener);
    public abstract TaskResult<TResult> addOnCompleteListener(OnCompleteCallback<TResult> listener);
    public abstract TaskResult<TResult> addOnCompleteListener(Activity activity, OnCompleteCallback<TResult> listener);
    public abstract TaskResult<TResult> addOnCompleteListener(Executor executor, OnCompleteCallback<TResult> listener);
    public abstract TaskResult<TResult> addOnCanceledListener(Executor executor, CancelListener3 listener);
    public abstract TaskResult<TResult> addOnCanceledListener(CancelListener3 listener);
    public abstract TaskResult<TResult> addOnCanceledListener(Activity activity, CancelListener3 listener);
    /**
     * The continuation returns a plain value, and the returned TaskResult carries that value's
     * type.
     */
    public abstract <TContinuationResult> TaskResult<TContinuationResult> continueWith(TaskContinuation<TResult, TContinuationResult> continuation);
    public abstract <TContinuationResult> TaskResult<TContinuationResult> continueWith(Executor executor, TaskContinuation<TResult, TContinuationResult> continuation);
    /**
     * Here the continuation itself returns a TaskResult, and the returned result is typed by the
     * inner result's type, so results are not nested.
     */
    public abstract <TContinuationResult> TaskResult<TContinuationResult> continueWithTask(TaskContinuation<TResult, TaskResult<TContinuationResult>> continuation);
    public abstract <TContinuationResult> TaskResult<TContinuationResult> continueWithTask(Executor executor, TaskContinuation<TResult, TaskResult<TContinuationResult>> continuation);
    /**
     * Takes a TaskContinuation2 instead of the TaskContinuation used by continueWithTask.
     */
    public abstract <TContinuationResult> TaskResult<TContinuationResult> onSuccessTask(Executor executor, TaskContinuation2<TResult, TContinuationResult> continuation);
    public abstract <TContinuationResult> TaskResult<TContinuationResult> onSuccessTask(TaskContinuation2<TResult, TContinuationResult> continuation);
}
