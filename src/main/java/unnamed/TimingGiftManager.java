/*
 * Runs a chain of timed reward tasks. Rule configs from the server are linked into a list, and the
 * user's status names the current rule. Starting a rule reports it to the server, then a
 * CountDownTimer runs for the rule's time; when it ends the completion is reported, the waiting
 * reward count rises and the next rule in the chain starts, until three rewards are waiting. All
 * progress lives in one shared TimingGiftState, and a single weakly held listener hears of state,
 * reward and stop changes. Claiming rewards clears the count and resumes the chain, and a
 * day-change event forces a resync from the server.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.voiceroom.bean.TimeConfigInfoBean;
import com.callerex.skwy.voiceroom.bean.UserTimeDataInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Current status of the scheduled gift manager
 * <p>
 * 1.Current scheduling gift task rule ID.
 * <p>
 * 2.Current scheduling sequence inventory reward quantity
 * <p>
 * 3.Countdown status of current task
 */
public class TimingGiftManager {

    public final String TAG = "TimingGiftManager";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static TimingGiftManager instance;

    /**
     * Held weakly so the manager does not keep the listener alive; a new registration replaces the
     * old one.
     */
    public WeakReference<StateListener> listenerRef;

    /**
     * At most one timer is active, since startCountDown cancels the previous one before creating
     * another.
     */
    public CountDownTimer countDownTimer;

    public TimingGiftState state = new TimingGiftState();

    /**
     * Carries delayed state pushes and start retries; release removes all of them at once.
     */
    public Handler handler = new MainThreadHandler();

    public TimingGiftManager() {
        SelectionToggle.addIfMissing(this);
    }

    /**
     * These static accessors let TimingTaskCallback and TimingTaskRetry reach the handler,
     * startTask and startCountDown of a given manager.
     */
    public static Handler getHandler(TimingGiftManager manager) {
        return manager.handler;
    }

    public static void invokeStartTask(TimingGiftManager manager, TimeConfigInfoBean task) {
        manager.startTask(task);
    }

    public static void scheduleCountDown(TimingGiftManager manager, TimeConfigInfoBean task) {
        manager.startCountDown(task);
    }

    public static TimingGiftManager getInstance() {
        if (instance == null) {
            instance = new TimingGiftManager();
        }
        return instance;
    }

    public void submitTask(TimeConfigInfoBean task) {
        // The completion report passes 2 as first argument, where startTask passes 1, with the
        // rule number of the task whose countdown just ended.
        ApiClient2.updateUserTime(2, task.getRuleNo(), new ApiCallback<Long>() {

            @Override
            public void onFailure(ApiException apiException) {

                // On failure the whole state is refetched from the server and the current rule
                // restarted through syncAndStart.
                state.setTaskRunning(false);

                syncAndStart();

            }

            @Override
            public void onSuccess(Long aLong) {

                // Running is cleared first because resumeTask returns early while a task is marked
                // running.
                state.setTaskRunning(false);

                // One more reward is waiting; at 3, resumeTask stops instead of starting the next
                // rule.
                state.getUserData().availableNum++;

                notifyStateChanged();

                // Advances along the config chain; after the last rule the current rule number is
                // emptied.
                if (task.next != null) {
                    state.getUserData().currentRuleNo = task.next.getRuleNo();
                } else {
                    state.getUserData().currentRuleNo = "";
                }

                // When a day change was flagged during the countdown, the chain is reloaded from
                // the server instead of continued locally, and the flag is cleared.
                if (state.isAcrossDay()) {
                    AppLogger.log(TAG, "跨天关闭任务重新进房");

                    state.setAcrossDay(false);

                    syncAndStart();
                } else {
                    resumeTask();
                    AppLogger.log(TAG, "开始调用下一个任务:" + state.getUserData().currentRuleNo);
                }

            }
        });
    }

    /**
     * With no countdown running the state is resynced now; otherwise the resync waits for the
     * running task to finish in submitTask.
     */
    public void markAcrossDay() {
        if (!state.isTaskRunning()) {
            syncAndStart();
        } else {
            state.setAcrossDay(true);
            AppLogger.log(TAG, "标记跨天");
        }
    }

