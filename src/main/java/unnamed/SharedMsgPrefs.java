/*
 * Keeps one process-wide instance wrapping a private SharedPreferences file that holds a decrypt
 * tag and a default-channel-created flag. The constructor takes its context from ContextProvider
 * and uses device-protected storage when DeviceInfo5 reports an FBE build on API 24 or later.
 * Every accessor goes through getPrefs and tolerates a null result: reads return defaults and
 * writes are skipped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class SharedMsgPrefs {
    public static final String PREFS_NAME = "shared_msg_sdk";
    public static final String KEY_DECRYPT_TAG = "decryptTag";
    public static final String KEY_DEFAULT_CHANNEL_CREATED = "hasDefaultChannelCreated";

    public SharedPreferences prefs;
    public Context appContext;
    public Object lock = new Object();

    public static class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance call, which runs the
         * constructor once.
         */
        public static SharedMsgPrefs INSTANCE = new SharedMsgPrefs();
    }

    public static SharedMsgPrefs getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private SharedMsgPrefs() {
        Context context = ContextProvider.getInstance().getContext();
        // With no context at this point, both appContext and prefs stay null, and getPrefs cannot
        // recover them later.
        if(context != null){
            appContext = getStorageContext(context);
        }
        if(appContext != null) {
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public final Context getStorageContext(Context context) {
        final boolean fbeVersion = DeviceInfo5.isFbeVersion();
        DebugLogger.log("fbeVersion is " + fbeVersion);
        // createDeviceProtectedStorageContext exists only from API 24, hence the version check
        // alongside the FBE flag.
        if (fbeVersion && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.createDeviceProtectedStorageContext();
        } else {
            return context.getApplicationContext();
        }
    }

    public void setDecryptTag(String tag) {
        SharedPreferences preferences = getPrefs();
        if(preferences != null){
            SharedPreferences.Editor editor = preferences.edit();
            // commit writes synchronously, blocking the caller until the write finishes; its
            // success result is ignored.
            editor.putString(KEY_DECRYPT_TAG, tag).commit();
        }
    }

    public void setDefaultChannelCreated(boolean created) {
        SharedPreferences preferences = getPrefs();
        if(preferences != null){
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(KEY_DEFAULT_CHANNEL_CREATED, created).commit();
        }
    }

    public boolean isDefaultChannelCreated() {
        return getPrefs() != null ? getPrefs().getBoolean(KEY_DEFAULT_CHANNEL_CREATED, false) : false;
    }

    public String getDecryptTag() {
        // Falls back to "DES" both when the key is absent and when no preferences are available.
        return getPrefs() != null ? prefs.getString(KEY_DECRYPT_TAG, "DES") : "DES";
    }

    public final SharedPreferences getPrefs() {
        // Fast path without locking once prefs is set.
        if(prefs != null){
            return prefs;
        }
        synchronized (lock){
            // Rechecks under the lock so only one thread opens the file when several arrive with
            // prefs still null.
            if(prefs == null && appContext != null) {
                prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
            return prefs;
        }
    }
}
