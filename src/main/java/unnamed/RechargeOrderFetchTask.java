package unnamed;

import com.callerex.skwy.userCenter.bean.RechargerOrderBean;

import java.util.List;

public final class RechargeOrderFetchTask implements RechargeContract.RechargeContractModel {
    @Override
    public void fetch(@qo4 BaseBeanCallback<List<RechargerOrderBean>> callback) {
        ix2.OooOOOo(callback, "callback");
        // The request and its callback delivery are left entirely to UserRequestApi.
        UserRequestApi.listUserOrders(callback);
    }
}
