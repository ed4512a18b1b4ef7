/*
 * Keeps the signed-in user's friend list in memory as a process-wide singleton. It loads the list
 * from the server, filters blocked users and assigns index letters, then announces each change
 * with a FriendChangeEvent on EventBus. Incoming EventBus messages about relation changes, titles,
 * remarks and removals update the same shared friendList, which getters return either directly or
 * as filtered copies. startRefresh creates the handler and starts a loop that fetches friends'
 * last active times every 120 seconds, and clear cancels it. A separate list of new-friend GIF
 * user ids is saved per account through SpHelper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatTitleMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRemarkVerifyResultMessage;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.chat.view.CpNumView;
import com.callerex.skwy.friend.bean.resp.FriendActiveTimeBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.friend.bean.resp.FriendListInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.userCenter.bean.UserDetailBean;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FriendManager2 {

    /**
     * Message code for the active-time poll; startRefresh clears pending messages with this code
     * before posting a new one, so only one poll is queued.
     */
    public static final int ACTIVE_TIME_MSG = 876;
    /**
     * Poll interval: 120 * 1000 = 120000 ms, two minutes between active-time requests.
     */
    public static final int ACTIVE_DELAY_MILLIS = 120 * 1000;

    /**
     * Created eagerly when the class loads, so the EventBus registration and GIF-list load in the
     * constructor run on first access to FriendManager2.
     */
    public final static FriendManager2 INSTANCE = new FriendManager2();
    @SuppressLint("HandlerLeak")
    public Handler handler;
    /**
     * Live shared list: getFriends and the sort methods hand out this same instance, so callers
     * see in-place changes and can make them.
     */
    public List<FriendInfoBean> friendList = new ArrayList<>();
    /**
     * Ids may repeat, since addNewFriendGifUser appends without checking; the list is saved whole
     * under a key that includes the self user id.
     */
    public List<Integer> newFriendGifUserIds = new ArrayList<>();

    /**
     * Guards loadFriendListFromServer against overlapping requests; it is set before the request
     * and reset in both callbacks.
     */
    public boolean isLoading;

    public static FriendManager2 getInstance() {
        return INSTANCE;
    }

    public FriendManager2() {
        EventBus.getDefault().register(this);
        // The GIF list is restored only if a self user exists when the singleton is built; the
        // stored numbers come back as Double and are narrowed with intValue.
        if (UserManager.getInstance().getSelfUser() != null) {
            List<Double> synData = (List) SpHelper.getObject("NEW_FRIEND_GIF_SHOW_LIST" + UserManager.getInstance().getSelfUser().userId, List.class);
            if (synData != null && synData.size() > 0) {
                for (Double userId : synData) {
                    newFriendGifUserIds.add(userId.intValue());
                }
            }
        }
    }


    /**
     * Adds num to the first matching friend's integral without posting an event, unlike
     * applyCpNum. Example: integral 90 plus num 20 gives 110; if CpNumView.getCrossedLimit(90,
     * 110) returns a positive value, it is stored as the play value, otherwise the play value
     * stays as it was.
     */
    public void addCpNum(int userId, int num) {
        for (FriendInfoBean bean : friendList) {
            if (bean.getUserId() != userId) {
                continue;
            }
            int friendIntegral = bean.getFriendIntegral();
            int friendIntegralNew = friendIntegral + num;
            int limit = CpNumView.getCrossedLimit(friendIntegral, friendIntegralNew);
            if (limit > 0) {
                bean.setFriendIntegralPlay(limit);
            }
            bean.setFriendIntegral(friendIntegralNew);
            break;
        }
    }

    /**
     * Delegates to applyCpNum for the first friend with this id, so the update also posts a UserId
     * event; unknown ids do nothing.
     */
    public void addCpNumForUser(int userId, int num) {
        for (FriendInfoBean bean : friendList) {
            if (bean.getUserId() == userId) {
                applyCpNum(bean, num);
                return;
            }
        }
    }

    public void applyCpNum(FriendInfoBean bean, int num) {
        if (bean == null) {
            return;
        }
        int friendIntegral = bean.getFriendIntegral();
        int friendIntegralNew = friendIntegral + num;
        int limit = CpNumView.getCrossedLimit(friendIntegral, friendIntegralNew);
        if (limit > 0) {
            bean.setFriendIntegralPlay(limit);
        }
        bean.setFriendIntegral(friendIntegralNew);
        // Announces the changed integral with the friend's id.
        EventBus.getDefault().post(new UserId(bean.getUserId()));
    }

    public void refreshFriend(int userId) {
        // Errors are ignored, leaving the list unchanged.
        UserRequestApi.getCachedUserDetail(String.valueOf(userId), new BaseBeanCallback<UserDetailBean>() {

            @Override
            public void onError(ApiException apiException) {

            }

            @Override
            public void onSuccess(UserDetailBean userDetailBean) {
                if (userDetailBean == null) {
                    return;
                }
                FriendInfoBean friend = getFriendById(userId);
                // An unknown user is converted from the detail and appended; a known one only has
                // its friendState updated. An unchanged state returns early without posting
                // FriendChangeEvent.
                if (friend == null) {
                    FriendInfoBean friendInfoBean = FriendInfoBean.conversionBean(userDetailBean);
                    friendList.add(friendInfoBean);
                } else {
                    if (friend.getFriendState() == userDetailBean.friendState) {
                        return;
                    }
                    friend.setFriendState(userDetailBean.friendState);
                }
                EventBus.getDefault().post(new FriendChangeEvent());

            }
        });
    }

    /**
     * Requires a non-null self user, which is dereferenced to build the storage key; the whole
     * list is written back after each add.
     */
    public void addNewFriendGifUser(int userId) {
        newFriendGifUserIds.add(userId);
        SpHelper.putObject("NEW_FRIEND_GIF_SHOW_LIST" + UserManager.getInstance().getSelfUser().userId, newFriendGifUserIds);
    }

    public void removeFriend(int userId) {
        for (FriendInfoBean bean : friendList) {
            if (bean.getUserId() != userId) {
                continue;
            }
            // Removing inside the for-each is followed at once by break, which ends the iteration
            // before the list's iterator can detect the modification.
            friendList.remove(bean);
            FriendChangeEvent event = new FriendChangeEvent();
            event.setUserId(userId);
            EventBus.getDefault().post(event);
            break;
        }
    }

    /**
     * Removes the friend named by the event through removeFriend, which also posts
     * FriendChangeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder event) {
        removeFriend(event.userId);
    }


    /**
     * A newly added friend triggers a full reload, without the post-login id sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendAddedEvent event) {
        loadFriendListFromServer(false);
    }


    public List<FriendInfoBean> getFriends() {
        return friendList;
    }

    public FriendInfoBean getFriendById(int userId) {
        for (FriendInfoBean bean : friendList) {
            if (bean.getUserId() == userId) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Sorts friendList itself and returns it, so every holder of the list sees the new order; the
     * other sort methods behave the same with their comparators.
     */
    public List<FriendInfoBean> sortByActiveTime() {
        Collections.sort(friendList, new FriendInfoBean.CompareByActiveTime());
        return friendList;
    }

    public List<FriendInfoBean> sortByCpNum() {
        Collections.sort(friendList, new FriendInfoBean.CompareByCpNum());
        return friendList;
    }

    /**
     * 获取好友列表，置顶好友排在前面（不按好友状态过滤）
     */
    public List<FriendInfoBean> getFriendsTopFirst() {
        // The two-pass partition keeps the existing relative order inside the pinned and unpinned
        // groups, and the result is a new list.
        List<FriendInfoBean> topFriendsList = new ArrayList<>();
        List<FriendInfoBean> noTopFriendList = new ArrayList<>();
        for (FriendInfoBean f : friendList) {
            if (f.isTop()) {
                topFriendsList.add(f);
            } else {
                noTopFriendList.add(f);
            }
        }
        List<FriendInfoBean> data = new ArrayList<>();
        data.addAll(topFriendsList);
        data.addAll(noTopFriendList);
        return data;
    }

    public List<FriendInfoBean> sortByPinyin() {
        Collections.sort(friendList, new FriendInfoBean.PinyinComparator());
        return friendList;
    }

    /**
     * 获取待处理的好友
     */
    public List<FriendInfoBean> getPendingFriends() {

        // An empty list is returned as friendList itself rather than a new list; otherwise friends
        // with state 2 or 3 are copied out.
        if (friendList.size() == 0) {
            return friendList;
        }

        List<FriendInfoBean> pendingFriends = new ArrayList<>();
        for (FriendInfoBean bean : friendList) {
            if (bean.getFriendState() == 2 || bean.getFriendState() == 3) {
                pendingFriends.add(bean);
            }
        }
        return pendingFriends;
    }

    /**
     * 获取正常的好友列表，置顶好友排在前面
     */
    public List<FriendInfoBean> getNormalFriendsTopFirst() {
        // Only friends with state 4 are kept, and pinned ones are placed ahead of the rest, each
        // group in its existing order.
        List<FriendInfoBean> topFriendsList = new ArrayList<>();
        List<FriendInfoBean> noTopFriendList = new ArrayList<>();
        for (FriendInfoBean f : friendList) {
            if (f.getFriendState() == 4) {
                if (f.isTop()) {
                    topFriendsList.add(f);
                } else {
                    noTopFriendList.add(f);
                }
            }
        }
        List<FriendInfoBean> data = new ArrayList<>();
        data.addAll(topFriendsList);
        data.addAll(noTopFriendList);
        return data;
    }


    /**
     * Same lookup as getFriendById, returning the first match or null.
     */
    @Nullable
    public FriendInfoBean findFriendById(int userId) {
        for (FriendInfoBean bean : friendList) {
            if (bean.getUserId() == userId) {
                return bean;
            }
        }
        return null;
    }


    /**
     * 获取正常的好友
     */
    public List<FriendInfoBean> getNormalFriends() {
        // As in getPendingFriends, an empty list is returned as the shared instance itself.
        if (friendList.size() == 0) {
            return friendList;
        }

        List<FriendInfoBean> normalFriends = new ArrayList<>();
        for (FriendInfoBean bean : friendList) {
            if (bean.getFriendState() == 4) {
                normalFriends.add(bean);
            }
        }
        return normalFriends;
    }

    /**
     * The callback gets an empty list synchronously when ids is empty, the friend list is empty,
     * or splitting yields nothing; for example "," splits to a zero-length array. A null callback
     * means nothing happens.
     */
    public void getFriendsByIds(String ids, ApiCallback<List<FriendInfoBean>> apiCallback) {
        if (apiCallback == null) {
            return;
        }
        List<FriendInfoBean> data = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            apiCallback.onSuccess(data);
            return;
        }

        if (friendList.size() == 0) {
            apiCallback.onSuccess(data);
            return;
        }

        String[] splits = ids.split(",");
        if (splits.length == 0) {
            apiCallback.onSuccess(data);
            return;
        }

        // Matching runs inside launchWithResultCallback, which delivers the result to apiCallback.
        // Each friend's id string is compared exactly with every token, so "12,34" matches ids 12
        // and 34 but " 34" would not; results follow friendList order, not the order of ids.
        CoroutineExtKt.launchWithResultCallback(new ResultSupplier<List<FriendInfoBean>>() {
            @Override
            public List<FriendInfoBean> invoke() {
                for (FriendInfoBean bean : friendList) {
                    for (String id : splits) {
                        if (String.valueOf(bean.getUserId()).equals(id)) {
                            data.add(bean);
                        }
                    }
                }
                return data;
            }
        }, apiCallback);
    }

    public boolean isFriend(int userId) {
        for (FriendInfoBean bean : friendList) {
            if (bean.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The handler is created once, and removing queued ACTIVE_TIME_MSG before sending keeps
     * repeated calls from stacking several poll loops. The friend list loads right away, while the
     * first active-time fetch comes 120000 ms later.
     */
    public void startRefresh(boolean fromLogin) {
        if (handler == null) {
            handler = new MainThreadHandler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // Each message triggers one fetch, and fetchLastActiveTime posts the next
                    // message itself.
                    fetchLastActiveTime();
                }
            };
        }
        handler.removeMessages(ACTIVE_TIME_MSG);
        handler.sendEmptyMessageDelayed(ACTIVE_TIME_MSG, ACTIVE_DELAY_MILLIS);
        loadFriendListFromServer(fromLogin);
    }

    /**
     * Linear scan over the GIF ids; the empty check only cuts the loop short.
     */
    public boolean isNewFriendGifUser(int userId) {
        if (newFriendGifUserIds.isEmpty()) {
            return false;
        }
        for (int id : newFriendGifUserIds) {
            if (id == userId) {
                return true;
            }
        }
        return false;
    }

    public final void fetchLastActiveTime() {
        // Without a logged-in self user the next poll is still scheduled, so the loop keeps
        // running until clear removes the message.
        if (!UserManager.getInstance().isLoggedIn() || UserManager.getInstance().getSelfUser() == null) {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(ACTIVE_TIME_MSG, ACTIVE_DELAY_MILLIS);
            }
            return;
        }
        // Sends the time saved from the previous response for this account; on success the
        // response's time replaces it, so each poll asks relative to the last one.
        FriendApi3.getFriendActiveTime(SpHelper.getLong("LAST_FRIEND_ACTIVE_TIME" + UserManager.getInstance().getSelfUser().userId), new BaseBeanCallback<FriendActiveTimeBean>() {
            @Override
            public void onSuccess(FriendActiveTimeBean requestData) {
                // The next poll is scheduled before any null checks, so a null response or missing
                // user does not stop the loop.
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(ACTIVE_TIME_MSG, ACTIVE_DELAY_MILLIS);
                }

                if (UserManager.getInstance().getSelfUser() == null) {
                    return;
                }

                if (requestData == null) {
                    return;
                }

                SpHelper.putLong("LAST_FRIEND_ACTIVE_TIME" + UserManager.getInstance().getSelfUser().userId, requestData.time);

                if (friendList == null) {
                    return;
                }

                HashMap<Integer, Long> userTime = requestData.userTime;
                if (userTime == null) {
                    // Listeners are told to refresh even when no per-user times came back.
                    EventBus.getDefault().post(new RoomRefreshEvent());
                    return;
                }
                // For each returned user id, the first friend whose user has that id gets the new
                // last active time, and ids with no matching friend are skipped. The cost grows
                // with entries times friends.
                Iterator<Map.Entry<Integer, Long>> iterator = userTime.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Long> userTimeEntry = iterator.next();
                    for (FriendInfoBean object : friendList) {
                        if (object.getUser().getUserId() == userTimeEntry.getKey()) {
                            object.getUser().setLastActiveTime(userTimeEntry.getValue());
                            break;
                        }
                    }
                }
                EventBus.getDefault().post(new RoomRefreshEvent());
            }

            @Override
            public void onError(ApiException s) {
                if (handler != null) {
                    // Failures also reschedule, keeping the two-minute loop alive.
                    handler.sendEmptyMessageDelayed(ACTIVE_TIME_MSG, ACTIVE_DELAY_MILLIS);
                }
            }


        });
    }

    /**
     * Clears only in-memory state and cancels the pending poll; the GIF list saved in SpHelper is
     * not touched. startRefresh restarts the loop.
     */
    public void clear() {
        friendList.clear();
        newFriendGifUserIds.clear();
        if (handler != null) {
            handler.removeMessages(ACTIVE_TIME_MSG);
        }
    }

    public void removeFriendFromList(int uid) {
        // Finds the first match, then removes it after the loop ends, so the iterator is not used
        // after the change. Unlike removeFriend, no FriendChangeEvent is posted.
        try {
            if (friendList.isEmpty()) {
                return;
            }
            FriendInfoBean bean = null;
            ListIterator<FriendInfoBean> iterator = friendList.listIterator();
            while (iterator.hasNext()) {
                FriendInfoBean next = iterator.next();
                if (next.getUserId() == uid) {
                    bean = next;
                    break;
                }
            }
            if (bean != null) {
                friendList.remove(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void removeNewFriendGifUser(int userId) {
        // The cast selects List.remove(Object); passing the int directly would call remove(int
        // index) and drop an entry by position. Storage is rewritten only when something was
        // removed.
        if (newFriendGifUserIds.remove((Integer) userId)) {
            SpHelper.putObject("NEW_FRIEND_GIF_SHOW_LIST" + UserManager.getInstance().getSelfUser().userId, newFriendGifUserIds);
        }
    }

    /**
     * Collects every friend id as a string and passes them to FriendSyncManager.startSync; an
     * empty list starts no sync.
     */
    public final void saveFriendIds() {
        if (friendList == null || friendList.isEmpty()) {
            return;
        }
        List<String> userIds = new ArrayList<>();
        for (FriendInfoBean friend : friendList) {
            userIds.add(String.valueOf(friend.getUserId()));
        }
        FriendSyncManager.INSTANCE.startSync(userIds);
    }

    public void loadFriendListFromServer(boolean fromLogin) {
        // When the IM_MESSAGE_PAGE check passes and the user is not real-name verified, the list
        // is emptied and no request or FriendChangeEvent follows.
        if (PermissionVerifier.LimitResolver.check("IM_MESSAGE_PAGE") && !UserManager.getInstance().checkRealNameVerified()) {
            friendList.clear();
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        FriendApi3.getAllFriendList(0L, new BaseBeanCallback<FriendListInfoBean>() {
            @Override
            public void onSuccess(FriendListInfoBean requestData) {
                // isLoading is cleared first in both callbacks, so the next call can load again
                // even after an error or a null response.
                isLoading = false;
                if (requestData == null) {
                    return;
                }
                updateFriendList(requestData.getFriendList());
                // The post-login id sync runs only after the new list is in place, so
                // saveFriendIds sees the fresh data.
                if (fromLogin) {
                    saveFriendIds();
                }
            }

            @Override
            public void onError(ApiException s) {
                isLoading = false;
                SkwyCommonUtils.handleErrorCode(s.getCode());
                // Listeners are notified on failure too, with the list left as it was.
                EventBus.getDefault().post(new FriendChangeEvent());
            }
        });
    }

    public void clearInvites() {
        for (FriendInfoBean invite : friendList) {
            invite.setInvite(false);
        }
    }

    public final void updateFriendList(List<FriendInfoBean> list) {
        // Clearing first means an empty or null input leaves no friends and still posts
        // FriendChangeEvent. Otherwise blocked users are filtered out and first-meet users are
        // merged into the filtered list before index letters are assigned.
        friendList.clear();
        if (list == null || list.size() == 0) {
            EventBus.getDefault().post(new FriendChangeEvent());
            return;
        }
        //屏蔽列表用户过滤
        List<FriendInfoBean> tempList = UserBlockManager.getInstance().filterBlockedFriends(list);
        //先相遇用户合并到好友列表中
        FirstMeetHelper.INSTANCE.mergeFirstMeetToFriendList(tempList);
        for (FriendInfoBean bean : tempList) {
            bean.changeFriendTime();
            // The index uses the remark when set, otherwise the nickname.
            String name = bean.getRemarks();
            if (TextUtils.isEmpty(name)) {
                name = bean.getUser().getNickName();
            }
            try {
                // Trims '-' from both ends, keeps the text before the first remaining '-', and
                // upper-cases its first character. Example: "-bob-smith" becomes "bob-smith", then
                // "bob", then "B", so the index is B. "张三" gives "张", which is not A to Z, so "#".
                // A name made only of dashes leaves an empty string, substring throws, and the
                // catch also sets "#".
                name = kotlin.text.StringsKt.trim(name, new char[]{'-'}).split("-")[0].substring(0, 1).toUpperCase(Locale.ROOT);// 首字母大写
                if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".contains(name)) {
                    bean.setPinYinIndex(name);
                } else {
                    bean.setPinYinIndex("#");
                }
            } catch (Exception e) {
                bean.setPinYinIndex("#");
            }

        }
        friendList.addAll(tempList);
        EventBus.getDefault().post(new FriendChangeEvent());
    }

    public void updateRemarks(int userId, String remarks, ApiCallback<Object> callback) {
        FriendApi3.updateRemarks(userId, remarks, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                // Only a cleared remark is applied locally here; a non-empty remark reaches the
                // friend list through the SystemRemarkVerifyResultMessage handler when its
                // validateState is 1. The callback must be non-null.
                if (TextUtils.isEmpty(remarks)) {
                    FriendInfoBean bean = getFriendById(userId);
                    if (bean != null) {
                        bean.setRemarks("");
                        EventBus.getDefault().post(new UserRemark(bean.getUserId(), ""));
                    }
                }
                callback.onSuccess(object);
            }

            @Override
            public void onError(ApiException s) {
                callback.onError(s);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemFriendRelationChangeMessage event) {

        // State 1 in the foreground: with no room users a floating notice is shown; otherwise a
        // popup appears only if the sender is in the room, and nothing happens if not. In the
        // background a notification needs a non-empty nickname.
        if (event.friendState == 1) {
            if (AppActivityTracker.getInstance().isForeground()) {
                List<UserInfo> userList = RoomUserManager.getInstance().getUserList();
                if (userList == null || userList.isEmpty()) {
                    FloatNoticeManager.INSTANCE.handleFriendRelationChange(event);
                } else {
                    for (UserInfo user : userList) {
                        //				用户在当前房间
                        if (user.getUserId() == event.userInfo.getUserId()) {
                            FriendRelationPopup.showFriendRelation(event);
                            return;
                        }
                    }
                }
            } else {
                if (event.userInfo == null || TextUtils.isEmpty(event.userInfo.getNickName())) {
                    return;
                }
                NotificationHelper2.getInstance().notifyCpApplyFromUser(event.userInfo.getNickName());
            }
            return;
        }
        // The separate if blocks test distinct values of friendState, so at most one runs per
        // event. For states 2 and 4 the counterpart id is the event user, or toUserId when the
        // event user is the signed-in user.
        if (event.friendState == 2) {
            int userId = event.userInfo.getUserId();
            if (userId == UserManager.getInstance().getSelfUser().userId) {
//				自己接受
                userId = event.toUserId;
            }

            // Without an apply message, the acceptance is recorded and a floating notice shown;
            // with one, the message is inserted as text into that user's conversation.
            if (TextUtils.isEmpty(event.applyMessage)) {
                RongYunManager.getInstance().onFriendAccepted(userId, event.sentTime);
                FloatNoticeManager.INSTANCE.handleFriendRelationChange(event);
            } else {
                RongYunManager.getInstance().insertTextMessage(String.valueOf(userId), event.applyMessage, true, event.sentTime);
            }
        }
        if (event.friendState == 3) {
            // State 3 inserts an invite chat message as incoming from the event user and posts the
            // history bean on EventBus.
            CustomChatHistoryBean inviteDepthFriend = CustomChatHistoryBean.createOtherInviteDepthFriend();
            inviteDepthFriend.sendUserId = String.valueOf(event.userInfo.getUserId());
            BaseChatMessage message = inviteDepthFriend.toChatMessage();
            RongYunManager.getInstance().insertIncomingMessage2(inviteDepthFriend.sendUserId, message, event.sentTime, null);
            EventBus.getDefault().post(inviteDepthFriend);
        }

        if (event.friendState == 4) {
            int userId = event.userInfo.getUserId();
            if (userId == UserManager.getInstance().getSelfUser().userId) {
//				自己接受
                userId = event.toUserId;
            }

            // An empty apply message refreshes that friend from cached user detail, which adds or
            // updates the list entry.
            if (TextUtils.isEmpty(event.applyMessage)) {
                refreshFriend(userId);
            } else {
                RongYunManager.getInstance().insertTextMessage(String.valueOf(userId), event.applyMessage, true, event.sentTime);
            }
        }

        // State 5 drops the friend locally, which posts FriendChangeEvent, then deletes the
        // conversation's messages; ConversationClearedEvent is posted only when the deletion
        // succeeds.
        if (event.friendState == 5) {
            removeFriend(event.userInfo.getUserId());
            RongYunManager.getInstance().deleteConversationMessages(String.valueOf(event.userInfo.getUserId()), new CountCallback<Boolean>() {

                @Override
                public void onSuccess(Boolean data) {
                    EventBus.getDefault().post(new ConversationClearedEvent());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });

        }
    }

    /**
     * Sets friendTitle on the first matching friend; UserIdHolder3 clears the same field, and
     * ChatTitleMessage sets the separate toFriendTitle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserTitle event) {
        List<FriendInfoBean> list = friendList;
        for (FriendInfoBean bean : list) {
            if (bean.getUserId() == event.userId) {
                bean.setFriendTitle(event.title);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdHolder3 event) {
        List<FriendInfoBean> list = friendList;
        for (FriendInfoBean bean : list) {
            if (bean.getUserId() == event.userId) {
                bean.setFriendTitle("");
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemRemarkVerifyResultMessage event) {
        if (event.validateState != 1) {
            return;
        }
        if (TextUtils.isEmpty(event.content)) {
            return;
        }
        // The toast shows whenever verification succeeds with content, even if the friend is no
        // longer in the list.
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_remark_verify_success));
        FriendInfoBean friend = getFriendById(event.friendUserId);
        if (friend == null) {
            return;
        }
        friend.setRemarks(event.content);
        EventBus.getDefault().post(new UserRemark(friend.getUserId(), event.content));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatTitleMessage event) {
        List<FriendInfoBean> list = friendList;
        for (FriendInfoBean bean : list) {
            if (bean.getUserId() == event.userId) {
                bean.setToFriendTitle(event.title);
                break;
            }
        }
    }
}
