/*
 * Shows or hides this view according to a boolean stored through SpHelper under the class name.
 * The static methods set or clear that flag, either directly or from a system message, and then
 * post a RedTimerEvent on the default EventBus. Each subscribed instance handles that event on the
 * main thread by re-reading the flag. initView reads the flag once during setup.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callerex.skwy.bussinessModel.api.message.system.BaseSystemMessage;
import com.callerex.skwy.common.views.BaseReadView;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.HomeRequest;
import unnamed.SpHelper;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class AcrossNightRedTimerView extends BaseReadView {

    public static String typeKey = "type";

    public AcrossNightRedTimerView(Context context) {
        super(context);
    }

    public static String prefKey = AcrossNightRedTimerView.class.getName();

    /**
     * The message's string form is parsed as JSON, and nothing happens unless it has a type field.
     * Type 1 sets the flag, and for any type the task red-dot request runs with false. Parse
     * errors and call failures are swallowed.
     */
    public static void onSystemMessage(BaseSystemMessage messageMessage) {
        try {
            JSONObject jsonObject = new JSONObject(messageMessage.toString());
            if (jsonObject.has(typeKey)) {
                int type = jsonObject.optInt(typeKey);
                if (type == 1) {
                    markAcrossNight();
                }
                HomeRequest.INSTANCE.taskRedDotTips(false);
            }
        } catch (Throwable throwable) {

        }

    }

    public static void postRefreshEvent() {
        EventBus.getDefault().post(new RedTimerEvent());
    }

    public static void resetAndRefresh() {
        SpHelper.putBoolean(prefKey, false);
        postRefreshEvent();
    }

    private void refreshView() {
        boolean r = SpHelper.getBoolean(prefKey, false);
        if (r == true) {
            show();
        } else {
            hide();
        }
    }

    public static void markAcrossNight() {
        SpHelper.putBoolean(prefKey, true);
        postRefreshEvent();
    }

    @Override
    public void initView() {
        refreshView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedTimerEvent event) {
        refreshView();
    }

    public static class RedTimerEvent {
    }



    public AcrossNightRedTimerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
