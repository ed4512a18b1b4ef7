/*
 * Fetches the user's order list by passing the non-null callback straight to
 * UserRequestApi.listUserOrders, which delivers the results to it.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.RechargerOrderBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeOrderFetchTask implements RechargeContract.RechargeContractModel {
    @Override
    public void fetch(@NotNull BaseBeanCallback<List<RechargerOrderBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.listUserOrders(callback);
    }
}
