/*
 * Checks repeatedly, with no pause between passes, until a payment wait ends. Once 20 seconds have
 * passed since date, it posts a CleanupRunnable to the activity's UI thread and stops. It stops
 * earlier, without posting, when PayMethodActivity.OooOo00 returns true for the activity.
 */
package unnamed;

import com.ipaynow.plugin.presenter.PayMethodActivity;

import java.util.Date;

/**
 * 等待支付结果，超时后切回主线程处理
 */
public final class PaymentWaitTask implements Runnable {
    public final PayMethodActivity activity ;
    public final Date date;

    public PaymentWaitTask(PayMethodActivity activity,Date date){
        this.activity = activity;
        this.date = date;
    }

    @Override
    public final void run() {
        PayMethodActivity payActivity = this.activity;
        boolean keepPolling = true;
        while (keepPolling) {
            long timeSpan = new Date(System.currentTimeMillis()).getTime() - this.date.getTime();
            // Integer division makes the timeout fire only after 20000 ms, and it is tested before
            // the activity check.
            if (timeSpan / 1000 >= 20) {
                payActivity.runOnUiThread(new CleanupRunnable(this));
                keepPolling = false;
            } else if (PayMethodActivity.OooOo00(payActivity)) {
                keepPolling = false;
            }
        }
    }
}
