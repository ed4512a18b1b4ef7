/*
 * Keeps the in-memory list of users in the current voice room, along with each user's cached
 * contract records, and keeps it in step with room messages delivered through EventBus. refresh
 * registers the instance through SelectionToggle and calls fetchUserList, which replaces the whole
 * list with the server's copy if the room is still the same. clearAll unregisters it and empties
 * the list. The join, leave, level, contract, avatar and mute handlers edit the list in place and
 * then post update events so other code can redraw. A room count sync is compared with the list
 * size, and two mismatches in a row cause a refetch.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.CacheUserContractInfo;
import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCContractChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCContractDeleteMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOutMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RoomLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoPageRespBean;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 房间用户管理类
 */
public class RoomUserManager {

    /**
     * Created lazily by getInstance. Because the field is public, other code can also read or
     * replace it directly.
     */
    public static RoomUserManager instance;

    /**
     * The room's users, in the order they were added. getUserList returns this same object, so
     * callers share it and any change they make shows up here.
     */
    public List<UserInfo> userList = new ArrayList<>();
    /*
     * 房间人数与本地用户队列人数连续不一致的次数，达到2次时重新获取用户列表
     * */
    public int mismatchCount;

    /**
     * The first call creates the instance, and every later call returns that same object as long
     * as nothing assigns the field.
     */
    public static RoomUserManager getInstance() {
        if (instance == null) {
            instance = new RoomUserManager();
        }
        return instance;
    }
    //清除本地契约信息
    public final void removeContract(UserInfo userInfo, int toUserId) {
        // Only the first contract that has toUserId on either side is removed. The loop must stop
        // right after remove, because going on with a for-each over a list that was just changed
        // can throw ConcurrentModificationException.
        if (userInfo == null || userInfo.getContractList() == null) {
            return;
        }
        for (CacheUserContractInfo contract : userInfo.getContractList()) {
            if (contract.getUserId() == toUserId || contract.getToUserId() == toUserId) {
                userInfo.getContractList().remove(contract);
                break;
            }
        }
    }
    /**
     *  add或修改本地契约信息
     * */
    public final void addOrReplaceContract(UserInfo userInfo, int toUserId, int contractType) {
        // Any earlier contract with toUserId is dropped before a fresh one is appended. For
        // example, user 7 holds {7→9, level 4}; calling this with toUserId 9 and type 2 leaves
        // {7→9, type 2, level 1}, so the level starts again at 1.
        if (userInfo == null) {
            return;
        }
        if (userInfo.getContractList() == null) {
            userInfo.setContractList(new ArrayList<CacheUserContractInfo>());
        }
        for (CacheUserContractInfo contract : userInfo.getContractList()) {
            if (contract.getUserId() == toUserId || contract.getToUserId() == toUserId) {
                userInfo.getContractList().remove(contract);
                break;
            }
        }
        CacheUserContractInfo contract = new CacheUserContractInfo();
        contract.setUserId(userInfo.getUserId());
        contract.setToUserId(toUserId);
        contract.setContractType(contractType);
        contract.setContractLevel(1);
        contract.setCreatTime(System.currentTimeMillis());
        userInfo.getContractList().add(contract);
    }

    public void addUser(UserInfo userInfo) {
        // Friend state is copied only when FriendManager2 knows the user; otherwise the incoming
        // value is kept.
        FriendInfoBean friendInfoBean = FriendManager2.getInstance().getFriendById(userInfo.getUserId());
        if (friendInfoBean != null) {
            userInfo.setFriendState(friendInfoBean.getFriendState());
        }
        // Nothing here checks for duplicates; toggleUser is the path that does.
        userList.add(userInfo);
    }

    /**
     * If an equal user (as UserInfo.equals decides) is already present, it is replaced in place of
     * the old entry, moved to the end, and the method returns false; the count is left alone
     * because the size does not change. Otherwise the user is appended, the online number is
     * updated, and it returns true. The join handler posts UserJoinEvent only on true.
     */
    public final boolean toggleUser(UserInfo userInfo) {
        if (userList.isEmpty()) {
            addUser(userInfo);
            updateOnlineNum();
            return true;
        }
        int alen = -1;
        for (int index = 0; index < userList.size(); index++) {
            if (userList.get(index).equals(userInfo)) {
                alen = index;
                break;
            }
        }
        if (alen >= 0) {
            userList.remove(alen);
            addUser(userInfo);
            EventBus.getDefault().post(new EventUserUpdate());
            return false;
        }
        addUser(userInfo);
        updateOnlineNum();
        return true;
    }

