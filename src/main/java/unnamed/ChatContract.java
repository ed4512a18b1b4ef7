/*
 * Groups the callback interfaces for a chat screen and for an attribute command exchange. ChatView
 * receives messages, notices, unread counts and friend lists and serves paged message lists;
 * ChatPresenter, a BaseView2, takes list refresh and per-position change notices.
 * Presenter.sendMessage sends a command and value, and View gets results tagged with the command
 * string.
 */
package unnamed;

import com.callerex.skwy.chat.bean.MessageListBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.List;

public interface ChatContract {
    interface ChatView {
        void showMessage(MessageListBean message, Boolean isMine);
        void showNotice(String notice, boolean isFlush, String friendUserId);
        void clearMessages();
        void removeMessage(int position);
        void setUnreadCount(int count);
        /**
         * Page numbers here pair with getCurrentPage.
         */
        List<MessageListBean> getMessages(int page);
        int getCurrentPage();
        void showFriends(List<FriendInfoBean> friends, String currentFriendId);
    }

    /**
     * Positions given to notifyItemChanged and notifyItemRemoved refer to the shown message list.
     */
    interface ChatPresenter extends BaseView2 {
        void updateListView();
        void notifyItemChanged(int position);
        void notifyItemRemoved(int position);
        void refresh();
    }

    /** View of ChatPresenter: told the result of a sent attribute command. */
    interface View {
        void onFollowStateUpdated(String cmd, int newState);
        void onRequestError(String cmd, int requestType, int errorCode);
    }

    interface Presenter {
        void sendMessage(String cmd, int value);
    }
}
