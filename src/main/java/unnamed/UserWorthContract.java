/*
 * Interfaces for the user worth ranking: loading a user's top list, showing it or an empty state,
 * and passing on a tip.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserWorthTopInfoBean;

import java.util.List;

public interface UserWorthContract {
    interface UserWorthLoadCallback extends BaseView3 {
        void loadTop(String userId, ApiCallback<List<UserWorthTopInfoBean>> callback);
    }

    interface UserWorthView extends BaseView2 {
        void showTopList(List<UserWorthTopInfoBean> list);

        void showEmpty();

    }

    interface UserWorthTipCallback {
        void onTip(String tip);
    }

}
