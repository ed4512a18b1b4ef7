/*
 * A Handler that takes an Alipay result map from message.obj and reports it to the
 * PayResultHandler singleton according to respCode. Afterward it calls activity.OooO0Oo() and
 * releases PayMethodManager.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.ipaynow.plugin.presenter.PayMethodActivity;

import java.util.HashMap;
import java.util.Map;

public final class PayMethodResultHandler extends Handler {
    public final PayMethodActivity activity;

    /**
     * Built without a Looper argument, the Handler runs handleMessage on the looper of the thread
     * that constructed it.
     */
    public PayMethodResultHandler(PayMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        HashMap alipayResult = AlipayResultHandler.parseAlipayResult((Map) message.obj);
        String respCode = (String) alipayResult.get("respCode");
        String errorCode = (String) alipayResult.get("errorCode");
        String respMsg = (String) alipayResult.get("respMsg");
        // The four checks are independent and call equals on the constant, so a null or unlisted
        // respCode triggers no callback, but the cleanup below still runs.
        if (PayCallbackCode.CALL_MHT_SUCCESS.getValue().equals(respCode)) {
            PayResultHandler.getInstance().onSuccess();
        }
        if (PayCallbackCode.CALL_MHT_FAIL.getValue().equals(respCode)) {
            PayResultHandler.getInstance().onFail(errorCode, respMsg);
        }
        if (PayCallbackCode.CALL_MHT_CANCEL.getValue().equals(respCode)) {
            PayResultHandler.getInstance().onCancel();
        }
        if (PayCallbackCode.CALL_MHT_UNKNOWN.getValue().equals(respCode)) {
            PayResultHandler.getInstance().onUnknown(respMsg);
        }
        activity.OooO0Oo();
        PayMethodManager.getInstance().release();
    }
}
