/*
 * Holds the signed-in user's session in one process-wide instance: the token, the cached profile,
 * the levels, the own voice room and per-login settings that other code reads through getters. The
 * token and the profile JSON are stored through SpHelper, and the profile key ends with the
 * current token, so changing the token changes which cached profile is read or written.
 * onLoginSuccess runs once per session, guarded by initSuccess, and starts many asynchronous loads
 * whose callbacks fill fields and post EventBus events. clearSession and logout undo this; only
 * logout also erases the stored token.
 */
package unnamed;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatLevelMessage;
import com.callerex.skwy.db.table.GameConfigTable;
import com.callerex.skwy.login.bean.AuthenticationUser;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.main.bean.FirstRechargeStateBeanRecord;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.userCenter.bean.AuthorSignBean;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.warOrder.bean.WarOrderBaseBean;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 用户管理类
 */
public class UserManager {
    public static final String TAG = "UserManger_";
    /**
     * Created when the class loads, so the constructor's loadToken has already run before any
     * caller can ask isLoggedIn.
     */
    public static final UserManager INSTANCE = new UserManager();

    public static final String AUTH_KEY = "com.callerex.skwy.base.manager.UserManger.auth";

    /**
     * An empty or null value means logged out for isLoggedIn, and the value is also the suffix of
     * the profile cache key "SELF_USER_INFO" + token.
     */
    public String userToken;

    /**
     * Null until restored; getSelfUser fills it lazily from the cache, and updateSelfUser replaces
     * it and may post VerifyStateChangedEvent.
     */
    public User user;

    /**
     * Stays null until a level request succeeds; getUserLevels replaces null with an empty list so
     * that callers can iterate without a check.
     */
    public List<UserLevelBean> userLevels;

    public String ip;

    /**
     * Written only through setSelfRoomInfo, which ignores null, and cleared by clearSession and
     * logout.
     */
    public RoomInfo selfRoomInfo;

    public int userPicServerIndex;

    /**
     * 是否已经初始化
     */
    public boolean initSuccess = false;

    /**
     * 检测照片url
     */
    public String checkPicUrl;

    /**
     * 首充状态
     */
    public List<FirstRechargeStateBeanRecord> firstRechargeStates;

    /**
     * Reset to null at each login and refilled only when loadGameConfigs succeeds, so it can be
     * null for the whole session if every request fails.
     */
    public List<GameConfigTable> gameConfigs;

    /**
     * Set by verifyDeviceMachine, which falls back to false when the request fails.
     */
    public boolean deviceIsMachine = false;

    // 实名认证礼包是否已领取
    public boolean realNameGiftGetState = true;

    // 绑定手机礼包是否已领取
    public boolean bindPhoneGiftGetState = true;

    public boolean isShow;

    /**
     * Filled by loadPartnerNewGiftState; stays null until that request succeeds.
     */
    public PartnerNewGiftStateBean partnerNewGiftState;

    public List<MomentSettingBean> momentSettings;

    public AuthorSignBean authorSign;

    public boolean reserved = false;

    /** Set once onLoginSuccess has run this session. */
    public boolean loginFinished;

    /** Whether the home page should still offer profile completion to a newly registered user. */
    public boolean showLoginComplete;


    /**
     * Returns the same object as INSTANCE; code shown here mixes both forms.
     */
    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the stored token so a restarted process counts as logged in again without a new login.
     */
    public UserManager() {
        loadToken();
    }

    /**
     * Scans the list in order and returns the first record whose taskId equals code, for example
     * "recharge_3000". It returns null when loadFirstRechargeState has not stored a list yet or
     * when no record matches.
     */
    public FirstRechargeStateBeanRecord getFirstRechargeRecord(String code) {
        if (firstRechargeStates == null) {
            return null;
        }
        for (FirstRechargeStateBeanRecord firstRecharge : firstRechargeStates){
            if (firstRecharge.taskId.equals(code)) {
                return firstRecharge;
            }
        }
        return null;
    }

    /**
     * 清除当前会话数据（不清除token）
     */
    public void clearSession() {
        // Releases RTC before leaving the mic and the room. The token is kept, so isLoggedIn stays
        // true and clearUserCache blanks the cached profile stored under this same token.
        RtcManager.INSTANCE.release();
        initSuccess = false;
        // leaveMic is called only when a room is joined; exitRoom further down runs either way.
        if (AudioRoomManager2.getInstance().isRoomJoined()) {
            AudioRoomManager2.getInstance().leaveMic();
        }
        RedDotManager.getInstance().clear();
        // The RongYun logout runs here at the start, and the disconnect runs last, after the room
        // is exited.
        RongYunManager.getInstance().logout2();
        //清除用户信息
        user = null;
        userLevels = null;
        checkPicUrl = "";
        clearUserCache();
        selfRoomInfo = null;
        MobclickAgent.onProfileSignOff();
        ConversationCacheManager.getInstance().clearAll();
        UserBlockManager.getInstance().clearBlockedUsers();
        TimingGiftManager.getInstance().release();
        AudioRoomManager2.getInstance().exitRoom();
        RongYunManager.getInstance().disconnect2();
    }

