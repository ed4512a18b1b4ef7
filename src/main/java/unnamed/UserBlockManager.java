/*
 * Keeps one shared in-memory list of blocked user ids. loadBlacklist replaces the list from the
 * server, while addBlockedUser and removeBlockedUsers change it locally and update friend data
 * through FriendManager2. filterBlockedFriends and isBlocked only read the list.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.userCenter.bean.BlackListBean;

import java.util.ArrayList;
import java.util.List;

public class UserBlockManager {

    public static final UserBlockManager INSTANCE = new UserBlockManager();

    public List<Integer> blockedIds = new ArrayList<>();

    public static UserBlockManager getInstance() {
        return INSTANCE;
    }

    /**
     * 加入黑名单
     */
    public void addBlockedUser(int userId) {
        // Duplicate ids are ignored, so the friend removal below runs only on the first add.
        if (blockedIds.contains(userId)) {
            return;
        }
        blockedIds.add(userId);

        //将好友删除
        FriendManager2.getInstance().removeFriend(userId);
    }

    /**
     * 过滤黑名单
     */
    public List<FriendInfoBean> filterBlockedFriends(List<FriendInfoBean> friendList) {
        // Null or empty input yields null, not an empty list.
        if (friendList == null || friendList.size() == 0) {
            return null;
        }
        if (blockedIds.size() == 0) {
            return friendList;
        }
        // The loop walks the original list while removing from this copy, which avoids modifying
        // the list being iterated.
        List<FriendInfoBean> dataList = new ArrayList<>(friendList);
        for (FriendInfoBean fb : friendList) {
            for (Integer blockedId : blockedIds) {
                if (fb.getUserId() == blockedId) {
                    dataList.remove(fb);
                    break;
                }
            }
        }
        return dataList;
    }

    /**
     * 清除所有黑名单数据
     */
    public void clearBlockedUsers() {
        blockedIds.clear();
    }

    /**
     * 是否在黑名单中
     */
    public boolean isBlocked(int blockedId) {
        if (blockedIds.isEmpty()) return false;
        return blockedIds.contains(blockedId);
    }

    /**
     * 获取黑名单
     */
    public void loadBlacklist(boolean log) {
        UserRequestApi.getUserBlackList(0, 500, new BaseBeanCallback<BlackListBean>() {
            @Override
            public void onSuccess(BlackListBean blackListBean) {
                if (log) AppLogger.info("UserManger_", "获取黑名单成功");
                // The list is cleared before the null check, so an empty or missing server list
                // leaves nothing blocked.
                blockedIds.clear();

                if (blackListBean == null || blackListBean.list == null || blackListBean.list.size() == 0) {
                    return;
                }

                for (BlackListBean.BlackItemBean itemBean : blackListBean.list) {
                    blockedIds.add(itemBean.userId);
                }
            }

            @Override
            public void onError(ApiException exception) {
                if (log) {
                    AppLogger.info("UserManger_", "获取黑名单失败：" + exception.getCode());
                }
            }
        });
    }

    public void removeBlockedUsers(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        for (String id : list) {
            // Integer.valueOf boxes the parsed id, so remove(Object) deletes that value rather
            // than an index; a non-numeric string throws NumberFormatException.
            blockedIds.remove(Integer.valueOf(id));
        }

        // After unblocking, the friend list is reloaded from the server.
        FriendManager2.getInstance().loadFriendListFromServer(false);
    }

}
