/*
 * Shows or hides this marker view from a shared-preference flag keyed by the class name: true,
 * which is also the default when the flag was never saved, hides it and false shows it.
 * updateState sets the flag and posts a RefreshEvent so each subscribed instance re-reads it on
 * the main thread. resetIfVersionUpdated clears the flag when the current version number is larger
 * than the old one.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.callerex.skwy.common.views.BaseReadView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpHelper;

public class PersonalityReadView extends BaseReadView {

    public static String TAG = PersonalityReadView.class.getName();

    /**
     * Empty strings count as 0, and non-numeric text makes Long.parseLong throw. Example: old "3"
     * and current "5" gives 5 > 3, so the flag becomes false and the view shows on its next
     * setState. Equal or older values leave the flag unchanged.
     */
    public static void resetIfVersionUpdated(String old, String current) {
        long serverVer = Long.parseLong(TextUtils.isEmpty(old) ? "0" : old);
        long appVer = Long.parseLong(TextUtils.isEmpty(current) ? "0" : current);
        if (appVer > serverVer) {
            SpHelper.putBoolean(TAG, false);
        }
    }

    public PersonalityReadView(Context context) {
        super(context);
    }

    public PersonalityReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void initView() {
        setState();
    }

    private void setState() {
        if (SpHelper.getBoolean(TAG, true)) {
            hide();
        } else {
            show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        setState();
    }

    /**
     * Saves the flag before posting, so subscribers that run setState read the new value and hide.
     */
    public static void updateState() {
        SpHelper.putBoolean(TAG, true);
        EventBus.getDefault().post(new RefreshEvent());
    }

    public static class RefreshEvent {
    }
}
