/*
 * Runs an Alipay payV2 call on its own thread for a PayMethodActivity. It first calls
 * OooOOO0(activity, true), then posts the result map as the message obj on the handler returned by
 * OooOOoo. If anything throws, the error goes to PayResultHandler, the stack trace is printed and
 * an error line is logged, and no message is sent.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.ipaynow.plugin.presenter.PayMethodActivity;

import java.util.Map;

public final class PayThread extends Thread {

    public final PayMethodActivity activity;

    public final String orderInfo;

    public PayThread(PayMethodActivity activity, String orderInfo) {
        super();
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
        try {
            PayMethodActivity.OooOOO0(activity, true);
            PayTask payTask = new PayTask(this.activity);
            SdkLogger.log(this.orderInfo);
            // The map returned by payV2 is what the handler later receives in msg.obj; true is
            // passed as the second argument.
            Map<String, String> result = payTask.payV2(this.orderInfo, true);
            // The message is obtained from and sent to the same handler, so it is delivered on
            // that handler's thread.
            Message buildHandleMessage = PayMethodActivity.OooOOoo(activity).obtainMessage();
            buildHandleMessage.obj = result;
            PayMethodActivity.OooOOoo(activity).sendMessage(buildHandleMessage);
        } catch (Exception e) {
            PayResultHandler.getInstance().handleError(e);
            e.printStackTrace();
            Log.e("ipaynow", "调起支付宝jar错误");
        }

    }
}
