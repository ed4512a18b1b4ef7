/*
 * Implements the mute and unmute operations by calling ApiClient2.receiveRelationContract with the
 * target user, the key and the current user from UserInfo.buildSelf; the only difference between
 * the two calls is the fixed action code, "2" or "4".
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class DrawRequestSender implements UserActionContracts.UserOperationApi {

    @Override
    public void muteUser(UserInfo toUserInfo, String drawKey, ApiCallback subscribe) {
        ApiClient2.receiveRelationContract(toUserInfo, drawKey, "2", UserInfo.buildSelf(), subscribe);
    }

    @Override
    public void unmuteUser(UserInfo toUserInfo, String drawKey, ApiCallback subscribe) {
        ApiClient2.receiveRelationContract(toUserInfo, drawKey, "4", UserInfo.buildSelf(), subscribe);
    }

}
