/*
 * Plays top-of-screen banners one at a time over the current activity. Messages arrive as EventBus
 * events on the main thread, are filtered, and are appended to a queue. playNext takes the head,
 * and showBanner routes it by type to a builder that creates a banner view, binds the message and
 * attaches the view to the activity's WindowManager. Finishing or skipping a banner posts
 * BannerFinishedEvent, which this same object receives in order to play the next item. enqueue
 * also restarts playback once 20 seconds have passed since playStartTime. isPlaying,
 * playStartTime, currentView, windowManager and the queue are shared state on the singleton.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.callerex.skwy.bussinessModel.api.message.chat.ChatLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunch;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.push.banner.view.BaseTopBannerView;
import com.callerex.skwy.push.banner.view.ConfessionNotifyView;
import com.callerex.skwy.push.banner.view.HighGlobalNotifyView;
import com.callerex.skwy.push.banner.view.LevelUpgradeBannerView;
import com.callerex.skwy.push.banner.view.SuperGlobalNotifyView;
import com.callerex.skwy.push.banner.view.SuperSuperGlobalNotifyView;
import com.callerex.skwy.push.banner.view.TopRocketView;
import com.callerex.skwy.push.banner.view.TopRocketViewLevel1;
import com.callerex.skwy.vestbag.VestBagManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 屏幕顶部横幅消息管理者
 */
public class TopBannerManager implements LifecycleObserver {

    public static final String TAG = "TopBannerManager_";
    
    public static TopBannerManager getInstance() {
        return INSTANCE;
    }

    public static final TopBannerManager INSTANCE = new TopBannerManager();

    /**
     * Window manager of the activity holding the current banner; null when no banner is attached.
     */
    public WindowManager windowManager;

    /**
     * Set by playNext when it takes an item and cleared only when playNext finds the queue empty,
     * not when a banner finishes.
     */
    public boolean isPlaying;

    /**
     * Wall-clock time at which playNext last took a message; enqueue compares against it for its
     * 20-second override.
     */
    public long playStartTime;

    /**
     * The banner view currently shown, or null; the delayed finish check in attachView compares
     * against it.
     */
    public BaseTopBannerView currentView;

    /**
     * FIFO order: enqueue appends, and playNext removes index 0.
     */
    public List<BannerMessage> queue = new ArrayList<>();

    /**
     * Reads currentView, so attachView assigns it before calling this method.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        boolean dismissible = currentView.isDismissible();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0, 0,
                WindowManager.LayoutParams.WRAP_CONTENT);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        // Not focusable and not touch-modal, so the activity keeps input focus and touches outside
        // the banner reach it.
        lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // Non-dismissible banners also get FLAG_NOT_TOUCHABLE, so every touch passes through them.
        if (!dismissible) {
            lp.flags = lp.flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        // Attached-dialog type ties the banner window to the activity it was added from.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        return lp;
    }

    /**
     * 取出一条消息进行播放
     */
    private void playNext() {
        // An empty queue is the only way isPlaying returns to false.
        if (queue.isEmpty()) {
            AppLogger.log(TAG, "横幅队列已没有数据，将队列置为空闲状态");
            isPlaying = false;
            return;
        }
        // Set before showBanner, so a message enqueued during this play sees a busy queue.
        playStartTime = System.currentTimeMillis();
        isPlaying = true;

        BannerMessage bannerMessage = queue.remove(0);
        AppLogger.log(TAG, "开始播放横幅动画：" + bannerMessage.toString());
        showBanner(bannerMessage);
    }

    /**
     * 进行动画播放
     */
    public final void showBanner(BannerMessage bannerMessage) {
        // Both level message types are cast to LevelChangeMessage; rocket data is tested in a
        // separate if, not in the else chain.
        if (bannerMessage instanceof SystemLevelMessage
                || bannerMessage instanceof ChatLevelMessage) {
            //等级升级横幅
            dispatchLevelMessage((LevelChangeMessage) bannerMessage);
        } else if (bannerMessage instanceof SystemGlobalNotificationMessage) {
            //普通全区礼物、超级全区礼物横幅
            showGlobalNotification((SystemGlobalNotificationMessage) bannerMessage);
        }
        if (bannerMessage instanceof SystemRocketLaunchData) {
            //火箭横幅
            showRocketLaunch((SystemRocketLaunchData) bannerMessage);
        }
    }

