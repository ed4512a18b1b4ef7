// Stand-in for the IPayNow payment SDK's IpaynowPlugin: no payment happens here; each pay() is answered as cancelled
// unless a test has set the next answer.
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

public class IpaynowPlugin {
    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    /** Test hook: the respCode of the next pay() answer ("00" paid, "01" failed); unset, it is "02" cancelled. */
    public static String nextRespCode;

    private ReceivePayResult receiver;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        return this;
    }

    public IpaynowPlugin unCkeckEnvironment() {
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String payParams) {
        ResponseParams result = new ResponseParams();
        result.respCode = nextRespCode == null ? "02" : nextRespCode;
        result.respMsg = "02".equals(result.respCode) ? "cancel" : "";
        nextRespCode = null;
        ReceivePayResult r = receiver;
        if (r != null) {
            new Handler(Looper.getMainLooper()).post(() -> r.onIpaynowTransResult(result));
        }
    }

    public void onActivityDestroy() {
        receiver = null;
    }
}
