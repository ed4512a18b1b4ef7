/*
 * Supplies the cancel-account countdown by forwarding the given callback to
 * UserRequestApi.getSecondCancelCdTime.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.CancelAccountCdBean;

public class CancelAccountCountdownFetcher implements CancelAccountContract.CancelAccountCallback {
    @Override
    public void onCancelAccountCdLoaded(BaseBeanCallback<CancelAccountCdBean> callback) {
        UserRequestApi.getSecondCancelCdTime(callback);
    }
}