    /*契约是否在麦上*/
    public final boolean isContractOnline(CacheUserContractInfo contractInfo) {
        // A mic id of 0 counts as not seated, and both users must be seated on a mic.
        return AudioRoomManager2.getInstance().findMicIdOfUser(contractInfo.getUserId()) != 0 &&
                AudioRoomManager2.getInstance().findMicIdOfUser(contractInfo.getToUserId()) != 0;
    }

    /*契约是否都在房间*/
    public final boolean hasBothUsers(CacheUserContractInfo contractInfo) {
        // Both ends of the contract must be present in userList.
        return findUser(contractInfo.getUserId()) != null && findUser(contractInfo.getToUserId()) != null;
    }

    /**
     * As with removeContract, only the first matching contract of this one user is changed. The
     * caller updates each side separately.
     */
    public final void updateContractLevel(UserInfo userInfo, int toUserId, int contractLevel) {
        if (userInfo == null || userInfo.getContractList() == null) {
            return;
        }
        for (CacheUserContractInfo contract : userInfo.getContractList()) {
            if (contract.getUserId() == toUserId || contract.getToUserId() == toUserId) {
                contract.setContractLevel(contractLevel);
                break;
            }
        }
    }

    /**
     * Returns the user's own list rather than a copy. It returns null when the user is not in the
     * room or has no list.
     */
    public List<CacheUserContractInfo> getContractList(int userId) {
        UserInfo userInfo = findUser(userId);
        if (userInfo != null) {
            return userInfo.getContractList();
        }
        return null;
    }

    /**
     * Linear search by id; null means the user is not in the room.
     */
    @Nullable
    public final UserInfo findUser(int userId) {
        for (UserInfo user : userList) {
            if (user.getUserId() == userId) {
                return user;
            }
        }
        return null;
    }
    /**
     * A user created here is not added to userList, so a later findUser for that id still returns
     * null.
     */
    @NotNull
    public UserInfo getOrCreateUser(int userId) {
        UserInfo user = findUser(userId);
        if (user == null) {
            user = new UserInfo();
            user.setUserId(userId);
        }
        return user;
    }
    /**
     * 返回房内所有人
     *
     * @return UserInfo
     */
    public List<UserInfo> getUserList() {
        // This is the shared list itself, not a copy.
        return userList;
    }

    /**
     * 获取用户最高等级契约信息
     *
     * @param userId
     * @return contractInfo
     */
    public RoomContractInfo getTopContract(int userId) {
        // Only contracts whose two users are both in the room count. The first one found is kept,
        // and a later one replaces it only if it has a higher level and both contracts have
        // non-null contract info. For example, A (level 3, info null) followed by B (level 5)
        // keeps A. Equal levels keep the earlier one. Returns null when nothing qualifies.
        RoomContractInfo roomContractInfo = null;
        CacheUserContractInfo contractInfo = null;
        UserInfo user = findUser(userId);
        if (user != null && user.getContractList() != null && user.getContractList().size() > 0) {
            for (CacheUserContractInfo contract : user.getContractList()) {
                if (hasBothUsers(contract)) {
                    if (contractInfo == null) {
                        contractInfo = contract;
                    } else if (contract.getContractInfo() != null && contractInfo.getContractInfo() != null &&
                            contract.getContractLevel() > contractInfo.getContractLevel()) {
                        //比较等级
                        contractInfo = contract;
                    }
                }
            }
        }
        if (contractInfo != null) {
            roomContractInfo = new RoomContractInfo();
            roomContractInfo.setUserInfo(findUser(contractInfo.getUserId()));
            roomContractInfo.setToUser(findUser(contractInfo.getToUserId()));
            roomContractInfo.setContractType(contractInfo.getContractType());
        }
        return roomContractInfo;
    }

