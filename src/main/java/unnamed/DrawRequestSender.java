package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

public class DrawRequestSender implements DrawContract.UserOperationApi {

    /**
     * Mute and unmute differ only in the action code passed, "2" versus "4". The sender is always
     * the current user.
     */
    @Override
    public void muteUser(UserInfo toUserInfo, String drawKey, Callback2 subscribe) {
        ApiClient2.sendDrawRequest(toUserInfo, drawKey, "2", UserInfo.buildSelf(), subscribe);
    }

    @Override
    public void unmuteUser(UserInfo toUserInfo, String drawKey, Callback2 subscribe) {
        ApiClient2.sendDrawRequest(toUserInfo, drawKey, "4", UserInfo.buildSelf(), subscribe);
    }

}
