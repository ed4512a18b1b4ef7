/*
 * Decides which screen a notification tap opens. When young mode is on, the launch screen always
 * opens. When the app is in the foreground or has a home screen, the page class in the
 * "ROUTER_PAGE" extra opens, or the home screen if that extra is absent. It is started from the
 * top activity when one exists, and otherwise from the application context. With the app in
 * neither state, the launch screen opens.
 */
package com.callerex.skwy.push.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.SkwyApp;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.main.activity.HomeActivity;

import unnamed.YoungModeManager;
import unnamed.AppLogger;
import unnamed.AppActivityTracker;

/**
 * 功能描述：点击 push 时触发的接收者
 */
public class AppPushClickReceiver extends BroadcastReceiver {

    public AppPushClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.log("PaoJiaoRongYun", "Push的点击回调触发");
        // A null intent or missing action ends handling silently, as does any action other than
        // the push-click string below.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if ("RECEIVER_APP_PUSH_CLICK".equals(intent.getAction())) {
            if (YoungModeManager.INSTANCE.isEnabled()) {
                intent.setClass(SkwyApp.instance, AppLaunchAct.class);
                // The application context is not an Activity, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SkwyApp.instance.startActivity(intent);
                return;
            }
            if (AppActivityTracker.getInstance().isForeground() ||
                    AppActivityTracker.getInstance().hasHome()) {
                //获取跳转页面
                Class<?> target = (Class<?>) intent.getSerializableExtra("ROUTER_PAGE");
                if (null == target) {
                    //跳转到首页
                    target = HomeActivity.class;
                }
                try {
                    Activity activity = AppActivityTracker.getInstance().getTopActivity();
                    if (null != activity) {
                        // Only the user id, tab position and room id are copied onto the new
                        // intent, with both ints defaulting to 0. Any other extras on the
                        // broadcast are dropped in this path.
                        Intent newIntent = new Intent(activity, target);
                        newIntent.putExtra("DATA_USER_ID", intent.getStringExtra("DATA_USER_ID"));
                        newIntent.putExtra("TAB_POSITION", intent.getIntExtra("TAB_POSITION", 0));
                        newIntent.putExtra("DATA_ROOM_ID", intent.getIntExtra("DATA_ROOM_ID", 0));
                        activity.startActivity(newIntent);
                        return;
                    }
                } catch (Exception e) {
                    // A failure while starting from the top activity is only printed, and control
                    // falls through to the application-context start below.
                    e.printStackTrace();
                }
                // Reached when there is no top activity or its start threw. The original broadcast
                // intent is reused, so all of its extras reach the target.
                intent.setClass(SkwyApp.instance, target);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SkwyApp.instance.startActivity(intent);
            } else {
                intent.setClass(SkwyApp.instance, AppLaunchAct.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SkwyApp.instance.startActivity(intent);
            }
        }
    }
}
