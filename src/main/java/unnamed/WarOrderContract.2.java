package unnamed;

import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;

/**
 * Contracts for the WarOrder screen: view updates, order loading and refresh notification.
 */
public interface WarOrderContract {
    interface WarOrderView extends BaseListener {
        void showOrder(@NonNull2 WarOrderBaseBean item);

        void showStatus(int status);
    }

    interface OrderLoader {
        void loadOrder(@NonNull2 Callback2<WarOrderBaseBean> callback);
    }

    interface OrderRefreshCallback {
        void onRefreshed();
    }
}
