/*
 * Groups the chat room contracts: a listener for a ready file or for text with the users it
 * mentions, a view that receives typed results, downloaded files, toasts, alerts and loading
 * dismissal, and a sender that posts room messages and uploads a picture.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.AtUser;

import java.io.File;
import java.util.List;

public interface ChatRoomContract {
    interface ChatListener {
        public void onFileReady(File file);

        public void onTextWithMentions(String text, List<AtUser> atUsers);
    }

    interface ChatView extends BaseView2 {
        public void onResultReceived(int type, Object data);

        public void onFileDownloaded(File file, int type);

        public void showToast(String title);

        public void showAlert(java.lang.String title, java.lang.String message);

        public void hideLoading2();
    }

    interface MessageSender {
        /**
         * Returns nothing, so the outcome reaches the caller only through the callback.
         */
        public void sendMessage(int roomId, int msgType, String text, java.lang.String content, java.lang.String atMsg, int messageId, ApiCallback<String> callback);

        public void uploadAvatar(int userId, int msgId, UserInfo userInfo, File pictureFile, ApiResultObserver<String> callBack);
    }
}
