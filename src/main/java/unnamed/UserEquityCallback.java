/*
 * Stores the fetched user equity in RoomStyleManager and then runs an optional completion action.
 * On error, the stack trace is printed and the action still runs, so the caller learns the request
 * has ended either way.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.UserEquity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserEquityCallback extends Callback2<UserEquity> {
    public final Function0<Unit> callback;

    public UserEquityCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiException apiException) {
        if (apiException != null) {
            apiException.printStackTrace();
        }
        Function0<Unit> callback2 = this.callback;
        if (callback2 != null) {
            callback2.invoke();
        }
    }

    @Override
    public void onSuccess(UserEquity userEquity) {
        // A success with null also replaces the stored equity, so the equity getters fall back to
        // 0 or false.
        RoomStyleManager.setUserEquity(userEquity);
        Function0<Unit> callback2 = this.callback;
        if (callback2 != null) {
            callback2.invoke();
        }
    }
}
