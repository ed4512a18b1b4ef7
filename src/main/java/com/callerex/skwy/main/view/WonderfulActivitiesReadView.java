/*
 * Shows or hides this read view from a boolean preference whose key combines a fixed prefix with
 * the app's version code. markRead and resetRead write that flag and post ReadEvent, and each
 * receiving instance re-reads it on the main thread through refresh and initView. A new version
 * code gives a new key with no stored value, which initView treats as true, so the view shows.
 */
package com.callerex.skwy.main.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.SkwyApp;
import com.callerex.skwy.common.views.BaseReadView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpHelper;
import unnamed.SkwyCommonUtils;

public class WonderfulActivitiesReadView extends BaseReadView {

    public static final String KEY_PREFIX = "com.callerex.skwy.main.view.WonderfulActivitiesReadView";

    public WonderfulActivitiesReadView(Context context) {
        this(context, null);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WonderfulActivitiesReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When isVersionChanged reports a change, the flag is set to true through markRead, which
     * makes initView show the view.
     */
    public static void showIfVersionChanged(String lastVersion, String version) {
        if (SkwyCommonUtils.isVersionChanged(lastVersion, version)) {
            markRead();
        }
    }

    /**
     * Stores false, which makes initView hide the view, and then notifies instances.
     */
    public static void resetRead() {
        String key = getKey();
        SpHelper.putBoolean(key, false);
        EventBus.getDefault().post(new ReadEvent());
    }

    /**
     * Stores true, which makes initView show the view, and then notifies instances.
     */
    public static void markRead() {
        String key = getKey();
        SpHelper.putBoolean(key, true);
        EventBus.getDefault().post(new ReadEvent());
    }

    /**
     * With a version code of 42, for example, the key is KEY_PREFIX followed directly by 42, so
     * flags written under one version are never read under another.
     */
    private static String getKey() {
        return KEY_PREFIX + SkwyCommonUtils.getVersionCode(SkwyApp.instance);
    }

    @Override
    public void initView() {
        // A missing key reads as true, so the view shows until resetRead stores false for this
        // version.
        if (SpHelper.getBoolean(getKey(), true)) {
            show();
        } else {
            hide();
        }
    }

    public final void refresh() {
        initView();
    }

    /**
     * Runs on the main thread, so refresh can call show or hide directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReadEvent event) {
        refresh();
    }

    public static class ReadEvent {

    }
}
