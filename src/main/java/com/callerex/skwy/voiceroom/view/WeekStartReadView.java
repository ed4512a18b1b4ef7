package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callerex.skwy.common.views.BaseReadView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.Nullable;
import unnamed.SpHelper;

/**
 * Red dot of the room menu's week-star page: shown until the page is opened once
 * (RoomFuncMenuViewHolder calls hideRedDot, which stores the read flag and hides every instance).
 */
public class WeekStartReadView extends BaseReadView {

    // Stored key of the "already read" flag
    public static String TAG = "WeekStartReadView";

    public WeekStartReadView(Context context) {
        super(context);
    }

    public WeekStartReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static void hideRedDot() {
        SpHelper.putBoolean(TAG, true);
        EventBus.getDefault().post(new ReadEvent());
    }

    @Override
    public void initView() {
        if (SpHelper.getBoolean(TAG, false)) {
            hide();
        } else {
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadEvent event) {
        hide();
    }

    public static class ReadEvent {
    }
}
