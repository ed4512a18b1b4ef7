/*
 * Fetches remote settings on a background executor, merges them with the stored copy, saves them
 * and notifies a listener, with a back-off after failed attempts. update queues a task that loads
 * the stored model through SettingsDao and asks shouldUpdate whether to go on. It then takes the
 * updating flag so only one fetch runs at once and calls fetchSettings, which builds the request,
 * parses the reply and passes it to mergeSettings. retryCount, nextUpdateTime and updating are
 * shared between tasks. Each run ends by setting nextUpdateTime from retryCount.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.OpenHostInfoService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SettingsUpdater {
    public static final String TAG = "OpenSettingsUpdater";
    public Context context;
    public SettingsDao settingsDao;
    public SettingsCallback listener;
    /**
     * Back-off steps in seconds, indexed by retryCount and capped at the last entry.
     */
    public final List<Integer> retryIntervals = Arrays.asList(0, 60, 60, 120, 240, 600);
    public volatile int retryCount = 0;
    /**
     * Starts at 0, so the first non-forced check is not held back by the frequency limit.
     */
    public volatile long nextUpdateTime = 0;
    public volatile boolean updating = false;

    public SettingsUpdater(Context context, SettingsDao dao, SettingsCallback listener) {
        this.context = context;
        this.settingsDao = dao;
        this.listener = listener;
    }

    public interface SettingsCallback {
        void onSettingsUpdated(SettingsModel settings);
    }

    // one hour after a success, otherwise back off by retryIntervals (seconds)
    public final long calculateNextUpdateTime(int retryCount) {
        // retryCount 0 gives 3,600,000 ms, 1 gives 60 s and 3 gives 120 s. 5 and above give 600 s,
        // so 9 is clamped to index 5.
        int interval = retryCount == 0
                ? 60 * 60 * 1000
                : 1000 * retryIntervals.get(Math.min(retryCount, retryIntervals.size() - 1));
        return System.currentTimeMillis() + interval;
    }

    public final SettingsModel fetchSettings(Context c, SettingsModel model, Map<String, String> params, String reason) throws Exception {
        // The stored ctxInfos and settingsTime go back to the server along with device fields from
        // Build.
        SettingsRequest.SettingsRequestBuilder builder = new SettingsRequest.SettingsRequestBuilder()
                .setExtraParams(params)
                .setCtxInfos(model.getCtxInfos())
                .setSettingsTime(model.getSettingsTime())
                .setDevicePlatform("Android")
                .setDeviceType(Build.MODEL)
                .setDeviceBrand(Build.BRAND)
                .setOsVersion(Build.VERSION.RELEASE)
                .setOsApi(Build.VERSION.SDK_INT);

        OpenHostInfoService service = OpenServiceManager.getInst().getService(OpenHostInfoService.class);
        // Without the host info service, the app, device-id and version fields stay unset on the
        // request.
        if (service != null) {
            builder.setAppId(service.getAppId())
                    .setAppName(service.getAppName())
                    .setDeviceId(service.getDeviceId())
                    .setIid(service.getInstallId())
                    .setChannel(service.getChannel())
                    .setVersionCode(service.getVersionCode())
                    .setUpdateVersionCode(service.getUpdateVersionCode())
                    .setVersionName(service.getVersionName());
        }

        SettingsRequest request = builder.build();
        OpenLog.infoFormat(TAG, "requestSettingsModel");
        OpenHostRequest openHostRequest = new OpenHostRequest.Builder(request.buildQueryString())
                .addHostCommonParams(false)
                .get()
                .build();

        OpenHostResponse response = HostClient.forContext(c).execute(openHostRequest);
        SettingsResponse settingsResponse = new SettingsResponse();
        settingsResponse.code = response.code;
        settingsResponse.message = response.message;

        // Body parse errors are swallowed and leave success unset, so a 200 with an unreadable or
        // non-success body is not merged.
        try {
            String body = response.body.stringBody();
            JSONObject json = new JSONObject(body);
            settingsResponse.readFields(json);
            // success is set before the data fields are read. If one of them is missing, the
            // exception is swallowed with success already true. mergeSettings then receives the
            // fields read so far and puts empty values in place of the null ones.
            settingsResponse.success = TextUtils.equals("success", json.getString("message"));
            if (settingsResponse.success) {
                settingsResponse.ctxInfos = json.getJSONObject("data").getString("ctx_infos");
                settingsResponse.vidInfo = json.getJSONObject("data").getJSONObject("vid_info");
                settingsResponse.settingsTime = json.getJSONObject("data").optLong("settings_time", 0);
                settingsResponse.settings = json.getJSONObject("data").getJSONObject("settings");
            }
        } catch (Exception ignored) {
        }

        // A null return counts in update as a failed attempt and raises retryCount.
        if (settingsResponse.code != 200 || !settingsResponse.success) {
            return null;
        }
        return mergeSettings(model, settingsResponse);
    }

    // a first fetch takes the server settings as they are; later fetches merge them into the stored ones
    public final SettingsModel mergeSettings(SettingsModel cur, SettingsResponse resp) throws Exception {
        JSONObject vidInfo = resp.vidInfo == null ? new JSONObject() : resp.vidInfo;
        String ctxInfos = TextUtils.isEmpty(resp.ctxInfos) ? "" : resp.ctxInfos;
        long settingsTime = resp.settingsTime;
        long systemTime = System.currentTimeMillis();
        JSONObject setting = null;
        // Every merged model is stamped with the current time, so an update time of 0 cannot come
        // from a previous merge.
        if (cur.getUpdateTime() == 0) {
            setting = resp.settings == null ? new JSONObject() : resp.settings;
        } else {
            // Copied through toString so the current model's JSONObject is left unchanged. Server
            // keys overwrite same-named stored keys and other stored keys stay: stored {a:1,b:2}
            // with response {b:3,c:4} gives {a:1,b:3,c:4}.
            setting = new JSONObject(cur.getSettings().toString());
            if (resp.settings != null) {
                Iterator<String> iterator = resp.settings.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        setting.put(key, resp.settings.get(key));
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        return new SettingsModel(systemTime, ctxInfos, setting, vidInfo, settingsTime);
    }

    public void update(final Map<String, String> extraParam, final boolean force, final String reason) {
        AppThreads.submitToExecutor(new Runnable() {
            @Override
            public void run() {
                // Reloaded on each run, so every attempt merges against the latest saved copy.
                SettingsModel cur = settingsDao.load();

                if (!shouldUpdate(force, cur)) {
                    OpenLog.debugFormat(TAG, "cannot update " + cur.getUpdateTime());
                    return;
                }

                // shouldUpdate runs before this guard, so a call that passes it is still dropped
                // while another fetch is running. reason appears only in the log.
                synchronized (SettingsUpdater.this) {
                    if (updating) {
                        OpenLog.infoFormat(TAG, "is updating, ignore " + reason);
                        return;
                    }
                    updating = true;
                }

                try {
                    SettingsModel settingsModel = fetchSettings(context, cur, extraParam, reason);
                    if (settingsModel != null) {
                        retryCount = 0;
                        // The vid info reaches SettingsStore before the model is saved. The
                        // listener is notified even when the save fails.
                        SettingsStore.getInstance(context).saveVidInfo(settingsModel.getVidInfo());
                        boolean result = settingsDao.save(settingsModel);
                        listener.onSettingsUpdated(settingsModel);
                        if (!result) {
                            OpenLog.warnFormat(TAG, "saveSettingsModel fail");
                        }
                    } else {
                        retryCount++;
                    }
                } catch (Exception e) {
                    retryCount++;
                } finally {
                    // Runs after success, failure and exception alike. updating is cleared outside
                    // the lock and relies on being volatile for other threads to see it.
                    nextUpdateTime = calculateNextUpdateTime(retryCount);
                    updating = false;
                }
            }
        });
    }

    public final boolean shouldUpdate(boolean force, SettingsModel settingsModel) {
        // Order matters here. No network stops even a forced update, force then skips the
        // remaining checks, and valid settings stop a non-forced update before the time limit is
        // read.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            OpenLog.infoFormat(TAG, "network not available");
            return false;
        }
        if (force) {
            OpenLog.infoFormat(TAG, "force update");
            return true;
        }
        if (settingsModel.isValid()) {
            OpenLog.infoFormat(TAG, "settings is valid");
            return false;
        }
        if (System.currentTimeMillis() < nextUpdateTime) {
            OpenLog.infoFormat(TAG, "frequency limit " + System.currentTimeMillis() + nextUpdateTime);
            return false;
        }
        return true;
    }
}
