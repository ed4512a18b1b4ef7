/*
 * Implements the noble model contract by forwarding each request, a user's nobility info or
 * nobility history by uid, straight to UserRequestApi with the caller's callback, null included.
 */
package unnamed;

import com.callerex.skwy.noble.bean.UserNobleHistory;
import com.callerex.skwy.noble.bean.UserNobleInfo;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class NobleInfoCallback implements NobleContract.NobleModel {
    @Override
    public void onUserNobleInfo(int uid, @Nullable ApiCallback<UserNobleInfo> callback) {
        UserRequestApi.getUserNobilityInfo(uid, callback);
    }

    @Override
    public void onNobleHistory(int uid, @Nullable ApiCallback<List<UserNobleHistory>> callback) {
        UserRequestApi.getUserNobilityHistory(uid, callback);
    }
}
