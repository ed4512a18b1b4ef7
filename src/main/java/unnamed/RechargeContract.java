package unnamed;

import com.callerex.skwy.userCenter.bean.RechargerOrderBean;

import java.util.List;

/** The names the recharge callers use; the pay view and presenter are those of RechargeContract2. */
public interface RechargeContract {
    interface RechargeView extends RechargeContract2.RechargeView {
    }

    interface RechargePresenter extends RechargeContract2.RechargePresenter {
    }

    /** A page that pays through RechargePresenter. */
    interface Callback extends RechargeContract2.RechargeView {
    }

    interface RechargeContractModel {
        void fetch(BaseBeanCallback<List<RechargerOrderBean>> callback);
    }
}