    /**
     * 加入队列，如果当前没在播放动画，则立即进行播放
     */
    public final void enqueue(BannerMessage bannerMessage) {
        AppLogger.log(TAG, "新增一条横幅消息：" + bannerMessage.toString());
        queue.add(bannerMessage);
        // Plays immediately when idle, or when the current item started at least 20 s ago. For
        // example, with playStartTime = 100000 and now = 125000: 125000 − 20000 = 105000 ≥ 100000,
        // so playNext runs even if a banner is still showing.
        if (!isPlaying || System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(20) >= playStartTime) {
            playNext();
        } else {
            AppLogger.log(TAG, "当前正在播放中 && 播放时长 < 20s，本条横幅已经入队");
        }
    }

    public void clearQueue() {
        queue.clear();
    }

    public final Activity getCurrentActivity() {
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        return currentActivity;
    }

    /**
     * Dismisses the view with the given force flag, then clears both references so the next
     * attachView sees nothing to remove.
     */
    public void removeCurrentView(boolean force) {
        if (currentView != null) {
            currentView.dismiss(force);
            currentView = null;
        }
        windowManager = null;
    }

    public void register() {
        SelectionToggle.addIfMissing(this);
    }

    /**
     * 动画播放完成
     */
    public final void onBannerFinished() {
        // The view is cleared before the event is posted, so the delayed check in attachView sees
        // null.
        removeCurrentView(false);
        EventBus.getDefault().post(new BannerFinishedEvent());
    }

    /**
     * 加入到当前页面的window上
     */
    public final void attachView(AppCompatActivity context, BaseTopBannerView notifyView) {
        if (context == null || context.isFinishing()) {
            return;
        }
        // A banner still attached is removed first; the queue has already moved on to this one.
        if (windowManager != null) {
            // Removal errors are swallowed, so a view that is already gone does not stop the new
            // banner.
            try {
                windowManager.removeViewImmediate(currentView);
            } catch (Exception e) {
            }
        }
        currentView = notifyView;
        windowManager = context.getWindowManager();
        context.getLifecycle().addObserver(this);
        try {
            // If addView throws, the catch below nulls currentView and control takes the failure
            // branch.
            windowManager.addView(notifyView, createLayoutParams());
            // A dismissible banner copies each touch to the activity's content view, so the page
            // underneath also receives it.
            if (currentView.isDismissible()) {
                final ViewGroup contentView = context.findViewById(android.R.id.content);
                notifyView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        MotionEvent dispatchEvent = MotionEvent.obtain(event);
                        try {
                            //分发点击到内容视图
                            contentView.dispatchTouchEvent(dispatchEvent);
                        } finally {
                            //手动回收事件信息
                            dispatchEvent.recycle();
                        }
                        // Returning false leaves the touch unconsumed by the banner itself.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            currentView = null;
        }
        if (currentView != null) {
            // Finishes automatically after the view's play time, in milliseconds.
            // A later banner may have replaced this one; a view removed by a closing page
            // still advances the queue.
            notifyView.postDelayed(() -> {
                if (currentView == notifyView || currentView == null) {
                    onBannerFinished();
                }
            }, currentView.getPlayTime());
        } else {
            // Attaching failed: this clears windowManager and posts the finish event so the queue
            // moves on at once.
            removeCurrentView(false);
            EventBus.getDefault().post(new BannerFinishedEvent());
        }
    }

    public final void showOrSkip(AppCompatActivity currentActivity, BaseTopBannerView globalNotifyView, boolean result) {
        // A false bind result skips the banner: no view is attached, and the finish event is
        // posted straight away.
        if (result) {
            attachView(currentActivity, globalNotifyView);
        } else {
            EventBus.getDefault().post(new BannerFinishedEvent());
        }
    }

    /**
     * 展示普通全区礼物横幅
     */
    public void showGlobalNotification(SystemGlobalNotificationMessage globalNotification) {
        Activity currentActivity = getCurrentActivity();
        // Unlike the checks below, this return and the young-mode return post no
        // BannerFinishedEvent, so the next item plays only when a later enqueue passes the
        // 20-second test.
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }

        if (YoungModeManager.INSTANCE.isEnabled()) {
            AppLogger.log("YoungHomeActivity_", "青少年模式开启,不展示公告");
            return;
        }

        UserInfo toUser = globalNotification.toUser;
        // Both the recipient's and the sender's nicknames must be non-empty; otherwise the message
        // is skipped and the queue advances.
        if (toUser == null || TextUtils.isEmpty(toUser.getNickName())) {
            EventBus.getDefault().post(new BannerFinishedEvent());
            return;
        }
        UserInfo user = globalNotification.user;
        if (user == null || TextUtils.isEmpty(user.getNickName())) {
            EventBus.getDefault().post(new BannerFinishedEvent());
            return;
        }
        // attachView needs an AppCompatActivity for its window manager and lifecycle, so other
        // activity types skip the banner.
        if (!(currentActivity instanceof AppCompatActivity) || currentActivity.isFinishing()) {
            EventBus.getDefault().post(new BannerFinishedEvent());
            return;
        }
        BaseTopBannerView globalNotifyView = null;
        //特殊礼物横幅, 优先级高于noticeType横幅
        if (globalNotification.goodsType == 24) {
            globalNotifyView = new ConfessionNotifyView(currentActivity);
        } else {
            int noticeType = globalNotification.noticeType;
            if (noticeType == 2) {
                //普通全服礼物
                globalNotifyView = new HighGlobalNotifyView(currentActivity);
            } else if (noticeType == 3) {
                //超级全服礼物
                globalNotifyView = new SuperGlobalNotifyView(currentActivity);
            } else if (noticeType == 4) {
                //超超全服礼物
                globalNotifyView = new SuperSuperGlobalNotifyView(currentActivity);
            } else {
                //兜底
                globalNotifyView = new HighGlobalNotifyView(currentActivity);
            }
        }
        // The view's bind result decides whether it is attached or skipped.
        boolean result = globalNotifyView.bindData(globalNotification);
        AppLogger.log(TAG, "showGiftBanner ========== result = " + result);
        showOrSkip((AppCompatActivity) currentActivity, globalNotifyView, result);
    }

