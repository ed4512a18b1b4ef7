/*
 * Shows or hides a once-per-day red marker. The state comes from a stored boolean keyed by today's
 * string plus prefKey. markRead stores that flag and posts a ShowEvent so every subscribed
 * instance refreshes itself.
 */
package com.callerex.skwy.gift.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callerex.skwy.common.views.BaseReadView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeFormatter;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpHelper;

public class DayRechargeRedView extends BaseReadView {

    public static String prefKey = "com.callerex.skwy.gift.view.DayRechargeRedView";

    public static void markRead() {
        // The key is the value of getTodayString followed by prefKey. When that string changes,
        // the new key has no stored value and reads as false, so the marker shows again.
        SpHelper.putBoolean(TimeFormatter.getTodayString() + prefKey, true);
        EventBus.getDefault().post(new ShowEvent());
    }

    public DayRechargeRedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        updateState();
    }

    // 当天已标记过则隐藏，否则显示
    public final void updateState() {
        if (SpHelper.getBoolean(TimeFormatter.getTodayString() + prefKey, false)) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Runs on the main thread for each posted ShowEvent, including the one posted by markRead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowEvent event) {
        updateState();
    }

    public static class ShowEvent {
    }

}
