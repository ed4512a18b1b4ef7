// Stand-in for the IPayNow payment SDK's PayMethodActivity (members under their obfuscated names). pay() here never opens it.
package com.ipaynow.plugin.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayMethodActivity extends Activity {
    private final Handler resultHandler = new Handler(Looper.getMainLooper());
    private boolean paying;

    /** Marks that a payment was handed to the pay app. */
    public static void OooOOO0(PayMethodActivity activity, boolean paying) {
        activity.paying = paying;
    }

    public static boolean OooOo00(PayMethodActivity activity) {
        return activity.paying;
    }

    /** Where a pay app's result is sent; no pay app runs here, so nothing arrives. */
    public static Handler OooOOoo(PayMethodActivity activity) {
        return activity.resultHandler;
    }

    public void OooO0Oo() {
        finish();
    }
}
