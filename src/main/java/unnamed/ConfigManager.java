/*
 * Keeps one cloud configuration in memory, loading it lazily from a private app file and replacing
 * it with a copy fetched over HTTP when an incoming event reports a newer version. Readers go
 * through methods that load the file first. dispatchEvent compares versions, may start a
 * background fetch, then forwards the event to a snapshot of the listeners. A successful fetch
 * saves the new config to the same file and then calls onConfigUpdated on each listener. Adding,
 * clearing and copying listeners all use the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.xiaomi.push.CodedOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    public static ConfigManager INSTANCE = new ConfigManager();
    /**
     * Cached for the process after the first lookup, and read or written only under the class lock
     * in getDeviceUuid.
     */
    public static String deviceUuid;
    public List<Listener> listeners = new ArrayList();
    public CloudConfigProto.CloudConfig config;
    /**
     * Non-null while a fetch task is pending, which stops fetchRemoteConfig from queuing a second
     * one; onFinish sets it back to null.
     */
    public BackgroundTaskRunner.Task fetchCallback;
    /** Runs the config fetch off the main thread; its worker stops after 30 idle seconds. */
    public final BackgroundTaskRunner fetchRunner = new BackgroundTaskRunner(true, 30);

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looks in three places in turn: the cached static, the stored preference, then DeviceInfo. An
     * id found by DeviceInfo is committed to preferences so later processes reuse it. If
     * DeviceInfo returns null, nothing is stored and the next call tries again.
     */
    public static synchronized String getDeviceUuid() {
        if (deviceUuid == null) {
            Context context = AppContextHolder.getAppContext();
            SharedPreferences sp = context.getSharedPreferences("XMPushServiceConfig", Context.MODE_PRIVATE);
            deviceUuid = sp.getString("DeviceUUID", null);
            if (deviceUuid == null) {
                deviceUuid = DeviceInfo.getDeviceId(AppContextHolder.getAppContext(), false);
                if (deviceUuid != null) {
                    sp.edit().putString("DeviceUUID", deviceUuid).commit();
                }
            }
        }
        return deviceUuid;
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    public int getConfigVersion() {
        ensureConfigLoaded();
        if (config != null) {
            return config.getVersion();
        }
        return 0;
    }

    public CloudConfigProto.CloudConfig getConfig() {
        ensureConfigLoaded();
        return config;
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void dispatchEvent(ConfigEventProto.ConfigEvent event) {
        if (event.hasConfigVersion()) {
            int remoteVersion = event.getConfigVersion();
            // Example: with local version 3, an event carrying 5 starts a fetch, while 3 or lower
            // does not. The event still reaches the listeners either way, usually before the
            // background fetch has finished.
            if (remoteVersion > getConfigVersion()) {
                fetchRemoteConfig();
            }
        }
        Listener[] snapshot;
        // The list is copied under the lock so the callbacks run without holding it, and listeners
        // can be added or cleared meanwhile.
        synchronized (this) {
            snapshot = listeners.toArray(new Listener[listeners.size()]);
        }
        for (Listener listener : snapshot) {
            listener.onEvent(event);
        }
    }

    public final void fetchRemoteConfig() {
        if (fetchCallback != null) {
            return;
        }
        fetchCallback = new BackgroundTaskRunner.Task() {
            public boolean fetched = false;

            @Override
            public void doWork() {
                try {
                    Context context = AppContextHolder.getAppContext();
                    String url = "https://resolver.msg.xiaomi.net/psc/?t=a";
                    String response = HttpHelper.httpGet(context, url, null);
                    // Flag value 10 combines Base64.URL_SAFE and NO_WRAP, so the response must be
                    // URL-safe base64 of the serialized config.
                    byte[] bytes = Base64.decode(response, 10);
                    CloudConfigProto.CloudConfig newConfig = CloudConfigProto.CloudConfig.parseFromBytes(bytes);
                    // A null parse leaves the current config and file unchanged and fetched false,
                    // so onFinish notifies nobody.
                    if (newConfig != null) {
                        config = newConfig;
                        fetched = true;
                        saveConfig();
                    }
                } catch (Exception e) {
                    AppLogger.log("fetch config failure: " + e.getMessage());
                }
            }

            @Override
            public void onFinish() {
                // Cleared before the success check so a later newer-version event can start a
                // fresh fetch even after this one failed.
                fetchCallback = null;
                if (!fetched) {
                    return;
                }
                Listener[] snapshot;
                synchronized (ConfigManager.this) {
                    snapshot = listeners.toArray(new Listener[listeners.size()]);
                }
                for (Listener listener : snapshot) {
                    listener.onConfigUpdated(config);
                }
            }
        };
        fetchRunner.execute(fetchCallback);
    }

    public final void ensureConfigLoaded() {
        if (config == null) {
            loadConfig();
        }
    }

    public final void loadConfig() {
        BufferedInputStream in = null;
        try {
            FileInputStream fileIn = AppContextHolder.getAppContext().openFileInput("XMCloudCfg");
            in = new BufferedInputStream(fileIn);
            // If the file is missing or unreadable, the exception is only logged and config stays
            // null, so the check below installs an empty config. After this method config is never
            // null.
            config = CloudConfigProto.CloudConfig.readFrom(ProtoInputReader.newInstance(in));
            in.close();
        } catch (Exception e) {
            AppLogger.log("load config failure: " + e.getMessage());
        } finally {
            FileUtils.closeQuietly(in);
        }
        if (config == null) {
            config = new CloudConfigProto.CloudConfig();
        }
    }

    public final void saveConfig() {
        OutputStream out = null;
        try {
            if (config != null) {
                FileOutputStream fileOut = AppContextHolder.getAppContext().openFileOutput("XMCloudCfg", Context.MODE_PRIVATE);
                out = new BufferedOutputStream(fileOut);
                CodedOutputStream proto = CodedOutputStream.newInstance(out);
                config.writeTo(proto);
                // Flushing moves the coded stream's buffered bytes into the BufferedOutputStream
                // before close writes them out; without it the saved file could be incomplete.
                proto.flush();
                out.close();
            }
        } catch (Exception e) {
            AppLogger.log("save config failure: " + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Both callbacks are empty by default, so subclasses override only what they need. onEvent
     * receives every dispatched event, and onConfigUpdated receives only a config that was fetched
     * successfully.
     */
    public static abstract class Listener {

        public void onConfigUpdated(CloudConfigProto.CloudConfig config) {
        }

        public void onEvent(ConfigEventProto.ConfigEvent event) {
        }
    }
}
