/*
 * Keeps the backend environment currently selected for the app. The defaults for host, RongCloud
 * key and Zego flag sit in lazies that compute their value on first read, and the preferences file
 * is also opened lazily. getCurrentEnv loads the stored JSON once per process, falls back to a
 * default bean and caches the result in currentEnv. setCurrentEnv writes or removes the stored
 * JSON.
 */
package com.callerex.skwy.base.box.switchEnv;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.SkwyApp;

import unnamed.EnvType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nSwitchEnvStore.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwitchEnvStore.kt\ncom/hwc/skwy/base/box/switchEnv/SwitchEnvStore\n+ 2 SharedPreferences.kt\nandroidx/core/content/SharedPreferencesKt\n*L\n1#1,52:1\n41#2,12:53\n41#2,12:65\n*S KotlinDebug\n*F\n+ 1 SwitchEnvStore.kt\ncom/hwc/skwy/base/box/switchEnv/SwitchEnvStore\n*L\n25#1:53,12\n27#1:65,12\n*E\n"})
public final class SwitchEnvStore {
    @Nullable
    public static SwitchEnvBean currentEnv;

    @NotNull
    public static final SwitchEnvStore INSTANCE = new SwitchEnvStore();

    @NotNull
    public static final Lazy sharedPreferencesLazy;

    @NotNull
    public static final Lazy hostUrlLazy;

    @NotNull
    public static final Lazy rongCloudAppKeyLazy;

    @NotNull
    public static final Lazy zegoTestEnvLazy;

    static {
        // Each lazy only records its supplier here, so the preferences file is not opened until
        // getSharedPreferences is first called.
        Object obj = LazyKt.lazy(SwitchEnvStore::createSharedPreferences);
        sharedPreferencesLazy = (Lazy)obj;
        obj = LazyKt.lazy(SwitchEnvStore::defaultHostUrl);
        hostUrlLazy = (Lazy)obj;
        obj = LazyKt.lazy(SwitchEnvStore::defaultRongCloudAppKey);
        rongCloudAppKeyLazy = (Lazy)obj;
        obj = LazyKt.lazy(SwitchEnvStore::defaultZegoTestEnv);
        zegoTestEnvLazy = (Lazy)obj;
    }

    public static final SharedPreferences createSharedPreferences() {
        // Gets its context through SkwyApp.getInstance(); the private "switch_env" file keeps
        // these settings under their own name.
        return SkwyApp.getInstance().getSharedPreferences("switch_env", Context.MODE_PRIVATE);
    }

    public static final String defaultHostUrl() {
        return "https://api.service.example/?app=demo";
    }

    public static final String defaultRongCloudAppKey() {
        return "YOUR_RONGCLOUD_APP_KEY";
    }

    public static final boolean defaultZegoTestEnv() {
        return false;
    }

    public final boolean isZegoTestEnv() {
        return ((Boolean)zegoTestEnvLazy.getValue()).booleanValue();
    }

    @NotNull
    public final String getHostUrl() {
        return (String)hostUrlLazy.getValue();
    }

    /**
     * Returns the cached environment, loading it from preferences on first use
     * and falling back to the default environment when nothing valid is stored.
     */
    @NotNull
    public final SwitchEnvBean getCurrentEnv() {
        if (currentEnv == null) {
            String json = getSharedPreferences().getString("current_env", "");
            // The default bean is built before the stored JSON is read, using EnvType.INNER and
            // the lazy defaults. It is kept when the key is missing (read as ""), empty, or parses
            // to null.
            SwitchEnvBean switchEnvBean = new SwitchEnvBean(EnvType.INNER, INSTANCE.getHostUrl(), INSTANCE.getRongCloudAppKey(), INSTANCE.isZegoTestEnv());
            if (json != null && json.length() != 0) {
                SwitchEnvBean storedEnv = SwitchEnvBean.Companion.fromJson(json);
                if (storedEnv != null) {
                    switchEnvBean = storedEnv;
                }
            }
            // Once set, this cache is returned on every later call without rereading preferences.
            currentEnv = switchEnvBean;
        }
        SwitchEnvBean switchEnvBean = currentEnv;
        Intrinsics.checkNotNull(switchEnvBean);
        return switchEnvBean;
    }

    @NotNull
    public final String getRongCloudAppKey() {
        return (String)rongCloudAppKeyLazy.getValue();
    }

    public final SharedPreferences getSharedPreferences() {
        return (SharedPreferences)sharedPreferencesLazy.getValue();
    }

    public final void setCurrentEnv(@Nullable SwitchEnvBean value) {
        final String key = "current_env";
        // Null removes the key, so the next load from preferences yields the default environment.
        // apply() writes in the background without waiting.
        if (value == null) {
            SharedPreferences preferences = getSharedPreferences();
            Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
        } else {
            SharedPreferences preferences = getSharedPreferences();
            Intrinsics.checkNotNullExpressionValue(preferences, "<get-sharedPreferences>(...)");
            SharedPreferences.Editor editor = preferences.edit();
            // Only the stored JSON changes here; the cached currentEnv field is left as it is.
            editor.putString(key, SwitchEnvBean.Companion.toJson(value));
            editor.apply();
        }
    }
}