    /**
     * 返回房间其他人除开自己的用户
     *
     * @return User
     */
    public List<UserInfo> getOtherUsers() {
        // Builds a new list, so changing it does not touch userList.
        List<UserInfo> users = new ArrayList<>();
        for (UserInfo user : userList) {
            if (user.getUserId() != UserManager.getInstance().getSelfUser().userId) {
                users.add(user);
            }
        }
        return users;
    }

    /**
     * * 获取用户最贵契约
     * * priority： 相同玩法契约高等级>不同玩法契约最高等级>单身状态
     *
     * @param userId
     * @return contractInfo
     */
    public RoomContractInfo getBestContractByPrice(int userId) {
        // Both users must be in the room and seated on mics. A candidate wins if its goods price
        // is higher, or if its contract info equals the current one and its level is higher. For
        // example, A (price 100, level 2), then B (same info, level 3) gives B, then C (price 50)
        // leaves B. Different info at an equal price keeps the earlier one.
        RoomContractInfo roomContractInfo = null;
        CacheUserContractInfo contractInfo = null;
        UserInfo user = findUser(userId);
        if (user != null && user.getContractList() != null && !user.getContractList().isEmpty()) {
            for (CacheUserContractInfo contract : user.getContractList()) {
                if (hasBothUsers(contract) && isContractOnline(contract)) {
                    if (contractInfo == null || (contract.getContractInfo() != null && contractInfo.getContractInfo() != null &&
                            contract.getContractInfo().getGoodsPrice() > contractInfo.getContractInfo().getGoodsPrice()) ||
                            (contract.getContractInfo() != null && contractInfo.getContractInfo() != null &&
                                    contract.getContractInfo().equals(contractInfo.getContractInfo()) &&
                                    contract.getContractLevel() > contractInfo.getContractLevel())) {
                        contractInfo = contract;
                    }
                }
            }
        }
        if (contractInfo != null) {
            roomContractInfo = new RoomContractInfo();
            roomContractInfo.setUserInfo(findUser(contractInfo.getUserId()));
            roomContractInfo.setToUser(findUser(contractInfo.getToUserId()));
            roomContractInfo.setContractType(contractInfo.getContractType());
        }
        return roomContractInfo;
    }

    /**
     * 房间是否有好友状态为2、3、4的用户
     *
     * @return true 存在这样的用户
     */
    public boolean isAnyFriend() {
        // Returns on the first user whose friendState is 2, 3 or 4; an empty list gives false.
        for (UserInfo user : userList) {
            switch (user.friendState) {
                case 2:
                case 3:
                case 4:
                    return true;
            }
        }
        return false;
    }
    /**
     * 去掉接收消息监听，清空数据
     */
    public void clearAll() {
        // The counterpart of refresh. It posts no update event after clearing.
        SelectionToggle.removeIfPresent(this);
        userList.clear();
    }

    /**
     * 注册接收消息监听，刷新数据
     */
    public void refresh() {
        // Registers first and then starts the asynchronous fetch; the list is filled later by
        // onSuccess.
        SelectionToggle.addIfMissing(this);
        fetchUserList();
    }

    /*
     * @fetchUserList
     * @ 刷新房间用户列表
     * */
    public void fetchUserList() {
        // The room id is captured before the request so that onSuccess can drop a response that
        // arrives after the room has changed.
        final int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        final int roomType = AudioRoomManager2.getInstance().getRoomType2();
        ApiClient2.userList(roomId, roomType, 0, 5000,
                new ApiCallback<UserInfoPageRespBean>() {
                    // A failure changes nothing. Because mismatchCount was already reset before a
                    // sync-triggered fetch, two new mismatches are needed before the next retry.
                    @Override
                    public void onFailure(final ApiException exception) {
                    }
                    // The list is cleared and rebuilt from the response. A null bean or a null
                    // list leaves the room empty, but the update event is still posted.
                    @Override
                    public void onSuccess(UserInfoPageRespBean bean) {
                        if (roomId != AudioRoomManager2.getInstance().getCurrentRoomIdValue()) {
                            return;
                        }
                        //清空数据
                        userList.clear();
                        if (bean != null && bean.getList() != null) {
                            //填充用户
                            for (UserInfoRespBean user : bean.getList()) {
                                addUser(user.toUserInfo());
                            }
                        }
                        EventBus.getDefault().post(new EventUserUpdate());
                        // A successful reload restarts the mismatch count from zero.
                        mismatchCount = 0;
                    }
                }
        );
    }

