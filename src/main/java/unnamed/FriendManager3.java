package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.ApplyListBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Friend applies: the ones received (friend_apply_list_v2) with their unread count, and the ones this user sent.
 */
public class FriendManager3 {
    private static final FriendManager3 INSTANCE = new FriendManager3();
    /** An apply sent within this time is "recent": the apply button stays off. */
    private static final long RECENT_MS = 24 * 60 * 60 * 1000L;

    private final List<FriendInfoBean> friendList = new ArrayList<>();
    private final Map<Integer, Long> applied = new HashMap<>();
    /** The self user whose applies applied holds. */
    private int appliedBy;
    private long readTime;

    public static FriendManager3 getInstance() {
        return INSTANCE;
    }

    /** The applies received. */
    public List<FriendInfoBean> getFriendList() {
        return friendList;
    }

    public int getApplyCount() {
        return friendList.size();
    }

    public long getLatestFriendTime() {
        long latest = 0;
        for (FriendInfoBean bean : friendList) latest = Math.max(latest, bean.getCreateTime());
        return latest;
    }

    /** Applies received since the apply page was last opened. */
    public int getUnreadCount() {
        int count = 0;
        for (FriendInfoBean bean : friendList) {
            if (bean.getCreateTime() > readTime) count++;
        }
        return count;
    }

    public void clearUnreadCount() {
        readTime = Math.max(System.currentTimeMillis(), getLatestFriendTime());
        EventBus.getDefault().post(new UnreadRefreshEvent());
    }

    /** The applies the self user sent; those of a user signed in before are dropped. */
    private Map<Integer, Long> applied() {
        int self = UserManager.getInstance().getSelfUser().userId;
        if (self != appliedBy) {
            applied.clear();
            appliedBy = self;
        }
        return applied;
    }

    public boolean hasApplied(int userId) {
        return applied().containsKey(userId);
    }

    public boolean isRecentlyApplied(int userId) {
        Long time = applied().get(userId);
        return time != null && System.currentTimeMillis() - time < RECENT_MS;
    }

    public void applyFriend(int userId, int source, ApiCallback<Object> callback) {
        applyFriendWithContent(userId, source, "", callback);
    }

    public void applyFriendWithContent(int userId, int source, String message, ApiCallback<Object> callback) {
        FriendApi3.applyFriend(String.valueOf(userId), source, message, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                applied().put(userId, System.currentTimeMillis());
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onError(ApiException e) {
                if (callback != null) callback.onFailure(e);
            }
        });
    }

    /** Reloads the applies received; then posts UnreadRefreshEvent. */
    public void refresh() {
        FriendApi3.getApplyList(0, 100, "", new BaseBeanCallback<ApplyListBean>() {
            @Override
            public void onSuccess(ApplyListBean data) {
                friendList.clear();
                if (data != null && data.getFriendList() != null) friendList.addAll(data.getFriendList());
                EventBus.getDefault().post(new UnreadRefreshEvent());
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /** Drops an apply once it is answered. */
    public void remove(int userId) {
        for (int i = friendList.size() - 1; i >= 0; i--) {
            if (friendList.get(i).getUserId() == userId) friendList.remove(i);
        }
    }
}