    public void registerListener(StateListener stateCallBack) {
        // The state is pushed at once and again one second later.
        listenerRef = new WeakReference<>(stateCallBack);
        notifyStateChanged();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyStateChanged();
            }
        }, 1000);
    }

    /**
     * Drops the listener only while it is still the registered one, so a later registration stays.
     */
    public void unregisterListener(StateListener stateCallBack) {
        if (listenerRef != null && listenerRef.get() == stateCallBack) {
            listenerRef = null;
        }
    }

    /**
     * Cancels the timer and drops every pending handler message, including queued retries and
     * delayed pushes, then pushes the state once more.
     */
    public final void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        notifyStateChanged();
    }

    /**
     * Fetches configs and user status as two independent requests; each is skipped when its data
     * is already held.
     */
    public void init(boolean isLoginInit) {
        loadConfigs(isLoginInit);
        loadUserStatus(isLoginInit);
    }

    public final boolean isDataLoaded() {
        // True only when both the user status and the head of the config chain are held.
        return state.getUserData() != null && state.rootConfig != null;
    }

    public void shutdown() {
        stopTask();
    }

    /**
     * 同步数据并开始
     */
    public void syncAndStart() {
        // Makes sure configs exist, then always refetches the user status so the reward count and
        // current rule come from the server.
        ensureDataLoaded(new TaskCallback() {

            @Override
            public void success() {
                ApiClient2.userTimeInfo(new ApiCallback<UserTimeDataInfoBean>() {

                    @Override
                    public void onFailure(ApiException apiException) {
                        notifyStateChanged();
                    }

                    @Override
                    public void onSuccess(UserTimeDataInfoBean userTimeDataInfoBean) {
                        // setUserData fills in the first rule when the server names none, and
                        // stores nothing when no chain is loaded yet.
                        state.setUserData(userTimeDataInfoBean);

                        // A maximum of zero tasks starts nothing.
                        if (userTimeDataInfoBean.maxTaskNum == 0) {
                            return;
                        }

                        // With three rewards waiting, no countdown starts and any running one is
                        // stopped.
                        if (state.getAvailableNum() == 3) {
                            stopTask();
                            return;
                        }

                        // getCurrentConfig reads userData directly, so any exception from it or
                        // startTask is caught and only logged.
                        try {
                            startTask(state.getCurrentConfig());
                        } catch (Exception e) {
                            AppLogger.logError(e.getLocalizedMessage());
                        }

                    }
                });
            }
        });
    }

    /**
     * Claims rewards only when at least one is waiting; a failed request is ignored.
     */
    public void reportRewards() {
        try {
            if (state.getAvailableNum() > 0) {
                ApiClient2.receiveTimeReward(new ApiCallback() {
                    @Override
                    public void onFailure(ApiException apiException) {

                    }

                    @Override
                    public void onSuccess(Object response) {
                        if (state.rootConfig != null) {
                            // The count is read before clearAvailableNum below, so the package
                            // sync carries the number just claimed; for example, 3 waiting rewards
                            // give one goods entry with amount 3.
                            int num = state.getAvailableNum();
                            int goodsId = state.rootConfig.getGoodsId();

                            List<GoodsNumInfoBean> mList = new ArrayList<>();
                            GoodsNumInfoBean bean = new GoodsNumInfoBean();
                            // The reward goods id comes from the first config in the chain; if
                            // GoodsManager has no entry for it, no package sync happens.
                            GoodsTable goodsTable = GoodsManager.getInstance().getGoods(0, goodsId);
                            if (goodsTable != null) {
                                bean.setGoodsId(goodsTable.goodsId);
                                bean.setGoodsNum(num);
                                bean.setGoodsType(goodsTable.goodsType);

                                mList.add(bean);

                                PackageManager2.getInstance().syncPackages(mList);
                            }
                        }

                        // This delayed push runs after the count below has been cleared, so the
                        // listener sees zero.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyStateChanged();
                            }
                        }, 200);

                        state.clearAvailableNum();

                        notifyRewardChanged();

                        // The chain stops once three rewards wait, so clearing them lets
                        // resumeTask start the current rule again if nothing is running.
                        if (!state.isTaskRunning()) {
                            resumeTask();
                        }
                    }
                });
            }
        } catch (Throwable e) {

        }
    }

    public void notifyRewardChanged() {
        try {
            // Exceptions thrown by the listener are swallowed so they cannot break the manager's
            // own flow.
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onRewardChanged(state);
            }
        } catch (Throwable e) {

        }

    }

    public void notifyStateChanged() {
        try {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onStateChanged(state);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Receives full state pushes, reward-claim notices and a notice when the chain is stopped.
     */
    public interface StateListener {
        void onStateChanged(TimingGiftState state);

        void onRewardChanged(TimingGiftState state);

        void onStopped();
    }

    /**
     * Called only once the needed data is loaded; a failed request never calls it.
     */
    public interface TaskCallback {
        void success();
    }

    /**
     * 获取数据并且开始
     *
     * @param taskCallback 任务回调
     */
    public final void ensureDataLoaded(TaskCallback taskCallback) {
        // There are four paths: fetch configs then user status, configs only, user status only, or
        // nothing. Each failure only pushes the state and ends the sequence.
        if (!isDataLoaded()) {
            if (state.rootConfig == null) {
                ApiClient2.timeConfig(new ApiCallback<List<TimeConfigInfoBean>>() {
                    @Override
                    public void onFailure(ApiException apiException) {
                        notifyStateChanged();
                    }

                    @Override
                    public void onSuccess(List<TimeConfigInfoBean> response) {
                        state.setConfigs(response);

                        // User data already held is kept; only missing data is fetched.
                        if (state.getUserData() == null) {
                            ApiClient2.userTimeInfo(new ApiCallback<UserTimeDataInfoBean>() {

                                @Override
                                public void onFailure(ApiException apiException) {
                                    notifyStateChanged();
                                }

                                @Override
                                public void onSuccess(UserTimeDataInfoBean response) {
                                    state.setUserData(response);
                                    notifyStateChanged();
                                    taskCallback.success();
                                }
                            });
                        } else {
                            taskCallback.success();
                        }
                    }
                });
            } else {
                if (state.getUserData() == null) {
                    ApiClient2.userTimeInfo(new ApiCallback<UserTimeDataInfoBean>() {
                        @Override
                        public void onFailure(ApiException apiException) {
                            notifyStateChanged();
                        }

                        @Override
                        public void onSuccess(UserTimeDataInfoBean response) {
                            state.setUserData(response);
                            notifyStateChanged();
                            taskCallback.success();
                        }
                    });
                } else {
                    taskCallback.success();
                }
            }
        } else {
            taskCallback.success();
        }
    }

    /**
     * 开始任务
     *
     * @param task 任务
     */
    public final void startTask(TimeConfigInfoBean task) {
        // A null task, such as a current rule not found in the chain, starts nothing.
        if (task == null) {
            return;
        }
        // Reports the start with 1 as first argument; TimingTaskCallback begins the countdown on
        // success and resends this call after 2 seconds on error.
        ApiClient2.updateUserTime(1, task.getRuleNo(), new TimingTaskCallback(this, task));
    }

    public final void loadConfigs(boolean isLoginInit) {
        // Fetched only when absent, so a loaded chain is not replaced here.
        if (state.rootConfig == null) {
            ApiClient2.timeConfig(new ApiCallback<List<TimeConfigInfoBean>>() {
                @Override
                public void onFailure(ApiException apiException) {
                    if (isLoginInit) {
                        AppLogger.log("UserManger_", "请求计时礼物配置失败：" + apiException.getCode());
                    }
                }

                @Override
                public void onSuccess(List<TimeConfigInfoBean> response) {
                    if (isLoginInit) {
                        AppLogger.log("UserManger_", "请求计时礼物配置成功");
                    }

                    state.setConfigs(response);
                }
            });
        }
    }

    /**
     * 恢复当前任务
     */
    public final void resumeTask() {
        // 是否满了
        if (state.getAvailableNum() == 3) {
            stopTask();
            return;
        }

        // 正在运行任务
        if (state.isTaskRunning()) {
            return;
        }

        // 当前用户的配置
        TimeConfigInfoBean config = state.findConfig(state.getUserData().currentRuleNo);

        // User data must be held here, since its current rule number is read directly; a rule
        // missing from the chain leaves the manager idle.
        if (config != null) {
            // 开启倒计时
            startCountDown(config);
        }


    }

    public final void startCountDown(TimeConfigInfoBean task) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Rule time is in seconds, so a time of 300 gives 300000 ms.
        long millis = task.getTime() * 1000L;

        // countDown holds the full length in ms, while restTime, updated on every tick, holds the
        // remaining ms.
        state.setCountDown(millis);

        // Ticks every 10 ms; the remaining time is narrowed to int, which fits up to about 24 days
        // of milliseconds.
        countDownTimer = new CountDownTimer(millis, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                state.setRestTime((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Resets the timing values and reports completion, which advances to the next
                // rule.
                state.reset();
                submitTask(task);
            }
        }.start();
        // Marked running once the timer starts, so resumeTask and markAcrossDay see an active task
        // until submitTask gets an answer.
        state.setTaskRunning(true);

        // The listener hears of the new countdown half a second later through the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyStateChanged();
            }
        }, 500);
        if (state.getCurrentConfig() != null) {
            AppLogger.log("TimingGiftManager", "正在运行项目" + state.getCurrentConfig().getRuleNo());
        }
    }

    public void notifyStopped() {

        try {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onStopped();
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Resets timing and clears the running flag, then tells the listener; release then cancels the
     * timer and pending retries and pushes the state.
     */
    public final void stopTask() {
        state.reset();
        state.setTaskRunning(false);
        notifyStopped();
        release();
    }

    /**
     * 加载用户的状态
     */
    public final void loadUserStatus(boolean isLoginInit) {
        // Fetched only when absent; isLoginInit only switches on logging.
        if (state.getUserData() == null) {
            ApiClient2.userTimeInfo(new ApiCallback<UserTimeDataInfoBean>() {
                @Override
                public void onFailure(ApiException apiException) {
                    if (isLoginInit) {
                        AppLogger.log("UserManger_", "请求计自己的时礼物状态失败：" + apiException.getCode());
                    }
                }

                @Override
                public void onSuccess(UserTimeDataInfoBean response) {
                    if (isLoginInit) {
                        AppLogger.log("UserManger_", "请求计自己的时礼物状态成功");
                    }

                    state.setUserData(response);

                    notifyStateChanged();
                }
            });
        }
    }

    /**
     * 一些配置
     */
    public static class TimingGiftState {
        /**
         * Head of the config chain; each config links to the next rule through its next field.
         */
        public TimeConfigInfoBean rootConfig; // 配置

        public UserTimeDataInfoBean userData; // 用户数据

        /**
         * Full countdown length in ms, or 1 when idle.
         */
        public long countDown = 1; // 倒计时

        /**
         * Remaining ms of the running countdown, or 0 when idle.
         */
        public long restTime;

        /**
         * Set when a day change arrives during a countdown; read and cleared in submitTask.
         */
        public boolean acrossDay; // 是否跨天

        public boolean taskRunning; // 是否在运行任务

        public long getRestTime() {
            return restTime;
        }

        public int getAvailableNum() {
            // Missing user data counts as zero waiting rewards.
            if (userData == null) {
                return 0;
            }
            return userData.availableNum;
        }


        /**
         * 查找当前的配置
         *
         * @param currentRuleNo 当前用户的项目Id
         */
        public TimeConfigInfoBean findConfig(String currentRuleNo) {

            // Walks the chain from the head and returns the first config with an equal rule
            // number, or null when none matches or no chain is loaded.
            TimeConfigInfoBean remoteConfig = rootConfig;

            while (null != remoteConfig) {
                if (remoteConfig.getRuleNo().equals(currentRuleNo)) {
                    return remoteConfig;
                }
                remoteConfig = remoteConfig.next;
            }
            return null;
        }

        public long getCountDown() {
            return countDown;
        }

        public TimeConfigInfoBean getCurrentConfig() {
            // Requires user data to be set, since it reads the current rule number directly.
            return findConfig(userData.currentRuleNo);
        }

        public UserTimeDataInfoBean getUserData() {
            return userData;
        }

        public boolean isAcrossDay() {
            return acrossDay;
        }

        public boolean isTaskRunning() {
            return taskRunning;
        }

        public void reset() {
            this.countDown = 1;
            this.restTime = 0;
        }

        public void setAcrossDay(boolean acrossDay) {
            this.acrossDay = acrossDay;
        }

        public final void clearAvailableNum() {
            // Requires user data to be set.
            userData.availableNum = 0;
        }

        public final void setCountDown(long millis) {
            this.countDown = millis;
        }

        public void setUserData(UserTimeDataInfoBean currentUserTimeDataInfoBean) {

            // An empty current rule means starting at the head of the chain; for example, a chain
            // A, B gives rule A. Without a loaded chain the data is not stored at all.
            if (TextUtils.isEmpty(currentUserTimeDataInfoBean.currentRuleNo)) {
                if (rootConfig == null) {
                    return;
                }
                currentUserTimeDataInfoBean.currentRuleNo = rootConfig.getRuleNo();
            }
            this.userData = currentUserTimeDataInfoBean;

        }

        public void setTaskRunning(boolean running) {
            taskRunning = running;
        }

        public final void setRestTime(int restTime) {
            this.restTime = restTime;
        }

        /**
         * Links the list in order: for [A, B, C], rootConfig is A, A.next is B and B.next is C,
         * and C's next field is not touched. An empty list leaves rootConfig null.
         */
        public void setConfigs(List<TimeConfigInfoBean> response) {

            TimeConfigInfoBean pre = null;
            rootConfig = null;

            for (TimeConfigInfoBean item : response) {
                if (rootConfig == null) {
                    rootConfig = item;
                } else {
                    pre.next = item;
                }

                pre = item;
            }
        }

    }

    /**
     * Runs on the main thread through EventBus and is treated as a day change. It is ignored until
     * data is loaded and while no audio room is joined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AudioRoomManagerStatus event) {
        AppLogger.log(TAG, "跨天事件响应");

        if (!isDataLoaded()) {
            return;
        }
        if (!AudioRoomManager2.getInstance().isRoomJoined()) {
            return;
        }

        // 标记跨天
        markAcrossDay();
    }
}