    /**
     * Posts a fixed JSON body through UserRequests.reportStatus; both callbacks are empty, so the
     * result is dropped and only a JSON build error is printed.
     */
    public void reportDeviceStatus() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("245", "true");
            UserRequests.reportStatus(jsonObject.toString(), new BaseBeanCallback<Object>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(Object response) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearUserCache() {
        // Writes an empty string, not a removal, under the key for the current token, so it must
        // run before the token changes to reach that user's entry.
        SpHelper.putString("SELF_USER_INFO" + userToken, "");
    }

    /**
     * Writes the in-memory token to preferences, the step that makes a token set only with
     * setUserToken survive a restart.
     */
    public final void persistCurrentToken() {
        saveUserToken(userToken);
    }

    /**
     * recharge_3000 任务状态，无记录时返回 true
     */
    public boolean isRecharge3000Enabled() {
        // With a record {taskId "recharge_3000", state false} this returns false; when the list is
        // missing or has no such record it returns true.
        FirstRechargeStateBeanRecord firstRechargeStateBeanRecord = getFirstRechargeRecord("recharge_3000");
        if (firstRechargeStateBeanRecord != null) {
            return firstRechargeStateBeanRecord.state;
        }
        return true;
    }

    /**
     * Each getter call goes through getSelfUser; when logged out every call builds a new default
     * User, so all copied fields keep their defaults.
     */
    public AuthenticationUser buildAuthenticationUser() {
        AuthenticationUser user = new AuthenticationUser();
        user.setUserId(getSelfUser().userId);
        user.setDeviceChangeStatus(getSelfUser().deviceChangeStatus);
        user.setIdCardCheckStatus(getSelfUser().idCardCheckStatus);
        user.setRealNameWhiteListStatus(getSelfUser().realNameWhiteListStatus);
        user.setPhoneCheckStatus(getSelfUser().phoneCheckStatus);
        user.setLivenessImgCheckState(getSelfUser().livenessImgCheckState);
        return user;
    }

    public String getCheckPicUrl() {
        return checkPicUrl;
    }

    public List<GameConfigTable> getGameConfigs() {
        return gameConfigs;
    }

    public String getIp() {
        return ip;
    }

    public String getUserIdString() {
        // A user with userId 1024 gives "1024"; it reads the field directly, so it gives "" while
        // the profile has not been restored, even when logged in.
        return user == null ? "" : user.userId + "";
    }

    public PartnerNewGiftStateBean getPartnerNewGiftState() {
        return partnerNewGiftState;
    }

    public List<MomentSettingBean> getMomentSettings() {
        return momentSettings;
    }

    /**
     * The empty list is stored in the field, so later callers get the same list until
     * setUserLevels replaces it.
     */
    public List<UserLevelBean> getUserLevels() {
        if (userLevels == null) {
            userLevels = new ArrayList<>();
        }
        return userLevels;
    }

    public int getUserPicServerIndex() {
        return userPicServerIndex;
    }

    public AuthorSignBean getAuthorSign() {
        return authorSign;
    }

    @Nullable
    public RoomInfo getSelfRoomInfo() {
        return selfRoomInfo;
    }

    /**
     * Gives "" for both a null and an empty token, so callers never receive null.
     */
    public String getUserToken() {
        return TextUtils.isEmpty(userToken) ? "" : userToken;
    }

    /**
     * Never returns null. When logged out it returns a new User without storing it. When logged in
     * with no profile in memory, it parses the JSON cached under the current token. If parsing
     * gives null, each call returns a new User that is not kept, so changes made to it are lost.
     */
    public User getSelfUser() {
        if (!isLoggedIn()) {
            return new User();
        }
        if (user == null) {
            String temp = SpHelper.getString("SELF_USER_INFO" + userToken);
            user = JsonUtils.fromJson(temp, User.class);
        }
        return user == null ? new User() : user;
    }

    /**
     * 更新本地用户的信息
     */
    public final void updateUserFromError(ApiException exception) {
        // Some error responses carry a user object in their data; it is parsed as a User, saved
        // through saveUser and announced with RefreshSelfUserInfoEvent. Nothing happens when the
        // exception or its data is null or when parsing gives null.
        if (exception == null || exception.getDataInfo() == null) {
            return;
        }
        User jsonInfo = JsonUtils.fromJson(exception.getDataInfo().toString(), User.class);
        if (jsonInfo != null) {
            UserManager.getInstance().saveUser(jsonInfo);
            EventBus.getDefault().post(new RefreshSelfUserInfoEvent());
        }
    }

    /**
     * Returns the first level whose levelType is 6, or null when none matches, including when no
     * levels are loaded.
     */
    public UserLevelBean getLevelSixInfo() {
        for (UserLevelBean userLevelBean : getUserLevels()) {
            if (userLevelBean.levelType == 6) {
                return userLevelBean;
            }
        }
        return null;
    }

    public boolean checkRealNameVerified() {
        // True when the default scene does not require the ID-card check. Otherwise it needs
        // idCardCheckStatus 1 on the in-memory user field, so it gives false while that field is
        // still null.
        boolean isIdCardCheckEnabled = VerifyPermission.INSTANCE.isIdCardCheckRequired(VerifyPermission.DEFAULT_SCENE, VerifyPermission.INSTANCE.findConfigBySceneKey(VerifyPermission.DEFAULT_SCENE));
        return !isIdCardCheckEnabled || user != null && user.idCardCheckStatus == 1;
    }

    public boolean isBindPhoneGiftGet() {
        return bindPhoneGiftGetState;
    }

    /**
     * 是否开启登录时要求用户绑定手机号，开启则校验
     */
    public boolean needBindPhone() {
        // All three must hold: the bind requirement is on, the profile's mobile is empty, and the
        // real-name check does not pass.
        return ClickGuard.isBindPhoneRequired() && TextUtils.isEmpty(getSelfUser().mobile)
                && !checkRealNameVerified();
    }

    public boolean isDeviceMachine() {
        return deviceIsMachine;
    }

    /**
     * 是否登录
     */
    public boolean isLoggedIn() {
        // Checks only that a token exists locally; it does not ask the server whether the token is
        // still valid.
        return !TextUtils.isEmpty(userToken);
    }

    /**
     * On error it still loads game configs, passing room id 0. On success with a null body it
     * returns without loading configs or posting an event.
     */
    public void loadSelfRoomInfo() {
        UserRequests.getSelfVoiceRoom(new BaseBeanCallback<RoomInfo>() {
            @Override
            public void onError(ApiException exception) {
                loadGameConfigs(0);
                AppLogger.info(TAG, "请求自己的房间信息失败:" + exception.getCode());
            }

            @Override
            public void onSuccess(RoomInfo roomInfo) {
                if (roomInfo == null) {
                    return;
                }
                AppLogger.info(TAG, "请求自己的房间信息成功");
                // setSelfRoomInfo also copies the user's sex onto this room object before storing
                // it.
                UserManager.getInstance().setSelfRoomInfo(roomInfo);
                loadGameConfigs(roomInfo.getRoomId());
                RoomInfo direRoomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                if (direRoomInfo != null) {
                    // When the audio room currently held is the user's own room, it is swapped for
                    // the fresh copy so both sides show the same data.
                    if (roomInfo.getRoomId() == direRoomInfo.getRoomId()) {
                        AudioRoomManager2.getInstance().setRoomInfo(UserManager.getInstance().getSelfRoomInfo());
                    }
                }
                // The event carries the audio room manager's current room, which may be another
                // room or null, not necessarily the self room.
                EventBus.getDefault().post(new SelfRoomInfoEvent(AudioRoomManager2.getInstance().getRoomInfoValue()));
            }
        });
    }

    /**
     * Runs once per session. initSuccess is set before the rest of the work, so a second call
     * returns at once until clearSession or logout clears the flag. The token is saved first so
     * the session survives even if a later step throws. With no newUser the cached profile is
     * restored. Otherwise newUser is saved and replaces the cache. Most calls after that only
     * start background loads and do not wait for them.
     */
    public void onLoginSuccess(@Nullable User newUser) {
        if (initSuccess) {
            AppLogger.info(TAG, "isInitSuccess is true，return");
            return;
        }
        persistCurrentToken();

        //标记登录成功
        initSuccess = true;

        // Cleared so that configs from an earlier account are not shown before loadSelfRoomInfo
        // reloads them.
        gameConfigs = null;
        User localUser;
        if (newUser == null) {
            localUser = getSelfUser();
            AppLogger.info(TAG, "loginSuccess-localUser:" + localUser);
            // save is false because the profile came from the cache. getSelfUser has usually
            // already stored the same object, so no status differs and no event is posted; an
            // event is posted only when the field was still null, for example when the cached JSON
            // did not parse.
            updateSelfUser(localUser, false);
        } else {
            localUser = newUser;
            AppLogger.info(TAG, "loginSuccess-newUser:" + newUser);
            saveUser(newUser);
        }
        sortPhotoWall();
        // Runs after the user is set, because refreshUserLevels returns at once while the user
        // field is null.
        refreshUserLevels(null);
        loadSelfRoomInfo();
        loadPartnerNewGiftState();
        AppInitializer.onLogin();
        GlobalConfigManager.getInstance().loadConfig();
        ContractManager.getInstance().loadContractLevels();
        ConversationCacheManager.getInstance().refresh(true);
        // true only when the caller passed a new user object, not when the profile came from the
        // cache.
        TimingGiftManager.getInstance().init(newUser != null);
        UserBlockManager.getInstance().loadBlacklist(true);
        AttrManager.getInstance().loadAllResources();
        // Picks the provider from localUser, which comes from the cache when newUser is null.
        ProviderFactory.getInstance().selectUserProvider(localUser.userType);
        PackageManager2.getInstance().init(true);
        UserRequestApi.fetchGlobalNotices();
        FaceResourceCache.getInstance().loadFaces();
        UserBootstrap.initTasks();
        RoomSessionManager.getInstance().init();
        TopBannerManager.getInstance().register();
        HomeRequest.INSTANCE.taskRedDotTips(true);
        VoiceRoomManager.getInstance().loadRoomConfigs();
        loadFirstRechargeState(true);
        FriendManager2.getInstance().startRefresh(true);
        PushNotificationHandler2.register();
        AppActivityMonitor.scheduleActive();

        // The crash reporter and MobclickAgent both receive the user id as a string.
        CrashReport.setUserId(localUser.userId + "");
        MobclickAgent.onProfileSignIn(String.valueOf(localUser.userId));

        FriendManager.getInstance().fetchFriendsWithLog(true);
        GoodsNumManager.getInstance().init();
        GoodsTimerManager.getInstance().fetchGoodsExpiry();

        // Listeners get LoginSuccessEvent after the loads above have started but before the
        // RongYun connect and the remaining requests below.
        EventBus.getDefault().post(new LoginSuccessEvent());
        RongYunManager.getInstance().connect();
        checkWarOrderRed(true);
        ContractManager2.getInstance().init();

        refreshVipSwitch();
        BankRepository.INSTANCE.loadBankList(null);
        BottomNavTaskManager.INSTANCE.refresh();
        //判断设备是否是虚拟机
        verifyDeviceMachine();

        loadAuthorSign();
        loadGiftStates();
        UpgradeTaskManager.getInstance().refresh();
        // Computed last, from the profile as it stands now; the photo-wall refresh started earlier
        // may change the profile later without recomputing this flag.
        showLoginComplete = needSexInit();
        loginFinished = true;
    }

    /** A newly registered user has not set up the profile yet. */
    public boolean isNewRegister() {
        // Same result as needSexInit.
        return needSexInit();
    }

    /** Nothing selects the CP tab as the home page's first tab. */
    public boolean shouldShowCpTab() {
        return false;
    }

    /** The launch tip shows once, on the first start. */
    public boolean needShowLaunchTip() {
        // Defaults to true while the key is missing, so the tip shows until
        // setNeedShowLaunchTip(false) is called.
        return SpHelper.getBoolean(SpHelper.KEY_FIRST_START, true);
    }

    public void setNeedShowLaunchTip(boolean show) {
        SpHelper.putBoolean(SpHelper.KEY_FIRST_START, show);
    }

    /** The self user's level of type 1, as text ("0" when unknown). */
    public String getUserLevel() {
        // Levels [{type 6, level 3}, {type 1, level 5}] give "5"; when no level of type 1 is
        // present it gives "0".
        for (UserLevelBean bean : getUserLevels()) {
            if (bean.levelType == 1) {
                return String.valueOf(bean.level);
            }
        }
        return "0";
    }

    public boolean isRealNameGiftGet() {
        return realNameGiftGetState;
    }

    /**
     * Compares against the in-memory field only, so it is false while the profile has not been
     * restored.
     */
    public boolean isSelf(int id) {
        return user != null && user.userId == id;
    }

    public boolean isShowState() {
        return isShow;
    }

    /**
     * Same rule as isSelf: no profile in memory means false.
     */
    public boolean isVip() {
        return user != null && user.vipState;
    }

    /**
     * 退出登录
     */
    public void logoutWithQuit(boolean cancel) {
        // Always passes true, so the login screen opens and the other activities are closed.
        logout(cancel, true);
    }

    /**
     * skipSexInit wins over everything else. Otherwise the result needs nickNameState 2 or 4 and
     * sex 0: nickNameState 4 with sex 0 gives true, and nickNameState 2 with sex 1 gives false. A
     * profile without settings gives false.
     */
    public boolean needSexInit() {
        User.SettingInfo info = getSelfUser().getSetting();
        if (info != null) {
            if (info.skipSexInit) {
                return false;
            }
            return (info.nickNameState == 2 || info.nickNameState == 4) && getSelfUser().getSex() == 0;
        }
        return false;
    }

    /**
     * Does the same teardown as clearSession and also erases the stored token, clears
     * FriendManager2 and can move the user to the login screen.
     */
    public void logout(boolean cancel, boolean isCloseOtherActivity) {
        SpHelper.putBoolean("KEY_NEED_LOGOUT", false);
        RtcManager.INSTANCE.release();
        initSuccess = false;
        if (AudioRoomManager2.getInstance().isRoomJoined()) {
            AudioRoomManager2.getInstance().leaveMic();
        }
        RedDotManager.getInstance().clear();
        // Runs while the old token is still set, so it blanks that account's cached profile before
        // saveUserToken empties the token.
        clearUserCache();
        // From here on isLoggedIn is false and getSelfUser returns default users.
        saveUserToken("");
        RongYunManager.getInstance().logout2();
        //清除用户信息
        user = null;
        userLevels = null;
        checkPicUrl = "";
        clearUserCache();
        selfRoomInfo = null;
        // The login screen is started before the other activities are finished, so the app always
        // has a screen open.
        if (isCloseOtherActivity) {
            SkwyCommonUtils.startLoginActivity();
            AppActivityTracker.getInstance().finishAllExceptLogin();
        }
        MobclickAgent.onProfileSignOff();
        ConversationCacheManager.getInstance().clearAll();

        UserBlockManager.getInstance().clearBlockedUsers();
        TimingGiftManager.getInstance().release();
        FriendManager2.getInstance().clear();
        AudioRoomManager2.getInstance().exitRoom();
        RongYunManager.getInstance().disconnect2();
    }

    public void loadToken() {
        // Overwrites the in-memory token with the stored one, dropping a token that was set
        // through setUserToken but never persisted.
        this.userToken = SpHelper.getString("user_token");
    }

    /**
     * Does nothing when the user field is null. Both the success and the error path post an event:
     * levelMessage when one is given, otherwise RefreshSelfUserInfoEvent. So listeners hear back
     * even when the level request fails; on error the old levels stay in place.
     */
    public void refreshUserLevels(final ChatLevelMessage levelMessage) {
        if (user == null) {
            return;
        }
        UserRequests.getAllLevels(String.valueOf(user.userId), new BaseBeanCallback<List<UserLevelBean>>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info("LevelManager_", "请求自己等级信息失败：" + exception.getCode());
                if (levelMessage != null) {
                    EventBus.getDefault().post(levelMessage);
                } else {
                    EventBus.getDefault().post(new RefreshSelfUserInfoEvent());
                }
            }

            @Override
            public void onSuccess(List<UserLevelBean> levelBeans) {
                AppLogger.info("LevelManager_", "请求自己等级信息成功");
                setUserLevels(levelBeans);
                if (levelMessage != null) {
                    EventBus.getDefault().post(levelMessage);
                } else {
                    EventBus.getDefault().post(new RefreshSelfUserInfoEvent());
                }
            }
        });
    }

    /**
     * Replaces gameConfigs on success; on failure the field keeps its value, which after a login
     * is null.
     */
    public final void loadGameConfigs(int roomId) {
        ApiClient2.gameList(roomId ,new ApiCallback<List<GameConfigTable>>() {
            @Override
            public void onSuccess(List<GameConfigTable> gameConfigItems) {
                gameConfigs = gameConfigItems;
            }

            @Override
            public void onFailure(ApiException exception) {
            }
        });
    }

    /**
     * The whitelist result for "vip_switch" goes to VipSwitchManager, and hasPrivacySettings reads
     * it to decide whether accessHiddenSwitch counts.
     */
    public void refreshVipSwitch() {
        UserRequests.checkUserWhiteList("vip_switch", new BaseBeanCallback<Boolean>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info(TAG, "刷新白名单状态失败:" + exception.getCode());
            }

            @Override
            public void onSuccess(Boolean enable) {
                AppLogger.info(TAG, "刷新白名单状态成功");
                VipSwitchManager.INSTANCE.setEnabled(enable);
            }
        });
    }

    public void refreshSelfUserInfo() {
        UserRequests.getSelfUser(new BaseBeanCallback<User>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info("SplashActivity__", "刷新自己的用户信息失败::code:" + exception.getCode());
                // Code 20002 logs out and opens the login screen, 20021 saves the user carried in
                // the error, 20070 and 20071 show a toast, and any other code is only logged.
                switch (exception.getCode()) {
                    case 20002:
                        UserManager.getInstance().logoutWithQuit(false);
                        break;
                    case 20021:
                        updateUserFromError(exception);
                        break;
                    case 20070:
                        Toaster.show("创建失败，请使用手机进行创建");
                        break;
                    case 20071:
                        Toaster.show("该账号无法使用当前设备登录，请更换手机登录");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSuccess(User data) {
                AppLogger.info("SplashActivity__", "更新用户信息成功，发送《RefreshSelfUserInfoEvent》");
                // The fresh profile replaces the cache, and updateSelfUser may also post
                // VerifyStateChangedEvent before RefreshSelfUserInfoEvent is posted.
                UserManager.getInstance().saveUser(data);
                EventBus.getDefault().post(new RefreshSelfUserInfoEvent());
            }
        });
    }

    /**
     * Returns early when the service disables first recharge, and then the field keeps its old
     * list. isLog only controls the info logs; the error itself is always logged.
     */
    public void loadFirstRechargeState(boolean isLog) {
        if (!VestBagManager.getInstance().getService().isFirstRechargeEnabled()) {
            return;
        }

        // The three task ids go in one comma-separated string, and getFirstRechargeRecord later
        // looks them up by taskId.
        String needIds = "recharge_3000,recharge_100,recharge_600";
        HomeRequest.INSTANCE.getTaskUserTaskInfo(needIds, new Function1<List<? extends FirstRechargeStateBeanRecord>, Unit>() {
            @Override
            public Unit invoke(List<? extends FirstRechargeStateBeanRecord> firstChargeTasks) {
                if (isLog) {
                    AppLogger.info(TAG, "请求用户的首充状态成功");
                }
                // The list from the Kotlin callback is cast to a Java list and replaces the whole
                // field.
                UserManager.getInstance().firstRechargeStates = (List<FirstRechargeStateBeanRecord>) firstChargeTasks;
                // Returns null where Kotlin expects Unit, since this callback has no result to
                // pass back.
                return null;
            }

        }, new Function1<ApiException, Unit>() {

            @Override
            public Unit invoke(ApiException exception) {
                if (isLog) {
                    AppLogger.info(TAG, "请求用户的首充状态失败:" + exception.getCode());
                }
                AppLogger.error(exception.toString());
                return null;
            }

        });
    }

    // 合伙人新人礼包状态
    public void loadPartnerNewGiftState() {
        UserRequestApi.getPartnerNewGiftState(new BaseBeanCallback<PartnerNewGiftStateBean>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info(TAG, "请求合伙人新人礼包领取状态失败：" + exception.getCode());
            }

            @Override
            public void onSuccess(PartnerNewGiftStateBean partnerNewGiftStateBean) {
                AppLogger.info(TAG, "请求合伙人新人礼包领取状态成功");
                // The event is posted only after the state is stored, so listeners can read it
                // through getPartnerNewGiftState.
                getInstance().setPartnerNewGiftState(partnerNewGiftStateBean);
                EventBus.getDefault().post(new PartnerNewGiftStateEvent());
            }
        });
    }

    /**
     * The field is cleared first, so when the feature is off or the request fails, authorSign
     * stays null. A successful but null body also leaves it null, though the event is still
     * posted.
     */
    public void loadAuthorSign() {
        authorSign = null;
        if (!ClickGuard.isAuthorSignEnabled()) return;

        UserRequestApi.getContract(new BaseBeanCallback<AuthorSignBean>() {
            @Override
            public void onError(ApiException exception) {

            }

            @Override
            public void onSuccess(AuthorSignBean signContractBean) {
                if (signContractBean != null) {
                    authorSign = signContractBean;
                }
                EventBus.getDefault().post(new AuthorSignEvent());
            }
        });
    }

    /**
     * Changes only the in-memory token; saveUserToken or persistCurrentToken must follow for it to
     * survive a restart.
     */
    public void setUserToken(String token) {
        this.userToken = token;
    }

    /**
     * The profile cache key follows the new token from here on.
     */
    public void saveUserToken(String token) {
        this.userToken = token;
        SpHelper.putString("user_token", token);
    }

    /**
     * Posts BindPhoneGiftStateEvent only when the value actually changes; setting the same value
     * again is silent.
     */
    public void setBindPhoneGiftGet(boolean bindPhoneGiftGet) {
        if (this.bindPhoneGiftGetState != bindPhoneGiftGet) {
            this.bindPhoneGiftGetState = bindPhoneGiftGet;
            EventBus.getDefault().post(new BindPhoneGiftStateEvent());
        }
    }

    public void setCheckPicUrl(String checkPicUrl) {
        this.checkPicUrl = checkPicUrl;
    }

    public void setDeviceMachine(boolean deviceMachine) {
        this.deviceIsMachine = deviceMachine;
    }

    public void setGameConfigs(List<GameConfigTable> gameConfigs) {
        this.gameConfigs = gameConfigs;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMomentSettings(List<MomentSettingBean> bean) {
        momentSettings = bean;
    }

    public void setPartnerNewGiftState(PartnerNewGiftStateBean partnerNewGiftState) {
        this.partnerNewGiftState = partnerNewGiftState;
    }

    public void setUserLevels(List<UserLevelBean> selfLevel) {
        this.userLevels = selfLevel;
    }

    /**
     * Same rule as setBindPhoneGiftGet: the event is posted only on a change.
     */
    public void setRealNameGiftGet(boolean realNameGiftGet) {
        if (this.realNameGiftGetState != realNameGiftGet) {
            this.realNameGiftGetState = realNameGiftGet;
            EventBus.getDefault().post(new RealNameGiftStateEvent());
        }
    }

    /**
     * A null argument is ignored and the old room stays. The passed object itself is changed, as
     * it takes the sex from the user when one is loaded.
     */
    public void setSelfRoomInfo(RoomInfo info) {
        if (info == null) {
            return;
        }
        if (user != null) {
            info.setSex(user.getSex());
        }
        this.selfRoomInfo = info;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    /**
     * Both flags are first reset to true, which posts an event for any flag that was false. Each
     * request then sets its own flag independently, and a failed request leaves its flag true.
     */
    public void loadGiftStates() {
        //默认都是已领取
        setRealNameGiftGet(true);
        setBindPhoneGiftGet(true);

        UserRequestApi.isRewardClaimedAfterIdCardVerification(new BaseBeanCallback<Boolean>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info("AccountBindInfoActivity_", "请求实名认证礼包领取状态失败：" + exception.getCode());
            }

            @Override
            public void onSuccess(Boolean realGetGift) {
                AppLogger.info("AccountBindInfoActivity_", "请求实名认证礼包领取状态成功：" + realGetGift);
                setRealNameGiftGet(realGetGift);
            }
        });

        UserRequestApi.isRewardClaimedAfterMobileBind(new BaseBeanCallback<Boolean>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info("AccountBindInfoActivity_", "请求绑定手机礼包领取状态失败：" + exception.getCode());
            }

            @Override
            public void onSuccess(Boolean getGift) {
                AppLogger.info("AccountBindInfoActivity_", "请求绑定手机礼包领取状态成功：" + getGift);
                setBindPhoneGiftGet(getGift);
            }
        });
    }

    /**
     * An event is posted when there was no previous user, even if the new one is null. When both
     * exist, it is posted when any of idCardCheckStatus, livenessImgCheckState or phoneCheckStatus
     * differs, for example 0 to 1. Passing null over an existing user clears it with no event.
     */
    public void updateSelfUser(User user, boolean save) {
        boolean isSendEvent = false;
        if (this.user == null) {
            AppLogger.info("AppVerifyActivity_", "老user为null，首次登录时直接发送event");
            isSendEvent = true;
        } else {
            if (user != null) {
                AppLogger.info("AppVerifyActivity_", "老user和新user均不为空");
                AppLogger.info("AppVerifyActivity_", "old uid:" + this.user.userId + ",new uid:" + user.userId);
                if (this.user.idCardCheckStatus != user.idCardCheckStatus) {
                    AppLogger.info("AppVerifyActivity_", "触发校验状态变化event");
                    isSendEvent = true;
                } else if (this.user.livenessImgCheckState != user.livenessImgCheckState) {
                    AppLogger.info("AppVerifyActivity_", "触发校验状态变化event");
                    isSendEvent = true;
                } else if (this.user.phoneCheckStatus != user.phoneCheckStatus) {
                    AppLogger.info("AppVerifyActivity_", "触发校验状态变化event");
                    isSendEvent = true;
                }
            }
        }
        this.user = user;
        if (save) {
            // The JSON is stored under the current token, so a profile saved before the token
            // changes is not found under the new one.
            SpHelper.putString("SELF_USER_INFO" + userToken, JsonUtils.toJson(user));
        }
        if (isSendEvent) {
            // Posted after the assignment, so listeners already read the new user.
            EventBus.getDefault().post(new VerifyStateChangedEvent());
        }
    }

    public void setUserPicServerIndex(int userPicServerIndex) {
        this.userPicServerIndex = userPicServerIndex;
    }

    public boolean isNewAccount() {
        // Compares the creation time in milliseconds with a fixed threshold; a profile with a
        // later createTime counts as new.
        return getSelfUser().createTime > 1778688000000L;
    }

    /**
     * 照片墙排序，成功后刷新自己的用户信息
     */
    public void sortPhotoWall() {
        // Success triggers refreshSelfUserInfo, so the sorted photo wall reaches the cached
        // profile through that second request.
        UserRequests.sortPhotoWall(new BaseBeanCallback<Object>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info(TAG, "照片墙排序失败：" + exception.getCode());
            }

            @Override
            public void onSuccess(Object response) {
                AppLogger.info(TAG, "照片墙排序成功");
                refreshSelfUserInfo();
            }
        });
    }

    public void checkWarOrderRed(boolean showLog) {
        // The flag key includes the user id, so each account on the device has its own flag.
        if (!SpHelper.getBoolean("WAR_ORDER_LEVEL_RED" + getSelfUser().userId, false)) {
            // 如果本地没有点亮过红点，直接不处理
            return;
        }
        WarOrderRepository.INSTANCE.getWarOrderBaseInfo2(new ApiCallback<WarOrderBaseBean>() {
            @Override
            public void onSuccess(WarOrderBaseBean warOrderBaseBean) {
                if (showLog) {
                    AppLogger.info(TAG, "请求当前赛季战令基础信息成功");
                }
                // 如果返回为空或者当前时间不在赛季时间内，直接灭掉红点
                if (warOrderBaseBean == null) {
                    SpHelper.putBoolean("WAR_ORDER_LEVEL_RED" + getSelfUser().userId, false);
                    return;
                }
                long nowMs = System.currentTimeMillis();
                // The bounds are inclusive: with start 1000, end 2000 and now 2000 the dot stays,
                // but with now 2500 the flag is cleared.
                if (nowMs >= warOrderBaseBean.getStartTimeMs()
                        && nowMs <= warOrderBaseBean.getEndTimeMs()) {
                    return;
                }
                SpHelper.putBoolean("WAR_ORDER_LEVEL_RED" + getSelfUser().userId, false);
            }

            @Override
            public void onFailure(ApiException exception) {
                // A failed request leaves the flag as it was, so the dot stays until a later check
                // succeeds.
                if (showLog) {
                    AppLogger.info(TAG, "请求当前赛季战令基础信息失败：" + exception.getCode());
                }
            }
        });
    }

    public boolean hasPrivacySettings() {
        if (user != null) {
            if (user.getSetting() != null) {
                User.SettingInfo info = user.getSetting();
                if (VipSwitchManager.INSTANCE.getEnabled()) {
                    // accessHiddenSwitch counts only while the VIP switch is on; otherwise four
                    // flags decide. A missing user or settings gives false.
                    return info.onlineHidden || info.track || info.onMicroPush || info.cpDisturb || info.accessHiddenSwitch;
                }
                return info.onlineHidden || info.track || info.onMicroPush || info.cpDisturb;
            }
        }
        return false;
    }

    public void setAuthorSign(AuthorSignBean signAuthorInfo) {
        this.authorSign = signAuthorInfo;
    }

    public final void verifyDeviceMachine() {
        UserRequests.validateEmulator(new BaseBeanCallback<Boolean>() {
            @Override
            public void onError(ApiException exception) {
                AppLogger.info("verifyDeviceMachineState", "error:" + exception.getCode());
                // A failed check is treated as a real device.
                setDeviceMachine(false);
            }

            @Override
            public void onSuccess(Boolean machineState) {
                AppLogger.info("verifyDeviceMachineState", "result:" + machineState);
                setDeviceMachine(machineState);
            }
        });
    }

    public void saveUser(User user) {
        // Same as updateSelfUser with save set, so the cache is rewritten and the verification
        // event rules still apply.
        updateSelfUser(user, true);
    }
}
