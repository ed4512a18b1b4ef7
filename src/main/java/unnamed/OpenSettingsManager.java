/*
 * Lazily created singleton that reads settings from SettingsStore by key, parses each JSON value
 * with Gson into a requested class and caches the parsed object in a HashMap. loadSetting tries
 * the cache, then the store; getWithDefault and getSdkConfig build on it and return a default when
 * nothing is found.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.HashMap;
import com.google.gson.annotations.SerializedName;

public class OpenSettingsManager {
    public static final String TAG = "OpenSettingsManager";
    public volatile static OpenSettingsManager instance;
    public final Gson gson;
    public final HashMap<String, Object> cache;

    public static OpenSettingsManager getInstance() {
        if (instance == null) {
            synchronized (OpenSettingsManager.class) {
                if (instance == null) {
                    instance = new OpenSettingsManager();
                }
            }
        }
        return instance;
    }

    public OpenSettingsManager() {
        this.gson = JsonUtils.getGson();
        this.cache = new HashMap<>();
    }

    public SdkConfig getSdkConfig() {
        try {
            // A missing or unreadable setting yields a fresh uncached SdkConfig with defaults 1, 3
            // and 7, so the store is read again next call.
            SdkConfig sdkConfig = (SdkConfig)this.loadSetting("open_sdk_config", SdkConfig.class);
            if (sdkConfig != null) {
                this.cache.put("open_sdk_config", sdkConfig);
                return sdkConfig;
            } else {
                return new SdkConfig();
            }
        } catch (Exception e) {
            return new SdkConfig();
        }
    }

    public final <T> T getFromCache(String key, Class type) {
        try {
            // Because of erasure the cast to T cannot fail here; an entry of another class only
            // fails where the caller assigns it.
            return (T) this.cache.get(key);
        } catch (Exception e) {
            OpenLog.errorFormat(TAG, e);
            return null;
        }
    }

    public <T> T getWithDefault(String key, Class<T> type, T defaultValue) {
        T data = this.loadSetting(key, type);
        if (data != null) {
            return data;
        } else {
            if (defaultValue != null) {
                // A non-null default is cached, so later lookups of this key return it without
                // reading the store.
                this.cache.put(key, defaultValue);
            }

            return defaultValue;
        }
    }

    public <T> T loadSetting(String key, Class<T> type) {
        Object result = null;

        try {
            result = this.getFromCache(key, type);
            if (result != null) {
                return (T) result;
            }
        } catch (Throwable e) {
            OpenLog.errorFormat(TAG, e);
            return (T) result;
        }

        // Exceptions while reading or parsing are ignored; only errors get logged
        try {
            // If getValue returns null, toString throws NullPointerException, which the first
            // catch turns into a null result.
            String value = SettingsStore.getInstance().getValue(key).toString();
            Object parsed = this.gson.fromJson(value, type);
            if (parsed != null) {
                this.cache.put(key, parsed);
                result = parsed;
            }

            return (T) result;
        } catch (Exception e) {
            return (T) result;
        } catch (Throwable e) {
            OpenLog.errorFormat(TAG, e);
            return (T) result;
        }
    }

    public static class SdkConfig {
        /**
         * Gson maps JSON keys to fields by these names; keys absent from the JSON leave the
         * initializer defaults.
         */
        @SerializedName("init_ticket_sdk")
        public int initTicketEntrance = 1;
        @SerializedName("auth_entrance")
        public int authEntrance = 3;
        @SerializedName("share_entrance")
        public int shareEntrance = 7;

    }
}
