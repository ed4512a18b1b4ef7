/*
 * Static entry points for event tracking, backed by one shared session object. init builds the
 * engine, start and stop toggle the session's authInProgress flag, and onEvent queues events. Each
 * call does nothing but log unless the enable state is 1. Before init there is no engine, so
 * events go to the session's bounded pending cache, which is passed to the engine's constructor.
 * After init they go to the engine's list and are flushed through its handler.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class OpenTracker {

    /**
     * The single session that every method casts back to its concrete type to reach its fields.
     */
    public static final OpenTrackerApi tracker = new DouYinAuthSession();

    public static void init(Context context, AppConfig appConfig) {
        if (!isSupported()) {
            OpenLog.infoFormat("OpenTrackerManager", "not support tracker");
            return;
        }
        DouYinAuthSession session = (DouYinAuthSession) tracker;
        // The cancelled flag is the initialized marker (isInitialized returns it), so a second
        // init only logs, and the auto-start check below still runs either way.
        if (session.cancelled) {
            OpenLog.infoFormat("OpenTracker", "has init");
        } else {
            session.cancelled = true;
            OpenLog.infoFormat("OpenTracker", "init");
            session.appId = appConfig.getAppId();
            Context applicationContext = context.getApplicationContext();
            DouYinAuthSession.PendingCache pendingCache = session.pendingCache;
            session.engine = new OpenTrackEngine(applicationContext, session, pendingCache);
            TrackerMonitor.instance.report("on_init_success", "app_id=" + session.appId);
        }
        if (appConfig.isAutoStart()) {
            start();
        }
    }

    public static boolean isInitialized() {
        return ((DouYinAuthSession) tracker).cancelled;
    }

    public static boolean isStarted() {
        return ((DouYinAuthSession) tracker).authInProgress;
    }

    public static boolean isSupported() {
        return TrackerSettings.getInstance().getEnableState() == 1;
    }

    public static void start() {
        if (!isSupported()) {
            OpenLog.infoFormat("OpenTrackerManager", "not support tracker");
            return;
        }
        DouYinAuthSession session = (DouYinAuthSession) tracker;
        // Only the first start after a stop reports on_start. If the engine already exists and is
        // not running, message 1 starts it; a start before init only sets the flag.
        if (!session.authInProgress) {
            OpenLog.infoFormat("OpenTracker", "start");
            session.authInProgress = true;
            OpenTrackEngine engine = session.engine;
            if (engine != null && !engine.running) {
                engine.running = true;
                engine.handler.sendEmptyMessage(1);
            }
            TrackerMonitor.instance.report("on_start", "app_id=" + session.appId);
        }
    }

    public static void onEvent(String str, JSONObject jSONObject) {
        if (!isSupported()) {
            OpenLog.infoFormat("OpenTrackerManager", "not support tracker");
            return;
        }
        // The blacklist check comes before the empty-name check, and either one drops the event.
        if (TrackerSettings.getInstance().getEventBlacklist().contains(str)) {
            OpenLog.errorFormat("OpenTrackerManager", "event in black list. eventName=" + str);
            return;
        }
        DouYinAuthSession session = (DouYinAuthSession) tracker;
        if (TextUtils.isEmpty(str)) {
            OpenLog.debugFormat("OpenTracker", "event name is empty");
        } else {
            OpenLog.infoFormat("OpenTracker", "onEventV3 event=" + str);
            String params = null;
            if (jSONObject != null) {
                try {
                    // If the conversion fails, params stays null and the event is still recorded,
                    // without parameters.
                    params = jSONObject.toString();
                } catch (Exception e) {
                    OpenLog.debugFormat("OpenTracker", "jsonParamToString error");
                }
            }
            TrackEvent event = new CustomTrackEvent(str, params);
            event.timestamp = System.currentTimeMillis();
            event.sessionId = session.getSessionId();
            OpenTrackEngine engine = session.engine;
            if (engine == null) {
                // No engine yet: keep the event in a bounded cache, dropping the oldest when full.
                DouYinAuthSession.PendingCache pendingCache = session.pendingCache;
                synchronized (pendingCache.queue) {
                    // Example: with maxSize 100 and 100 events cached, the oldest is polled and
                    // logged before the new one is added, so the size stays at 100.
                    if (pendingCache.queue.size() >= pendingCache.maxSize) {
                        TrackEvent removed = pendingCache.queue.poll();
                        if (removed != null) {
                            OpenLog.infoFormat("OpenTracker", "cacheData size is " + pendingCache.maxSize + ", remove " + removed);
                        }
                    }
                    pendingCache.queue.add(event);
                }
            } else {
                int size;
                synchronized (engine.pendingEvents) {
                    engine.pendingEvents.add(event);
                    // The size is read inside the same lock as the add, so it matches the list
                    // right after this event went in.
                    size = engine.pendingEvents.size();
                }
                OpenLog.debugFormat("OpenTrackEngine", "onEvent, size=" + size + ".");
                // Message 3 flushes the pending events: at once when a full batch is reached, else after a delay.
                if (size % engine.getConfig().batchSize == 0) {
                    OpenLog.debugFormat("OpenTrackEngine",
                            "\u8fbe\u5230\u9608\u503c\uff0c\u7acb\u5373\u5904\u7406\u6570\u636e\u5165\u5e93");
                    engine.handler.removeMessages(3);
                    engine.handler.sendEmptyMessage(3);
                } else if (!engine.handler.hasMessages(3)) {
                    engine.handler.sendEmptyMessageDelayed(3, engine.getConfig().flushDelay);
                }
                TrackerMonitor.instance.report("on_receive_event", event);
            }
        }
    }

    public static void stop() {
        if (!isSupported()) {
            OpenLog.infoFormat("OpenTrackerManager", "not support tracker");
            return;
        }
        DouYinAuthSession session = (DouYinAuthSession) tracker;
        // Stopping only clears the flag and reports on_stop; the engine's running flag and handler
        // are left as they are.
        if (session.authInProgress) {
            session.authInProgress = false;
            OpenLog.infoFormat("OpenTracker", "stop");
            TrackerMonitor.instance.report("on_stop", "app_id=" + session.appId);
        }
    }
}
