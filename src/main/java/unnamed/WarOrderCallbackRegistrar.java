package unnamed;

import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

public final class WarOrderCallbackRegistrar implements WarOrderApi.OrderLoader {

    @Override
    public void loadOrder(@NonNull2 ApiCallback<WarOrderBaseBean> callback) {
        // Hands the callback unchanged to the shared repository instance.
        WarOrderRepository.INSTANCE.getWarOrderBaseInfo2(callback);
    }
}
