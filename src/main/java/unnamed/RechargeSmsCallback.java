/*
 * Reacts to the result of the recharge SMS request: on success it records which number was sent to
 * and on which day, and on failure it logs the error code.
 */
package unnamed;

import android.text.format.DateFormat;

import com.callerex.skwy.base.request.exception.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeSmsCallback extends BaseBeanCallback<Object> {
    private final String mobile;

    public RechargeSmsCallback(String mobile) {
        super();
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(Object o) {
        String time = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        // The stored value is the mobile string followed by eight digits for year, month and day.
        SpHelper.putString("KEY_SEND_RECHARGE_SMS", mobile + time);
    }

    @Override
    public void onError(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The tag string is the same as RechargeSmsManager.TAG.
        AppLogger.logError("RechargeSmsManager_", "充值短信发送失败" + e.getCode());
    }
}
