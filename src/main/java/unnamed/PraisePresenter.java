/*
 * Loads one page of a user's praise list through a PraiseListLoader and reports the outcome to the
 * attached view. loadPraises passes the user id, index and page size to the model together with a
 * callback. Both the success and the error branch reach the view only through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.userCenter.bean.resp.UserPraiseListBean;

public class PraisePresenter extends BasePresenter<PraiseContract.PraiseView>  implements PraiseContract.PraisePresenterContract {

    public PraiseContract.PraiseModel model;

    public PraisePresenter(PraiseContract.PraiseView view) {
        super(view);
        // The model is created in the constructor, so loadPraises can be called as soon as the
        // presenter exists.
        model = new PraiseListLoader();
    }

    @Override
    public void loadPraises(int userId,int index, int pageSize) {
        model.loadPraiseList(userId,index, pageSize,new BaseBeanCallback<PageBean<UserPraiseListBean>>() {
            @Override
            public void onSuccess(PageBean<UserPraiseListBean> data) {
                runOnView(praiseView -> praiseView.onPraisesLoaded(data));
            }

            @Override
            public void onError(ApiException e) {
                // Only the numeric code of the ApiException reaches the view; its message is
                // dropped.
                runOnView(praiseView -> praiseView.onError(e.getCode()));
            }
        });
    }
}
