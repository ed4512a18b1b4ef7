/*
 * Fetches one page of the blacklist through the model and passes either the loaded bean or the
 * error code to the attached view. The presenter keeps no list state, so each loadBlackList call
 * is an independent request.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.userCenter.bean.BlackListBean;

public class BlackListPresenter extends BasePresenter<BlackListContract.View> implements BlackListContract.Presenter {
    public BlackListContract.Model model = new BlackListLoader();

    public BlackListPresenter(BlackListContract.View view) {
        super(view);
    }

    @Override
    public void loadBlackList(int start, int length) {
        model.loadBlackList(start, length, new BaseBeanCallback<BlackListBean>() {
            @Override
            public void onSuccess(BlackListBean blackListBean) {
                runOnView(view -> view.showBlackList(blackListBean));
            }

            @Override
            public void onError(ApiException exception) {
                // Only the error code reaches the view; the exception's message is dropped.
                runOnView(view -> view.showBlackListError(exception.getCode()));
            }
        });
    }
}
