package unnamed;

import com.callerex.skwy.login.bean.UserInfo;

import java.io.File;

/** Public-screen messages of the signed-in user: text is message type 1, a picture type 3; user id 0 is the whole room. */
public class MessageSenderImpl implements ChatRoomContract.MessageSender {
    @Override
    public void sendMessage(int roomId, int roomType, String text, String messageId, String extern, int isVip, ApiCallback<String> callback) {
        ApiClient2.sendMessage(roomId, roomType, 0, 1, text, messageId, extern, isVip, callback);
    }

    @Override
    public void uploadAvatar(int roomId, int roomType, UserInfo userInfo, File pictureFile, ApiResultObserver<String> callBack) {
        ApiClient2.sendPicMessage(roomId, roomType, userInfo, 0, 3, pictureFile, callBack);
    }
}
