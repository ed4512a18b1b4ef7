package unnamed;

import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleInfo;

import java.util.List;

/**
 * Forwards both noble queries straight to UserRequestApi; callbacks may be null.
 */
public final class NobleInfoCallback implements NobleContract.NobleModel {
    @Override
    public void onUserNobleInfo(int uid, @Nullable3 ApiCallback<UserNobleInfo> callback) {
        UserRequestApi.getUserNobilityInfo(uid, callback);
    }

    @Override
    public void onNobleHistory(int uid, @Nullable3 ApiCallback<List<UserNobleHistory>> callback) {
        UserRequestApi.getUserNobilityHistory(uid, callback);
    }
}
