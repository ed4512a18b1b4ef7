/*
 * Groups the view, presenter and model interfaces for user levels: the model fetches a uid's
 * levels through an ApiCallback, and the view shows the list or an int error code.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.List;

public interface UserLevelContract {

    interface UserLevelView extends BaseView {
        //展示用户等级
        void showUserLevels(List<UserLevelBean> levels);
        //展示错误信息
        void showLevelError(int code);
    }



    interface UserLevelPresenter {
        //请求等级信息
        void onLoading();
        //错误
        void onLoadError(String message);

    }


    interface UserLevelModel {
        //加载用户等级
        void fetchUserLevels(String uid, ApiCallback<List<UserLevelBean>> levelApiCallback);
    }

}
