/*
 * Fetches a user's noble info and noble history through the model and passes each result or error
 * to the attached view. Each load call gives the model a one-off callback. Success and failure
 * both go through runOnView, so results reach the view only through that base-class helper.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleInfo;

import java.util.List;

public class NobleInfoPresenter extends BasePresenter<NobleContract.NobleView> implements NobleContract.Presenter {

    /**
     * A public, non-final field, so the model can be replaced before a load call.
     */
    public NobleContract.NobleModel model = new NobleInfoCallback();

    public NobleInfoPresenter(NobleContract.NobleView view) {
        super(view);
    }

    @Override
    public void loadNobleInfo(int uid) {
        model.onUserNobleInfo(uid, new BaseBeanCallback<UserNobleInfo>() {
            @Override
            public void onSuccess(UserNobleInfo bean) {
                runOnView(view -> view.showNobleInfo(bean));
            }

            @Override
            public void onError(ApiException e) {
                // Info failures go to showError, while history failures below go to showLoadError.
                runOnView(view -> view.showError(e.getCode(), e.getMessage()));
            }
        });
    }

    @Override
    public void loadNobleHistory(int uid) {
        model.onNobleHistory(uid, new BaseBeanCallback<List<UserNobleHistory>>() {
            @Override
            public void onSuccess(List<UserNobleHistory> bean) {
                runOnView(view -> view.showNobleHistory(bean));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showLoadError(e.getCode(), e.getMessage()));
            }
        });
    }


}
