/*
 * Fetches the moment ban info. On success it stores the result in the BanManager singleton, and on
 * error it only logs.
 */
package unnamed;

import android.util.Log;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.UserMomentsBannedInfoBean;

public final class BanInfoCallback extends Callback2<UserMomentsBannedInfoBean> {
    @Override
    public void onError(ApiException e) {
        // Both parts of the log line are guarded, so a null exception logs "null" twice rather
        // than throwing.
        Log.e("MomentBanManager", "onError====== " + (e != null ? e.getMessage() : null) + (e != null ? Integer.valueOf(e.getCode()) : null));
    }

    @Override
    public void onSuccess(UserMomentsBannedInfoBean userMomentsBannedInfoBean) {
        BanManager.INSTANCE.setBannedInfo(userMomentsBannedInfoBean);
    }
}
