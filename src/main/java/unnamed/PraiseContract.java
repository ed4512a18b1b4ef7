/*
 * The presenter's pageSize becomes the model's length. The model returns a PageBean through a
 * BaseBeanCallback, and the view receives the page or an error code, plus onLoadFinished.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.userCenter.bean.resp.UserPraiseListBean;

/** Who praised the own profile, a page at a time (UserPraiseListActivity). */
public interface PraiseContract {
    interface PraiseView {
        void onPraisesLoaded(PageBean<UserPraiseListBean> dataList);

        void onError(int errorCode);

        void onLoadFinished();
    }

    interface PraisePresenterContract {
        void loadPraises(int userId, int index, int pageSize);
    }

    interface PraiseModel {
        void loadPraiseList(int userId, int index, int length, BaseBeanCallback<PageBean<UserPraiseListBean>> callback);
    }
}
