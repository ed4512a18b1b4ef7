/*
 * Loads the order base info by handing the caller's callback straight to the shared
 * WarOrderRepository instance.
 */
package unnamed;

import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;
import org.jetbrains.annotations.NotNull;

public final class WarOrderCallbackRegistrar implements WarOrderContract.OrderLoader {

    @Override
    public void loadOrder(@NotNull ApiCallback<WarOrderBaseBean> callback) {
        WarOrderRepository.INSTANCE.getWarOrderBaseInfo2(callback);
    }
}
