/*
 * Receives the result of the friend agree request started from a banner's accept button. On error
 * it reports the API error code through FriendNotifier. On success it reports "0" and passes the
 * accepted user's id from the message and the current time to the RongYun manager.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;

public final class FriendAcceptCallback extends BaseBeanCallback<Object> {
    public final String userId;
    public final SystemFriendRelationChangeMessage message;

    public FriendAcceptCallback(String userId, SystemFriendRelationChangeMessage message) {
        super();
        this.userId = userId;
        this.message = message;
    }

    @Override
    public void onError(@NonNull ApiException e) {
        FriendNotifier.INSTANCE.sendFriendAgreeResult(this.userId, String.valueOf(e.getCode()));
    }

    @Override
    public void onSuccess(Object o) {
        FriendNotifier.INSTANCE.sendFriendAgreeResult(this.userId, "0");

        long time = System.currentTimeMillis();
        RongYunManager.getInstance().onFriendAccepted(
                this.message.userInfo.getUserId(), time);
    }
}
