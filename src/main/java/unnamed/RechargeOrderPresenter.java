/*
 * Relays one order fetch to a view. loadOrders asks a RechargeOrderFetchTask for the order list,
 * then passes the data to onOrdersLoaded on success or the ApiException's code to onLoadError on
 * failure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.RechargerOrderBean;

import java.util.List;

/** Loads the user's recharge orders (list_user_order) for the order list and FAQ pages. */
public class RechargeOrderPresenter {
    private final RechargeContract2.RechargeContractView view;
    /**
     * Each presenter owns its own fetch task.
     */
    private final RechargeContract.RechargeContractModel model = new RechargeOrderFetchTask();

    public RechargeOrderPresenter(RechargeContract2.RechargeContractView view) {
        this.view = view;
    }

    public void loadOrders() {
        model.fetch(new BaseBeanCallback<List<RechargerOrderBean>>() {
            @Override
            public void onSuccess(List<RechargerOrderBean> data) {
                view.onOrdersLoaded(data);
            }

            @Override
            public void onError(ApiException e) {
                view.onLoadError(e.getCode());
            }
        });
    }
}