    /**
     * 刷新自己的契约信息，通过缓存的契约关系
     */
    public void loadContracts() {
        // Works only when the current user is in the list. Each cached contract puts the current
        // user as userId and the partner as toUserId. An empty relation list leaves the existing
        // contracts unchanged and posts no event.
        UserInfo userInfo = findUser(UserManager.getInstance().getSelfUser().userId);
        if (userInfo == null) {
            return;
        }
        //要处理，list对象可能为空
        List<UserContractInfoBean> contracts = ContractManager2.getInstance().getRelationsCopy();
        if (contracts == null) {
            return;
        }
        if (contracts.size() > 0) {
            List<CacheUserContractInfo> cacheContracts = new ArrayList<>();
            for (UserContractInfoBean contract : contracts) {
                CacheUserContractInfo cacheContract = new CacheUserContractInfo();
                cacheContract.setUserId(userInfo.getUserId());
                cacheContract.setToUserId(contract.getUser().getUserId());
                cacheContract.setContractType(contract.getContractType());
                cacheContract.setContractLevel(contract.getContractLevel());
                cacheContract.setCreatTime(contract.getCreateTime());
                cacheContracts.add(cacheContract);
            }
            userInfo.setContractList(cacheContracts);
            EventBus.getDefault().post(new ContractUpdateEvent());
        }
    }

    /*
     * @removeUserById
     * @ 通过用户的userId 在用户队列中删除用户
     * */
    public final void removeUserById(List<UserInfo> users, int userId) {
        // Any list can be passed in, but updateOnlineNum always uses the size of userList. The
        // break after remove keeps the for-each from continuing over a changed list.
        for (UserInfo user : users) {
            if (user.getUserId() == userId) {
                users.remove(user);
                updateOnlineNum();
                break;
            }
        }
    }

    /*
     * @updateLevel
     * @ 更新用户信息等级变化的内容
     * */
    public final void updateLevel(LevelChangeMessage message, boolean isSelf) {
        // Messages with state 0 are ignored. If the list is empty, a full fetch is done instead of
        // an update. For the current user, the whole level list comes from UserManager; for
        // others, LevelUtil merges the one changed level. A seated user's mic entry is then
        // pointed at the updated UserInfo.
        if (message.state == 0) {
            return;
        }
        if (userList == null || userList.isEmpty()) {
            fetchUserList();
            return;
        }
        for (UserInfo userInfo : userList) {
            if (userInfo.getUserId() == message.user.getUserId()) {
                if (isSelf) {
                    userInfo.setLevelList(UserManager.getInstance().getUserLevels());
                } else {
                    userInfo.setLevelList(LevelUtil.updateLevelList(userInfo.getLevelList(), message.levelType, message.level));
                }
                int micId = AudioRoomManager2.getInstance().findMicIdByUser(message.user.getUserId());
                if (micId != 0) {
                    AudioRoomManager2.getInstance().getMicById(micId).setMicUser(userInfo);
                }
                EventBus.getDefault().post(new UserUpdateEvent(userInfo));
                break;
            }
        }
    }

    /*
     * @updateOnlineNum
     * @更新房间在线人数
     * */
    public final void updateOnlineNum() {
        // Sets the room's online number to the local list size; it does nothing if there is no
        // room info.
        RoomInfo oldRoom = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (oldRoom == null) {
            return;
        }
        oldRoom.setOnlineNum(userList.size());
    }


