/*
 * Collects event parameters and sends named events through an OpenEventService found via
 * OpenServiceManager. EventBuilder records its creation time and seeds a JsonParams with the SDK
 * version, the client key, an is_open flag and two install flags. It then accepts extra parameters
 * and builds an EventReporter that shares that JsonParams. send() copies the parameters into a
 * fresh JSONObject on a background executor and passes it with the event name to sendEventV3, and
 * missing services, JSON errors and other throwables never reach the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static final String TAG = "OpenEvent";
    /**
     * Reassigned by every fetchService call before being returned, so each send looks the service
     * up again.
     */
    public static volatile OpenEventService cachedService;
    /**
     * Milliseconds since the epoch, taken when the EventBuilder was created.
     */
    public final long createTime;
    public final String eventName;
    public final ParamsSource params;

    public interface ParamsSource {
        JSONObject toJson();
    }

    public EventReporter(long createTime, String eventName, ParamsSource params) {
        this.createTime = createTime;
        this.eventName = eventName;
        this.params = params;
    }

    public void send() {
        // A null or empty name sends nothing and schedules no work.
        if (TextUtils.isEmpty(this.eventName)) {
            return;
        }
        // Everything below, including toJson on the parameters, runs on the AppThreads executor
        // rather than on the caller's thread.
        AppThreads.submitToExecutor(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    // Copying into a new object keeps the service from holding the JsonParams' own
                    // JSONObject; a null result from toJson is ignored by copyAll.
                    JSONObject data = new JSONObject();
                    if (EventReporter.this.params != null) {
                        mergeJson(data, EventReporter.this.params.toJson());
                    }
                    OpenEventService openEventService = getService2();
                    // Without a registered service the event is dropped; only the internal channel
                    // logs an error about it.
                    if (openEventService == null) {
                        if (OpenUtils.isInternalChannel()) {
                            OpenLog.errorFormat(EventReporter.TAG, "please implement OpenEventService");
                            return;
                        }
                        return;
                    }
                    openEventService.sendEventV3(EventReporter.this.eventName, data);
                } catch (Throwable th) {
                }
            }
        });
    }

    public static OpenEventService getService2() {
        return fetchService();
    }

    public static OpenEventService fetchService() {
        cachedService = OpenServiceManager.getInst().getService(OpenEventService.class);
        return cachedService;
    }

    public static void mergeJson(JSONObject dest, JSONObject json) {
        copyAll(dest, json);
    }

    /**
     * Shallow copy that overwrites keys already in dest; a null argument does nothing, and a
     * failure part-way leaves the keys copied so far.
     */
    public static void copyAll(JSONObject dest, JSONObject json) {
        if (dest == null || json == null) {
            return;
        }
        try {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                dest.put(key, json.get(key));
            }
        } catch (Throwable th) {
        }
    }

    public static class EventBuilder {
        /**
         * Taken when the builder is created, so time spent adding parameters is not counted.
         */
        public final long createTime = System.currentTimeMillis();
        public final String eventName;
        public final JsonParams params;

        public EventBuilder(String eventName) {
            this.eventName = eventName;
            this.params = new JsonParams();
            initDefaults();
        }

        public final void initDefaults() {
            this.params.put("sdk_version", "0.2.0.10");
            if (DouYinSdkContext.inst().getClientKey() != null) {
                this.params.put("client_key", DouYinSdkContext.inst().getClientKey());
            }
            // is_open is 1 when not on the internal channel and 0 on it.
            this.params.put("is_open", !OpenUtils.isInternalChannel() ? 1 : 0);
            // If a package check throws, the flags not yet written are left out; for example, a
            // failure in the first check omits both install flags.
            try {
                Context appContext = DouYinSdkContext.inst().getContext();
                JsonParams jsonParams = this.params;
                boolean isPackageInstalled = AppPackageUtils.isPackageInstalled(appContext, "com.ss.android.ugc.aweme");
                // i starts at 1 and is cleared only when the second package is missing.
                int i = 1;
                jsonParams.put("douyin_install", isPackageInstalled ? 1 : 0);
                JsonParams jsonParams2 = this.params;
                if (!AppPackageUtils.isPackageInstalled(appContext, "com.ss.android.ugc.aweme.lite")) {
                    i = 0;
                }
                jsonParams2.put("dylite_install", i);
            } catch (Exception e) {
            }
        }

        public EventBuilder put(String key, Object value) {
            this.params.put(key, value);
            return this;
        }

        public EventBuilder putAll(JSONObject other) {
            this.params.putAll(other);
            return this;
        }

        public EventReporter build() {
            // The reporter keeps this builder's JsonParams object, so puts made after build()
            // still reach a later send().
            return new EventReporter(this.createTime, this.eventName, this.params);
        }
    }

    public static ParamsSource getParams(EventReporter reporter) {
        return reporter.params;
    }

    public static String getEventName(EventReporter reporter) {
        return reporter.eventName;
    }

    public static class JsonParams implements ParamsSource {
        public JSONObject params;

        public JsonParams() {
        }

        /**
         * A null key or value is skipped; otherwise the JSONObject is created on first use, and a
         * JSONException from it is swallowed.
         */
        public JsonParams put(String key, Object value) {
            if (key != null && value != null) {
                try {
                    if (this.params == null) {
                        this.params = new JSONObject();
                    }
                    this.params.put(key, value);
                } catch (JSONException e) {
                }
            }
            return this;
        }

        public JsonParams putAll(JSONObject other) {
            // Unlike put, this creates the JSONObject even when other is null, so toJson is
            // non-null afterwards.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            EventReporter.mergeJson(this.params, other);
            return this;
        }

        @Override
        public JSONObject toJson() {
            // Returns the live object, which stays null until put receives a non-null key and
            // value or putAll runs.
            return this.params;
        }
    }
}
