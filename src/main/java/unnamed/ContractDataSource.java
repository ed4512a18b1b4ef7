/*
 * Implements the contract-detail model by passing each request straight to UserRequestApi, with
 * the caller's callback. It fetches a user's relation contracts, sends a contract list to the sort
 * call, and fetches contracts not yet received.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

public class ContractDataSource implements ContractDetailContract.Model {

    public ContractDataSource() {
    }

    @Override
    public void fetchUserContracts(int targetUserId, BaseBeanCallback<List<UserContractInfoBean>> callback) {
        UserRequestApi.getUserRelationContracts(targetUserId, callback);
    }

    @Override
    public void submitContracts(List<UserContractInfoBean> contracts, BaseBeanCallback<Object> callback) {
        UserRequestApi.sortUserRelationContracts(contracts, callback);
    }

    @Override
    public void fetchWaitProcessList(BaseBeanCallback<List<ContractWaitProcessBean>> callback) {
        UserRequestApi.getUnreceivedContracts(callback);
    }
}