    /**
     * 更改当前用户等级
     * 并更新麦上数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage event) {
        // ChatLevelMessage is passed as a LevelChangeMessage and treated as the current user's own
        // change.
        updateLevel(event, true);
    }

    /**
     * 更改其他用户等级
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLevelMessage event) {
        // Treated as another user's change, so only the one level type in the message is merged.
        updateLevel(event, false);
    }

    /**
     * 用户退出房间消息处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOutMessage event) {
        // When the current user leaves, the whole list is emptied and no UserIdBox is posted. When
        // someone else leaves, UserIdBox is posted even if that id was not in the list.
        if (event.userId == UserManager.getInstance().getSelfUser().userId) {
            userList.clear();
        } else {
            removeUserById(userList, event.userId);
            //房间成员减一时发消息
            EventBus.getDefault().post(new UserIdBox(event.userId));
        }
    }

    /*
     * @ 其他用户进房
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage event) {
        // UserJoinEvent fires only for a user who was not already present.
        if (toggleUser(event.userInfo)) {
            EventBus.getDefault().post(new UserJoinEvent(event.userInfo));
        }
    }

    /*契约解除消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCContractDeleteMessage message) {
        // Each of the two users keeps its own copy of the contract, so both sides are cleaned up;
        // users not in the room are skipped through the null check.
        removeContract(findUser(message.userId), message.toUserId);
        removeContract(findUser(message.toUserId), message.userId);
        EventBus.getDefault().post(new ContractUpdateEvent());
    }

    /*契约等级修改通知*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCContractChangeMessage message) {
        // Both copies get the same new level.
        updateContractLevel(findUser(message.userId), message.toUserId, message.contractLevel);
        updateContractLevel(findUser(message.toUserId), message.userId, message.contractLevel);
        EventBus.getDefault().post(new ContractUpdateEvent());
    }

    /*
     * @ 修改头像,在房间修改头像
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder event) {
        // Only value 3 is handled; the current user's new head picture is copied into the list
        // entry and, while the room is active, into the user's own mic entry.
        if (event.value != 3) {
            return;
        }
        for (UserInfo user : getUserList()) {
            if (user.getUserId() == UserManager.getInstance().getSelfUser().userId) {
                //用户队列自己的头为新头像
                user.setHeadPic(UserManager.getInstance().getSelfUser().getHeadPic());
                break;
            }
        }
        if (AudioRoomManager2.getInstance().isRoomActive()) {
            MicInfo myMic = AudioRoomManager2.getInstance().getSelfMic();
            if (myMic != null) {
                //麦上自己的头为新头像
                myMic.getMicUser().setHeadPic(UserManager.getInstance().getSelfUser().getHeadPic());
            }
        }
        EventBus.getDefault().post(new EventUserUpdate());
    }

    /**
     * Each side gets its own type: the userId side gets contractType and the toUserId side gets
     * remoteContractType. Both start at level 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractApplyAcceptMessage event) {
        addOrReplaceContract(findUser(event.userId), event.toUserId, event.contractType);
        addOrReplaceContract(findUser(event.toUserId), event.userId, event.remoteContractType);
        EventBus.getDefault().post(new ContractUpdateEvent());
    }

    /*
     * @onEvent
     * @从用户队列中移除指定用户
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent2 event) {
        // Removes the user, updates the count, and posts UserIdBox even when no match was found.
        removeUserById(userList, event.userInfo.getUserId());
        EventBus.getDefault().post(new UserIdBox(event.userInfo.getUserId()));
    }

    /**
     * 接收重载用户和麦列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadState event) {
        // reloadRoomUser chooses between a server refetch and just asking views to redraw the
        // current list.
        if (event.reloadRoomUser) {
            fetchUserList();
        } else {//重新刷新list
            EventBus.getDefault().post(new EventUserUpdate());
        }
    }

    /**
     * 接受房间人数同步消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnlineCountHolder event) {
        // For example, with onlines at 12 and a list of 11, the count goes to 1; if the next sync
        // is still 12 against 11, it reaches 2, which logs the correction, resets the count and
        // refetches. A matching sync in between resets the count.
        if (event.onlines != userList.size()) {
            mismatchCount++;
        } else {
            mismatchCount = 0;
        }
        if (mismatchCount >= 2) {
            //同步人数和房间本地人数不同
            //重置数据
            mismatchCount = 0;
            AudioRoomLogger.getInstance().logRoomCorrection(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), userList.size(), event.onlines);
            //刷新房间用户列表
            fetchUserList();
        }
    }

    //用户操作事件如禁言
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage message) {
        //禁言指定人禁言
        if (message.operateType == 2) {
            //如果禁言的是自己
            if (message.toUserId == UserManager.getInstance().getSelfUser().userId) {
                // The ban time is stored in the room info only when the muted user is the current
                // user.
                RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                if (roomInfo != null) {
                    roomInfo.setMessageBanTime(message.time);
                }
            }
            // Any operateType 2 message reloads the user list, whoever the target is.
            fetchUserList();
        }
    }
}
