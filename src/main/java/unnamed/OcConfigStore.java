/*
 * Process-wide store for numbered configuration values kept in two SharedPreferences files. The
 * normal file is replaced wholesale together with per-type version numbers, and the custom file
 * holds individual overrides. Reads look up "oc_<id>" in the custom file first, then the normal
 * file, then fall back to the caller's default. Any read exception is logged and yields the
 * default. replaceAll rewrites the normal file, saveCustom merges into the custom one, and
 * notifyListeners runs the registered listeners, which are deduplicated by id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.util.HashSet;
import java.util.List;

public class OcConfigStore {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built store.
     */
    public static volatile OcConfigStore instance;
    public SharedPreferences normalPrefs;
    public SharedPreferences customPrefs;
    /**
     * Guarded by this object's monitor in addListener, clearListeners and the copy made in
     * notifyListeners.
     */
    public HashSet<ConfigListener> listeners = new HashSet();

    public OcConfigStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.normalPrefs = context.getSharedPreferences("mipush_oc_normal", 0);
        this.customPrefs = context.getSharedPreferences("mipush_oc_custom", 0);
    }

    public static OcConfigStore getInstance(Context context) {
        // Only the first caller's context builds the store; contexts passed later are ignored.
        if (instance == null) {
            synchronized (OcConfigStore.class) {
                if (instance == null) {
                    instance = new OcConfigStore(context);
                }
            }
        }
        return instance;
    }

    public final String keyFor(int configId) {
        // For example, id 42 becomes "oc_42".
        return "oc_" + configId;
    }

    public final String versionKeyFor(ConfigType versionType) {
        return "oc_version_" + versionType.getValue();
    }

    public int getVersion(ConfigType versionType, int defaultValue) {
        try {
            return normalPrefs.getInt(versionKeyFor(versionType), defaultValue);
        } catch (Exception e) {
            // A stored value of another type makes getInt throw ClassCastException, which ends
            // here with the default.
            AppLogger.warn(versionType + " version error " + e);
            return defaultValue;
        }
    }

    public int getOcInt(int key, int defaultValue) {
        try {
            String name = keyFor(key);
            // A custom override wins over the normal value. The contains checks mean the 0 passed
            // to getInt is never returned for a missing key.
            if (customPrefs.contains(name)) {
                return customPrefs.getInt(name, 0);
            } else if (normalPrefs.contains(name)) {
                return normalPrefs.getInt(name, 0);
            }

            return defaultValue;
        } catch (Exception e) {
            AppLogger.warn(key + " oc int error " + e);
            return defaultValue;
        }
    }

    public long getOcLong(int key, long defaultValue) {
        try {
            String name = keyFor(key);
            if (customPrefs.contains(name)) {
                return customPrefs.getLong(name, 0);
            } else if (normalPrefs.contains(name)) {
                return normalPrefs.getLong(name, 0);
            }

            return defaultValue;
        } catch (Exception e) {
            AppLogger.warn(key + " oc long error " + e);
            return defaultValue;
        }
    }

    public boolean getOcBoolean(int key, boolean defaultValue) {
        try {
            String name = keyFor(key);
            if (customPrefs.contains(name)) {
                return customPrefs.getBoolean(name, false);
            } else if (normalPrefs.contains(name)) {
                return normalPrefs.getBoolean(name, false);
            }

            return defaultValue;
        } catch (Exception e) {
            AppLogger.warn(key + " oc boolean error " + e);
            return defaultValue;
        }
    }

    public String getOcString(int key, String defaultValue) {
        try {
            String name = keyFor(key);
            if (customPrefs.contains(name)) {
                return customPrefs.getString(name, null);
            } else if (normalPrefs.contains(name)) {
                return normalPrefs.getString(name, null);
            }

            return defaultValue;
        } catch (Exception e) {
            AppLogger.warn(key + " oc string error " + e);
            return defaultValue;
        }
    }

    public synchronized void addListener(ConfigListener listener) {
        // Equality is by id only, so a second listener with the same id but a different tag is not
        // added.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    public final void putValue(SharedPreferences.Editor editor, Pair<Integer, Object> pair, String key) {
        if (pair.second instanceof Integer) {
            editor.putInt(key, (Integer) pair.second);
        } else if (pair.second instanceof Long) {
            editor.putLong(key, (Long) pair.second);
        } else if (pair.second instanceof String) {
            String value = (String) pair.second;
            // Only the AppIsInstalledList string is Base64-encoded before storing. Values of any
            // type other than Integer, Long, String or Boolean are not written.
            if (key.equals(keyFor(ConfigKey.AppIsInstalledList.getValue()))) {
                // 需要编码
                editor.putString(key, Base64Codec.encodeString(value));
            } else {
                editor.putString(key, value);
            }
        } else if (pair.second instanceof Boolean) {
            editor.putBoolean(key, (Boolean) pair.second);
        }
    }

    public void saveCustom(List<Pair<Integer, Object>> configs) {
        if (CollectionUtils.isEmpty(configs)) {
            return;
        }

        SharedPreferences.Editor editor = customPrefs.edit();
        for (Pair<Integer, Object> pair : configs) {
            // Entries without an id are skipped. A null value removes the override, so later reads
            // fall back to the normal file.
            if (pair.first == null) {
                continue;
            }

            String key = keyFor(pair.first);
            if (pair.second == null) {
                editor.remove(key);
            } else {
                putValue(editor, pair, key);
            }
        }

        // apply commits in memory at once and writes to disk asynchronously.
        editor.apply();
    }

    public void replaceAll(List<Pair<ConfigType, Integer>> versions,
                           List<Pair<Integer, Object>> configs) {
        // If either list is empty, nothing is changed and the existing normal data and versions
        // stay.
        if (CollectionUtils.isEmpty(versions) || CollectionUtils.isEmpty(configs)) {
            AppLogger.warn("not update oc, because versions or configs are empty");
            return;
        }

        SharedPreferences.Editor editor = normalPrefs.edit();
        // Clearing first makes any key absent from the new lists disappear, so the file holds
        // exactly this update.
        editor.clear();

        for (Pair<ConfigType, Integer> version : versions) {
            if (version.first == null || version.second == null) {
                continue;
            }

            editor.putInt(versionKeyFor(version.first), version.second);
        }

        for (Pair<Integer, Object> pair : configs) {
            // Unlike saveCustom, a null value is skipped here rather than removed; the earlier
            // clear already dropped it.
            if (pair.first == null || pair.second == null) {
                continue;
            }

            String key = keyFor(pair.first);
            putValue(editor, pair, key);

        }

        editor.apply();
    }

    public void notifyListeners() {
        AppLogger.info("OC_Callback : receive new oc data");
        // Listeners are copied under the lock and run outside it, so a listener may add or clear
        // listeners without deadlock or concurrent modification.
        HashSet<ConfigListener> temp = new HashSet<>();
        synchronized (this) {
            temp.addAll(listeners);
        }
        for (ConfigListener listener : temp) {
            if (listener != null) {
                listener.run();
            }
        }

        temp.clear();
    }

    public static abstract class ConfigListener implements Runnable {
        public String tag;
        public int id;

        public ConfigListener(int id, String tag) {
            this.id = id;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object object) {
            // Two listeners are equal when their ids match, and hashCode is the id, so the tag
            // plays no part in deduplication.
            return object instanceof ConfigListener && this.id == ((ConfigListener) object).id;
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        /**
         * Final so every subclass reacts through onConfigChanged when run by notifyListeners.
         */
        @Override
        public final void run() {
            onConfigChanged();
        }

        public abstract void onConfigChanged();
    }
}
