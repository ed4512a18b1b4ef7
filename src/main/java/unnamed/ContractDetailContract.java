/*
 * The presenter turns each call into one model request and reports the result to the view through
 * a matching success/failure pair. Only the contract-info failure carries no error code.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

/**
 * Contract page (ContractDetailActivity): a user's contract list, its saved order and the
 * contracts waiting for the user's answer.
 */
public interface ContractDetailContract {

    interface IView extends BaseView2 {
        void onLoadContractInfoSuccess(List<UserContractInfoBean> list);

        void onLoadContractInfoFailed();

        void onSaveContractsSuccess();

        void onSaveContractsFailed(int errorCode);

        void onLoadWaitProcessSuccess(List<ContractWaitProcessBean> list);

        void onLoadWaitProcessFailed(int errorCode);
    }

    interface Presenter {
        void loadContractInfo(int userId);

        void submitContracts(List<UserContractInfoBean> contractList);

        void loadWaitProcess();
    }

    /**
     * Each model method answers through a BaseBeanCallback typed to the bean the view finally
     * receives, except submitContracts, whose result is untyped.
     */
    interface Model {
        void fetchUserContracts(int targetUserId, BaseBeanCallback<List<UserContractInfoBean>> callback);

        void submitContracts(List<UserContractInfoBean> contracts, BaseBeanCallback<Object> callback);

        void fetchWaitProcessList(BaseBeanCallback<List<ContractWaitProcessBean>> callback);
    }
}
