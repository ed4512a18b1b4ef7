/*
 * Presenter that connects a contract screen's view to a ContractDataSource model. Each of its
 * three operations hands the model a callback, and that callback forwards either the result or the
 * failure to the view through runOnView. The presenter holds no state of its own beyond the model
 * and the view kept by BasePresenter, so calls are independent and may be made in any order.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

public class ContractPresenter extends BasePresenter<ContractDetailContract.IView> implements ContractDetailContract.Presenter {
    /**
     * Created when the presenter is constructed. Because it is public and not final, callers can
     * replace it, for example with a different implementation.
     */
    public ContractDetailContract.Model model = new ContractDataSource();

    public ContractPresenter(ContractDetailContract.IView view) {
        super(view);
    }

    @Override
    public void loadContractInfo(int userId) {
        // The fetched list goes to the view unchanged, so an empty or null list reaches
        // onLoadContractInfoSuccess just as the model delivered it.
        model.fetchUserContracts(userId, new BaseBeanCallback<List<UserContractInfoBean>>() {
            @Override
            public void onSuccess(List<UserContractInfoBean> userContractInfoBeans) {
                runOnView(view -> view.onLoadContractInfoSuccess(userContractInfoBeans));
            }

            @Override
            public void onError(ApiException e) {
                // Unlike the other two failure paths, this one gives the view no error code, so
                // the view cannot tell one load failure from another.
                runOnView(view -> view.onLoadContractInfoFailed());
            }
        });
    }

    @Override
    public void submitContracts(List<UserContractInfoBean> contractList) {
        // The success payload is ignored; the view only learns that saving finished.
        model.submitContracts(contractList, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                runOnView(view -> view.onSaveContractsSuccess());
            }

            @Override
            public void onError(ApiException e) {
                // The ApiException's code is passed on so the view can react differently to each
                // server error.
                runOnView(view -> view.onSaveContractsFailed(e.getCode()));
            }
        });
    }

    @Override
    public void loadWaitProcess() {
        // No user id is passed here, unlike loadContractInfo.
        model.fetchWaitProcessList(new BaseBeanCallback<List<ContractWaitProcessBean>>() {
            @Override
            public void onSuccess(List<ContractWaitProcessBean> userContractInfoBeans) {
                runOnView(view -> view.onLoadWaitProcessSuccess(userContractInfoBeans));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onLoadWaitProcessFailed(e.getCode()));
            }
        });
    }
}
