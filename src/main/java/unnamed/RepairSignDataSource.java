package unnamed;

import com.callerex.skwy.main.bean.CallSignBean;
import com.callerex.skwy.main.bean.RepairSignInfoBean;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the sign-in data through the request API.
 */
public final class RepairSignDataSource implements CallSignContract.CallSignLoadCallback {
    @Override
    public void onCallSignLoaded(@NonNull BaseBeanCallback<CallSignBean> callback) {
        // Throws on a null callback before any request is issued.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getDailySignList(callback);
    }

    @Override
    public void onGoodsLoaded(int continueDay,
            @NonNull BaseBeanCallback<List<RepairSignInfoBean.SignGoodsInfoBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The day is passed unchanged to the request API, with the same callback.
        UserRequestApi.returnDailySign(continueDay, callback);
    }
}
