/*
 * Declares callbacks for friend-count screens: a view notified of updated counts, a completion
 * signal, and a loader that is handed an ApiCallback result.
 */
package unnamed;

import com.callerex.skwy.friend.bean.FriendNumBean;
import org.jetbrains.annotations.NotNull;

/**
 * 好友相关的 Contract 接口定义。
 */
public interface FriendContract2 {
    interface FriendNumView extends BaseView2 {
        void onFriendNumUpdated(@NotNull FriendNumBean bean);
        void onCountUpdated(int count);
    }

    /** 完成回调 */
    interface DoneCallback {
        void onDone();
    }

    interface FriendNumLoadCallback {
        void onLoaded(@NotNull ApiCallback<FriendNumBean> result);
    }
}
