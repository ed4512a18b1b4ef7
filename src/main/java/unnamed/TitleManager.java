/*
 * Keeps the current user's titles and the recommended titles in memory, backed by the userTitle
 * table, where recommended rows use user id 0. loadTitles fills both lists from the database, runs
 * a one-time per-user check of stored titles through verifyOldTitles, and refreshes the
 * recommended list from the server by version. Verification callbacks count up in checkVerifyDone,
 * which reloads the user list and posts a TitleEvent when all are done. onEvent moves an approved
 * title to the front of the user list, capped at MAX_TITLES.
 */
package unnamed;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.FriendTitleInfoBean;
import com.callerex.skwy.bussinessModel.api.message.system.SystemTitleVerifyResultMessage;
import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.UserTitleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TitleManager {

    public static final String TAG = "TitleManager_";
    public static final int MAX_TITLES = 8;
    public List<UserTitleTable> recommendedTitles = new ArrayList<>();
    public List<UserTitleTable> userTitles = new ArrayList<>();

    //当前校验进度
    public int verifiedCount;
    //总共有几个需要校验
    public int verifyTotal;

    public static TitleManager instance;

    /**
     * Lazily creates one shared instance on first call; later calls return the same object.
     */
    public static TitleManager getInstance() {
        if (instance == null) {
            instance = new TitleManager();
        }
        return instance;
    }

    /**
     * 推荐标签
     */
    public List<UserTitleTable> getRecommendedTitles() {
        return recommendedTitles;
    }

    /**
     * 个人标签信息
     */
    public List<UserTitleTable> getUserTitles() {
        return userTitles;
    }

    /**
     * Returns the new row object at once; the database insert runs through
     * launchInAppScopeWithSuccess, and setId is applied to this same object in the success
     * callback with the id that insert returned.
     */
    public final UserTitleTable insertUserTitle(int userId, String title) {
        UserTitleTable userTitle = new UserTitleTable();
        userTitle.setUserId(userId);
        userTitle.setTitle(title);
        CoroutineExtKt.launchInAppScopeWithSuccess(new Function0<Long>() {
            @Override
            public Long invoke() {
                return NewDbManager.INSTANCE.getDbForever().userTitle().insert(userTitle);
            }
        }, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long aLong) {
                userTitle.setId(aLong);
                return null;
            }
        });
        return userTitle;
    }

    public void submitTitle(int userId, String title, ApiCallback<Object> callback) {
        FriendApi3.updateTitle(userId, title, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(ApiException error) {
                callback.onError(error);
            }
        });
    }

    public void verifyTitle(int id, ApiCallback<Object> callback) {
        // Sends the id with an empty title; on success posts a UserIdHolder3 carrying that id on
        // the default EventBus before forwarding to the caller.
        FriendApi3.updateTitle(id, "", new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                UserIdHolder3 userIdHolder = new UserIdHolder3(id);
                EventBus.getDefault().post(userIdHolder);
                callback.onSuccess(data);
            }

            @Override
            public void onError(ApiException error) {
                callback.onError(error);
            }
        });
    }

    public void loadTitles() {

        // Both lists are cleared first so repeated calls rebuild them instead of appending
        // duplicates.
        recommendedTitles.clear();
        userTitles.clear();

        SelectionToggle.addIfMissing(this);
        userTitles.addAll(NewDbManager.INSTANCE.getDbForever().userTitle().queryByUserId(UserManager.getInstance().getSelfUser().userId));
        // The reversed query order is the same order checkVerifyDone rebuilds after verification.
        Collections.reverse(userTitles);

        // The flag key ends in the user id, so the old-title check runs once per account;
        // verifyOldTitles sets it.
        boolean verifyed = SpHelper.getBoolean("TITLE_IS_FIRST_INIT" + UserManager.getInstance().getSelfUser().userId);
        if (!verifyed) {
            AppLogger.info(TAG, "需要校验老封号");
            verifyOldTitles();
        } else {
            AppLogger.info(TAG, "无需校验老封号");
        }

        recommendedTitles.addAll(NewDbManager.INSTANCE.getDbForever().userTitle().queryByUserId(0));
        // The locally stored version goes with the request, and the version in a successful reply
        // overwrites it.
        int version = SpHelper.getInt("recommend_titles_version");
        FriendApi3.getFriendTitles(version, new BaseBeanCallback<FriendTitleInfoBean>() {
            @Override
            public void onSuccess(FriendTitleInfoBean data) {
                //当前标签的版本
                SpHelper.putInt("recommend_titles_version", data.getVersion());
                // Deletes the rows loaded as recommended titles; a failure here is ignored so the
                // list is still rebuilt from the reply.
                try {
                    NewDbManager.INSTANCE.getDbForever().userTitle().delete(recommendedTitles);
                } catch (Exception ignore) {
                }

                recommendedTitles.clear();
                List<String> list = data.getTitles();
                // A null title list leaves recommendedTitles empty; each title is inserted with
                // user id 0 so the next load reads it back through queryByUserId(0).
                if (list != null) {
                    for (String item : list) {
                        recommendedTitles.add(insertUserTitle(0, item));
                    }
                }
            }

            @Override
            public void onError(ApiException error) {

            }
        });
    }


    //校验老封号是否还存在
    public final void verifyOldTitles() {
        // The flag is set before any check, so even an empty list or a failed check marks this
        // user as verified.
        SpHelper.putBoolean("TITLE_IS_FIRST_INIT" + UserManager.getInstance().getSelfUser().userId, true);
        if (userTitles.isEmpty()) {
            AppLogger.info(TAG, "老封号为空，校验结束");
            return;
        }

        // Entries with an empty title are skipped and not counted. Every callback, success or
        // error, increments verifiedCount in checkVerifyDone.
        verifiedCount = 0;
        verifyTotal = 0;
        // Example: three titles with one empty give verifyTotal 2; the two callbacks bring
        // verifiedCount to 2 and trigger the refresh. If every title is empty, no request is sent
        // and checkVerifyDone never runs.
        for (UserTitleTable title : userTitles) {
            if (!TextUtils.isEmpty(title.getTitle())) {
                verifyTotal++;
            }
        }
        for (UserTitleTable title : userTitles) {
            String titleName =   title.getTitle();
            if (TextUtils.isEmpty(titleName)) {
                continue;
            }
            FriendsHelper.INSTANCE.verifyOldTitle(title.getUserId(), titleName, new ResultCallback6<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    AppLogger.info(TAG, "封号名称:" + title.getTitle() + ",校验结果:" + data);
                    // A false result deletes only the database row; userTitles is rebuilt from the
                    // database once all checks finish.
                    if (!data) {
                        NewDbManager.INSTANCE.getDbForever().userTitle().delete(title);
                    }
                    checkVerifyDone();
                }

                @Override
                public void onError(@NotNull Exception e) {
                    checkVerifyDone();
                }
            });
        }
    }

    public void unregisterEvents() {
        SelectionToggle.removeIfPresent(this);
        recommendedTitles.clear();
    }

    // Callbacks arrive on IO threads, so the count and the check happen under one lock.
    public final synchronized void checkVerifyDone() {
        verifiedCount++;
        // Rebuilds userTitles from the database so rows deleted by failed checks drop out, then
        // posts TitleEvent.
        if (verifiedCount >= verifyTotal) {
            AppLogger.info(TAG, "老封号校验全部完成，刷新页面");
            userTitles.clear();
            userTitles.addAll(NewDbManager.INSTANCE.getDbForever().userTitle().queryByUserId(UserManager.getInstance().getSelfUser().userId));
            Collections.reverse(userTitles);
            EventBus.getDefault().post(new TitleEvent());
        } else {
            AppLogger.info(TAG, "校验还未完成，进度：" + verifiedCount + "/" + verifyTotal);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemTitleVerifyResultMessage message) {
        // Only messages with validateState 1 and non-empty content are handled.
        if (message.validateState != 1) return;
        if (TextUtils.isEmpty(message.content)) return;
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_title_verify_success));

        // Removes an existing title with the same text so it is not listed twice; the break
        // matters, because continuing a for-each after remove would risk
        // ConcurrentModificationException.
        for (UserTitleTable t : userTitles) {
            if (message.content.equals(t.getTitle())) {
                NewDbManager.INSTANCE.getDbForever().userTitle().delete(t);
                userTitles.remove(t);
                break;
            }
        }

        // The approved title is stored for the self user and placed first.
        UserTitleTable userTitle = insertUserTitle(UserManager.getInstance().getSelfUser().userId, message.content);
        userTitles.add(0, userTitle);
        // Example: with 8 titles the new one makes 9, so the last entry is removed from the list
        // and its row deleted, keeping MAX_TITLES.
        if (userTitles.size() > MAX_TITLES) {
            BaseDao<UserTitleTable> userTitleTableBaseDao = NewDbManager.INSTANCE.getDbForever().userTitle();
            UserTitleTable remove = userTitles.remove(userTitles.size() - 1);
            userTitleTableBaseDao.delete(remove);
        }

        EventBus.getDefault().post(new UserTitle(message.friendUserId, message.content));
    }

}