    /**
     * 展示等级升级横幅
     */
    public final void showLevelView(LevelChangeMessage levelChangeMessage) {
        Activity currentActivity = getCurrentActivity();
        // Skips the banner when there is no usable AppCompatActivity, posting the finish event so
        // the queue advances.
        if (!(currentActivity instanceof AppCompatActivity) || currentActivity.isFinishing()) {
            EventBus.getDefault().post(new BannerFinishedEvent());
            return;
        }
        LevelUpgradeBannerView levelUpgradeBannerView = new LevelUpgradeBannerView(currentActivity, levelChangeMessage.levelType);
        boolean result = levelUpgradeBannerView.bindData(levelChangeMessage);
        AppLogger.log(TAG, "showLevelView ========== result = " + result);
        showOrSkip((AppCompatActivity) currentActivity, levelUpgradeBannerView, result);
    }

    /**
     * 等级动画初步处理
     */
    public void dispatchLevelMessage(LevelChangeMessage levelChangeMessage) {
        // levelType 1 shows at once. levelType 3 first needs the noble upgrade animation on disk.
        // Any other value does nothing and posts no finish event.
        switch (levelChangeMessage.levelType) {
            case 1:
                showLevelView(levelChangeMessage);
                break;
            case 3:
                NobleLevelInfo nobleLevel = LevelManager.getInstance()
                        .getNobleLevel(levelChangeMessage.level);
                File levelDir = new File(AppDirs.getLevelDir());
                // The local file name is taken from the animation URL's path and looked up in the
                // level directory.
                File levelFile = new File(levelDir, UriUtil.getFileNameFromPath(nobleLevel.getUpgradeBannerAnim()));
                if (levelFile.exists()) {
                    AppLogger.log(TAG, "showLevelView-贵族背景动画存在");
                    //已在本地
                    showLevelView(levelChangeMessage);
                } else {
                    // The download uses the compressed variant of the animation URL; on success
                    // the banner is built exactly as in the cached case.
                    String compressUrl = HostUrlManager.compressImage(nobleLevel.getUpgradeBannerAnim());
                    DownloadUtil.getInstance().downloadToDefault(compressUrl, new DownloadUtil.DownloadCallback() {

                        @Override
                        public void onSuccess(File downloadFile, String filePath) {
                            AppLogger.log(TAG, "showLevelView-贵族背景动画下载成功");
                            showLevelView(levelChangeMessage);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // On a failed download the message is dropped, and the finish event
                            // keeps the queue moving.
                            AppLogger.log(TAG, "showLevelView-贵族背景动画不存在，直接丢弃该消息");
                            EventBus.getDefault().post(new BannerFinishedEvent());
                        }

                    });
                }
                break;
        }
    }

