/*
 * Asks its model for rank data and passes the outcome to the view through runOnView: success
 * parses the result's text as a double and truncates it to an int for showData, and an error
 * passes the exception's code to showResultCode.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class RankPresenter extends BasePresenter<RankContract.RankView> implements RankContract.Presenter {
    public RankContract.Model mModel;

    public RankPresenter(RankContract.RankView view) {
        super(view);
        mModel = new RankModel();
    }

    @Override
    public void loadData() {
        mModel.loadRank(new ApiCallback<Object>() {
            @Override

            public void onSuccess(Object data) {
                // "12.7" becomes 12; text that is not a number throws NumberFormatException inside
                // the callback.
                runOnView(((view) -> view.showData((int) Double.parseDouble(data.toString()))));
            }

            @Override
            public void onError(ApiException exception) {
                runOnView((view) -> view.showResultCode(exception.getCode()));
            }
        });
    }
}
