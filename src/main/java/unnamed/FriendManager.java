/*
 * Keeps an in-memory list of ExBean entries for users, filled from the FriendApi3 sub list and
 * changed locally after server calls and EventBus events. Network methods change the list before
 * they notify the caller's ApiCallback, and the EventBus handlers run on the main thread. All
 * methods share the one friends list, which getFriends and getFriendList hand out directly, so
 * callers see later changes.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendInfoBean;
import com.callerex.skwy.bussinessModel.api.bean.UserFriendListInfoBean;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.bussinessModel.bean.ExBean;
import com.callerex.skwy.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 好友管理类
 */
public class FriendManager {
    /**
     * Kept in insertion order; lookups skip entries whose user info is null.
     */
    public List<ExBean> friends = new ArrayList<>();
    public static FriendManager instance;

    /**
     * Lazy singleton created on first call; getInstance and the public instance field refer to the
     * same object.
     */
    public static FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    /**
     * Calls FriendApi3.deleteCleanAll and empties the local list only on success, before notifying
     * the caller; on error the list is left as it was.
     */
    public void fetchFriendsFromServer(ApiCallback callback) {
        FriendApi3.deleteCleanAll(new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                getFriendList(FriendManager.this).clear();
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * The server removal comes first; the local entry is dropped only after success, then the
     * callback runs.
     */
    public void deleteFriend(final int userId, ApiCallback callback) {
        FriendApi3.deleteCleanFriend(userId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                removeFriendById(FriendManager.this, userId);
                callback.onSuccess(result);
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Appends without checking for an entry with the same user id.
     */
    public final void addFriend(UserInfo userInfo) {
        ExBean ex = new ExBean();
        ex.setUserInfo(userInfo);
        friends.add(ex);
    }

    public final void removeFriend(int userId) {
        ExBean ex = findFriend(userId);
        if (ex != null) {
            friends.remove(ex);
        }
    }

    /**
     * Linear scan that keeps the last match, so with duplicate ids the most recently added entry
     * wins; returns null when nothing matches.
     */
    public final ExBean findFriend(int userId) {
        ExBean exBean = null;
        for (ExBean e : friends) {
            if (e.getUserInfo() != null && e.getUserInfo().getUserId() == userId) {
                exBean = e;
            }
        }
        return exBean;
    }

    public List<ExBean> getFriends() {
        return friends;
    }

    /**
     * Appends each server entry that has a user to the current list without clearing it first;
     * logs only when log is true and reports to no caller.
     */
    public void fetchFriendsWithLog(final boolean log) {
        SelectionToggle.addIfMissing(this);
        FriendApi3.getSubList(new BaseBeanCallback<UserFriendListInfoBean<UserFriendInfoBean>>() {
            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendInfoBean> result) {
                if (log) {
                    AppLogger.log("UserManger_", "请求前任列表成功");
                }
                if(result!=null&&result.getFriendList()!=null){
                   for(UserFriendInfoBean bean:result.getFriendList()){
                       if (bean.getUser()==null)continue;
                       ExBean exBean=new ExBean();
                       exBean.setBreakTime(bean.getCreateTime());
                       exBean.setFriendTime(bean.getFriendTime());
                       exBean.setUserInfo(bean.getUser().toUserInfo());
                       if(UserManager.getInstance().getSelfUser()!=null){
                           // Passive is true when the deleting user is someone other than the
                           // current user, and is left unset when there is no current user.
                           exBean.setPassive(UserManager.getInstance().getSelfUser().userId!=bean.getDeleteUserId());
                       }
                       getFriendList(FriendManager.this).add(exBean);
                   }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (log) {
                    AppLogger.log("UserManger_", "请求前任列表失败:" + e.getCode());
                }
            }
        });
    }

    /**
     * Raw-typed accessor used by the anonymous callbacks; returns the live list.
     */
    public static List getFriendList(FriendManager manager) {
        return manager.friends;
    }

    public static void removeFriendById(FriendManager manager, int userId) {
        manager.removeFriend(userId);
    }

    public boolean isFriend(int userId) {
        return findFriend(userId) != null;
    }

    /**
     * Clears the list before the request, so on error it stays empty while the callback gets the
     * exception; on success it is rebuilt with remarks and the live list is passed on.
     */
    public void reloadFriends(final ApiCallback<List<ExBean>> callback) {
        friends.clear();
        FriendApi3.getSubList(new BaseBeanCallback<UserFriendListInfoBean<UserFriendInfoBean>>() {
            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendInfoBean> result) {
                if(result!=null&&result.getFriendList()!=null){
                    for(UserFriendInfoBean bean:result.getFriendList()){
                        if (bean.getUser()==null)continue;
                        ExBean exBean=new ExBean();
                        exBean.setBreakTime(bean.getCreateTime());
                        exBean.setFriendTime(bean.getFriendTime());
                        exBean.setUserInfo(bean.getUser().toUserInfo());
                        exBean.setRemarks(bean.getRemarks());
                        if(UserManager.getInstance().getSelfUser()!=null){
                            exBean.setPassive(UserManager.getInstance().getSelfUser().userId!=bean.getDeleteUserId());
                        }
                        getFriendList(FriendManager.this).add(exBean);
                    }
                }
                callback.onSuccess(getFriendList(FriendManager.this));
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * friendState 1, 2 and 4 remove the user and 5 adds it; other states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemFriendRelationChangeMessage event) {
        switch (event.friendState) {
            case 1:
            case 2:
            case 4:
                removeFriend(event.userInfo.getUserId());
                break;
            case 5:
                addFriend(event.userInfo);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendRemoveEvent event) {
        removeFriend(event.userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder event) {
        // Adds an entry holding only the user id.
        UserInfo userInfo=new UserInfo();
        userInfo.setUserId(event.userId);
        addFriend(userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder2 event) {
        removeFriend(event.userId);
    }
}
