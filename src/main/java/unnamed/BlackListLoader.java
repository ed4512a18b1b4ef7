/*
 * Fetches one page of the black list by passing start, page and callback straight to
 * UserRequestApi.getUserBlackList.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.BlackListBean;

public class BlackListLoader implements BlackListContract.BlackListLoadCallback {

    @Override
    public void loadBlackList(int start, int page, ApiCallback<BlackListBean> callback) {
        UserRequestApi.getUserBlackList(start, page, callback);
    }
}
