/*
 * Keeps an in-memory list of room admins and answers permission checks from it. refreshAdmins
 * passes the instance to SelectionToggle.addIfMissing and reloads the list from the server. After
 * that, two main-thread EventBus handlers add or remove admins as update events and admin messages
 * arrive. release clears the list and passes the instance to SelectionToggle.removeIfPresent. Each
 * handler run that gets past its null check ends by calling ProviderFactory's selectCacheProvider.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.room.RCAdminMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomPermissionManager {
    /**
     * Created lazily by getInstance inside a lock on the class.
     */
    public static RoomPermissionManager INSTANCE;
    /**
     * Admins are kept in the order they arrive. addAdminLocal does not check for duplicates, so
     * the same user can appear twice.
     */
    public List<UserInfo> admins = new ArrayList<>();

    public static RoomPermissionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RoomPermissionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RoomPermissionManager();
                }
            }
        }
        return INSTANCE;
    }

    public void refreshAdmins(int hcRoomId, int roomType) {
        SelectionToggle.addIfMissing(this);
        // The list is cleared before the request so that admins from an earlier load are not
        // reported while the request is in flight.
        admins.clear();
        ApiClient2.userAdminList(hcRoomId, roomType, new ApiCallback<List<UserInfoRespBean>>() {
            @Override
            public void onSuccess(List<UserInfoRespBean> adminLists) {
                // Cleared again so the server list replaces anything that events added during the
                // request. A null list leaves the admins empty.
                admins.clear();
                if (adminLists == null) {
                    return ;
                }
                for (UserInfoRespBean admin : adminLists) {
                    if (admin == null) {
                        continue;
                    }
                    // Null entries are skipped here, and addAdminLocal drops null conversions.
                    addAdminLocal(admin.toUserInfo());
                }
            }

            // On error the list stays empty, because it was cleared before the request.
            @Override
            public void onError(ApiException e) {
            }
        });
    }

    public int getAdminCount() {
        return admins.size();
    }

    public final void addAdminLocal(UserInfo admin) {
        if (admin != null) {
            admins.add(admin);
        }
    }

    public boolean canSetAdmin(UserInfo userInfo) {
        // A null user gives true. Otherwise, the user whose id matches the room info's userId, or
        // any current admin, gives false.
        if (userInfo == null) {
            return true ;
        }
        if (AudioRoomManager2.getInstance().getRoomInfoValue() != null && AudioRoomManager2
                .getInstance().getRoomInfoValue().getUserId() == userInfo.getUserId()) {
            return false;
        }
        if (isAdmin(userInfo.getUserId())) {
            return false;
        }
        return true ;
    }

    public List<UserInfo> getAdminList() {
        return admins;
    }

    /**
     * Linear scan that skips null entries and stops at the first matching id.
     */
    public boolean isAdmin(int userId) {
        for (UserInfo userInfo : admins) {
            if (userInfo == null) {
                continue;
            }
            if (userInfo.getUserId() == userId) {
                return true ;
            }
        }
        return false ;
    }

    /**
     * Reverses refreshAdmins: clears the list and takes the instance back out of SelectionToggle.
     */
    public void release() {
        admins.clear();
        SelectionToggle.removeIfPresent(this);
    }

    public boolean isCurrentUserAdmin() {
        // Checks the self user's id against the admin list.
        int userId = UserManager.getInstance().getSelfUser().userId;
        return isAdmin(userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdminUpdateEvent event) {
        if (event == null || event.getUserInfo() == null) {
            return ;
        }
        // Every entry with this id is removed first, so ADD replaces an existing copy and any
        // other event only removes it. For example, with admins [5, 7], ADD for user 7 gives [5,
        // 7], and another event for user 5 gives [7].
        int toUserId = event.getUserInfo().getUserId();
        Iterator<UserInfo> iterator = admins.iterator();
        while (iterator.hasNext()) {
            UserInfo next = iterator.next();
            if (next == null) {
                continue;
            }
            if (next.getUserId() == toUserId) {
                iterator.remove();
            }
        }
        if (event == AdminUpdateEvent.ADD) {
            addAdminLocal(event.getUserInfo());
        }
        ProviderFactory.getInstance().selectCacheProvider();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCAdminMessage event) {
        if (event == null) {
            return ;
        }
        // When admin is true, the user is appended without removing earlier copies; if it is the
        // local user, a toast is shown and RoomAdminChangedEvent(1) is posted.
        if (event.admin) {
            addAdminLocal(event.userInfo);
            if (event.userInfo != null
                    && event.userInfo.getUserId() == UserManager.getInstance()
                    .getSelfUser().userId) {
                Toaster.show("你被设置为房间管理员了");
                EventBus.getDefault().post(new RoomAdminChangedEvent(1));
            }
        }
        else {
            // Removes every entry for toUserId. For the local user, a toast and
            // RoomAdminChangedEvent(2) fire once for each removed entry.
            Iterator<UserInfo> iterator = admins.iterator();
            while (iterator.hasNext()) {
                UserInfo next = iterator.next();
                if (next == null) {
                    continue;
                }
                if (next.getUserId() == event.toUserId) {
                    iterator.remove();
                    if (event.toUserId == UserManager.getInstance()
                            .getSelfUser().userId) {
                        Toaster.show("你的房间管理员权限被移除了");
                        EventBus.getDefault().post(new RoomAdminChangedEvent(2));
                    }
                }
            }
        }
        ProviderFactory.getInstance().selectCacheProvider();
    }
}
