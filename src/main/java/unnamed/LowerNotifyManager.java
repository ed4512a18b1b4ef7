/*
 * Shows a single top-of-screen notification banner over the current activity in response to three
 * bus event types, and dismisses it on a timer or when its host activity is destroyed. Each event
 * handler filters on login, foreground state, message fields and the current activity, then calls
 * showNotify. showNotify builds a LowerGlobalNotifyView and hands it to addView. addView swaps out
 * any previous banner, stores the view and its window manager in shared fields, observes the host
 * lifecycle and schedules message 0 on dismissHandler. dismissView and onHostDestroy both clear
 * those fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.callerex.skwy.bussinessModel.api.message.system.SystemContractLevelUpgradeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.push.banner.view.LowerGlobalNotifyView;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全局通知横幅（LowerGlobalNotifyView）的显示管理
 */
public class LowerNotifyManager implements LifecycleObserver {

    /**
     * The banner currently attached to a window, or null when none is showing; the field is set
     * only by addView.
     */
    public LowerGlobalNotifyView notifyView;
    /**
     * Window manager of the activity that hosts notifyView; onHostDestroy compares it to decide
     * whether a destroyed activity owns the banner.
     */
    public WindowManager manager;
    /**
     * Eagerly created shared instance, so every caller works with the same banner fields.
     */
    public static LowerNotifyManager instance = new LowerNotifyManager();

    public static LowerNotifyManager getInstance() {
        return instance;
    }

    public void showNotify(BannerMessage message) {
        //青少年模式下禁止使用该功能
        if (YoungModeManager.Companion.isEnabled()) {
            return;
        }
        // The banner attaches to whichever activity is current right now; without an
        // AppCompatActivity that is still running, nothing is shown.
        Activity currentActivity = AppActivityTracker.getInstance().getCurrentActivity();
        if (!(currentActivity instanceof AppCompatActivity) || currentActivity.isFinishing()) {
            return;
        }
        // This local variable hides the field; the field is updated only inside addView.
        LowerGlobalNotifyView notifyView = new LowerGlobalNotifyView(currentActivity);
        notifyView.bindData(message);
        addView((AppCompatActivity) currentActivity, notifyView);
    }

    /**
     * Lets the view run its own dismissal, passing isDirectly through, then drops both references
     * so the next addView does not try to remove it again.
     */
    public void dismissView(boolean isDirectly) {
        if (notifyView != null) {
            notifyView.dismiss(isDirectly);
        }
        notifyView = null;
        manager = null;
    }

    @SuppressLint("HandlerLeak")
    public Handler dismissHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            dismissView(false);
        }
    };

    public void registerBus() {
        SelectionToggle.addIfMissing(this);
    }

    /**
     * Builds params for a full-width banner pinned to the top, with height wrapping its content.
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams buttonLayout = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                0, 0, PixelFormat.TRANSPARENT);
        buttonLayout.height = WindowManager.LayoutParams.WRAP_CONTENT;
        buttonLayout.gravity = Gravity.TOP;
        //可以触摸外面
        buttonLayout.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // The sub-panel window type attaches the banner to its host activity's window rather than
        // to a system-level overlay.
        buttonLayout.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        return buttonLayout;
    }

    public void addView(AppCompatActivity activity, LowerGlobalNotifyView view) {
        // Removes the previous banner synchronously before the new one is added; the exception is
        // ignored, for example when that view is no longer attached.
        if (manager != null) {
            try {
                manager.removeViewImmediate(notifyView);
            } catch (Exception e) {
            }
        }
        // Cleared before validation, so an early return does not leave a reference to the removed
        // banner.
        notifyView = null;
        if (activity == null || view == null || activity.isFinishing()) {
            return;
        }
        this.notifyView = view;
        this.manager = activity.getWindowManager();
        // Observing the host lets onHostDestroy take the banner down together with the activity.
        activity.getLifecycle().addObserver(this);
        try {
            manager.addView(view, createLayoutParams());
        } catch (Exception e) {
            // A failed add leaves notifyView null, so no dismissal is scheduled below.
            notifyView = null;
        }
        // Cancels any dismissal pending for the earlier banner so it cannot close this one early.
        dismissHandler.removeMessages(0);
        if (notifyView != null) {
            // Uses the view's play time as the delay in milliseconds before dismissHandler
            // dismisses it.
            dismissHandler.sendEmptyMessageDelayed(0, notifyView.getPlayTime());
        }
    }

    /**
     * Removes the banner when the activity hosting it is destroyed and stops observing that activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onHostDestroy(LifecycleOwner owner) {
        // The observer is detached first, so each destroyed host is released even when it no
        // longer owns the banner.
        owner.getLifecycle().removeObserver(this);
        // Cleans up only when the destroyed activity's window manager is the one holding the
        // banner. A destroy event from an older host whose banner was already replaced leaves the
        // current banner alone.
        if (manager == null || !(owner instanceof Activity)
                || ((Activity) owner).getWindowManager() != manager) {
            return;
        }
        try {
            if (notifyView != null) {
                manager.removeViewImmediate(notifyView);
            }
        } catch (Exception e) {
        }
        // Stops the scheduled dismissal, which would otherwise act on a view that has already been
        // removed.
        dismissHandler.removeMessages(0);
        notifyView = null;
        manager = null;
    }

    /**
     * 系统全局消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage eventMsg) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // Only notices with noticeType 1 become banners.
        if (eventMsg.noticeType != 1) {
            return;
        }
        //当前app不在前台
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        //当前在语音房内不显示首页的
        if (AppActivityTracker.getInstance().getCurrentActivity() instanceof RoomActivity) {
            return;
        }
        // When the vest service is enabled, a ShowFlag(true) event is posted before the banner is
        // shown.
        if (VestBagManager.getInstance().getService().isVestEnabled()) {
            EventBus.getDefault().post(new ShowFlag(true));
        }
        showNotify(eventMsg);
    }

    /**
     * 系统等级消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLevelMessage eventMsg) {
        //当前app不在前台
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        // Only level messages with levelType 3 are considered, and messageType 2 is excluded
        // below.
        if (eventMsg.levelType != 3) {
            return;
        }
        if (eventMsg.messageType == 2) {
            return;
        }
        //主页
        if (AppActivityTracker.getInstance().getCurrentActivity() instanceof HomeActivity) {
            // Shown only on HomeActivity, and only when the level maps to a non-empty noble name.
            // For example, levelType 3 and messageType 1 on HomeActivity with an empty nobleName
            // show nothing.
            if (!TextUtils.isEmpty(LevelManager.getInstance().getNobleLevel(eventMsg.level).nobleName)) {
                showNotify(eventMsg);
            }
        }
    }

    /**
     * 系统契约等级升级
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractLevelUpgradeMessage eventMsg) {
        //当前app不在前台
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        // Only show types 2 and 3 produce a banner.
        if (eventMsg.contractLevelUpNoticeShowType != 2 && eventMsg.contractLevelUpNoticeShowType != 3) {
            return;
        }
        //在语音房内不展示
        if (AppActivityTracker.getInstance().getCurrentActivity() instanceof RoomActivity) {
            return;
        }
        showNotify(eventMsg);
    }

}