    /**
     * 展示火箭横幅动画
     */
    public final void showRocketLaunch(SystemRocketLaunchData rocketData) {
        Activity currentActivity = getCurrentActivity();
        // Without a live AppCompatActivity, the rocket is reported as not played and playNext is
        // called directly instead of through the event.
        if (!ActivityUtilsKt.isAlive(currentActivity) || !(currentActivity instanceof AppCompatActivity)) {
            RocketTracer.INSTANCE.reportNotPlayed(rocketData.trace(), "activity");
            playNext();

        } else if (rocketData.is1Level()) {
            TopRocketViewLevel1 topRocketView = new TopRocketViewLevel1(currentActivity);
            boolean bindData = topRocketView.bindData((BannerMessage) rocketData);
            // A failed bind is reported first; showOrSkip then posts the finish event.
            if (!bindData) {
                RocketTracer.INSTANCE.reportNotPlayed(rocketData.trace(), "result");
            }
            showOrSkip((AppCompatActivity) currentActivity, topRocketView, bindData);
        } else {
            TopRocketView topRocketView = new TopRocketView(currentActivity, null, 0 , rocketData);
            boolean bindData = topRocketView.bindData(rocketData);
            if (!bindData) {
                RocketTracer.INSTANCE.reportNotPlayed(rocketData.trace(), "result");
            }
            showOrSkip((AppCompatActivity) currentActivity, topRocketView, bindData);
        }
    }

    /****************************************************EventBus 接收消息***********************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BannerFinishedEvent event) {
        AppLogger.log(TAG, "上个动画已经播放完成，触发下条消息");
        // Runs on the main thread, so playNext and the queue are touched from one thread here.
        playNext();
    }

    /**
     * 火箭消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recRocketMsg(SystemRocketLaunch msg) {
        // Rocket events without data are ignored and never reach the queue.
        if (msg.getData() == null) {
            return;
        }
        enqueue(msg.getData());
    }

    /**
     * 系统消息(升级消息)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLevelMessage systemLevelMessage) {
        // Level banners are queued only while the app is in the foreground.
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        //本人升级, 过滤
        if (UserManager.getInstance().getSelfUser().userId == systemLevelMessage.user.getUserId()) {
            return;
        }
        //只处理升级消息
        if (systemLevelMessage.messageType == 2) {
            enqueue(systemLevelMessage);
        }
    }

    /**
     * 聊天等级消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatLevelMessage chatMessage) {
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        int levelType = chatMessage.levelType;
        // Only levelType 1 or 3 with messageType 2 is queued, matching the two cases that
        // dispatchLevelMessage handles.
        if ((levelType == 1 || levelType == 3)
                && chatMessage.messageType == 2) {
            enqueue(chatMessage);
        }
    }

    /**
     * 全区礼物/特殊横幅礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage notification) {
        // Global notifications require a logged-in user, noticeType of at least 2 and a foreground
        // app, checked in that order.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        //noticeType 小于2的跳过
        if (notification.noticeType < 2) {
            return;
        }
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        VestBagManager vestBagManager = VestBagManager.getInstance();
        HomeUiDelegate combinationItem = vestBagManager.getService();
        // When the vest service is enabled, a ShowFlag(true) event is posted before the message is
        // queued.
        if (combinationItem.isVestEnabled()) {
            EventBus.getDefault().post(new ShowFlag(true));
        }
        // Rocket notifications are converted to SystemRocketLaunchData, so showBanner sends them
        // down the rocket path rather than the global-gift path.
        if (notification.isRocket()) {
            enqueue(SystemRocketLaunchData.Companion.transform(notification));
        } else {
            enqueue(notification);
        }
    }

}
