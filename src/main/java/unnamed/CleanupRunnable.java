/*
 * On run, reports a cancel to PayResultHandler, resets PayMethodManager, and then cancels the task
 * field of the PaymentWaitTask passed in.
 */
package unnamed;

public final class CleanupRunnable implements Runnable {
    public final PaymentWaitTask target;

    public CleanupRunnable(PaymentWaitTask paymentWaitTask) {
        this.target = paymentWaitTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PayResultHandler.getInstance().onCancel();
        PayMethodManager.getInstance().reset();
        this.target.task.cancel();
    }
}
