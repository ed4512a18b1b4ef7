package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PushUploadManager {
    public static volatile PushUploadManager instance;
    public Context context;
    public Listener listener;

    public PushUploadManager(Context context) {
        this.context = context;
    }

    /**
     * Lazily created singleton with a double check; the volatile field makes the created instance
     * visible to other threads. Only the first caller's context is kept.
     */
    public static PushUploadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushUploadManager.class) {
                if (instance == null) {
                    instance = new PushUploadManager(context);
                }
            }
        }
        return instance;
    }

    public void start() {
        TimedJobManager.getInstance(context).post(new Runnable() {
            public void run() {
                PushUploadManager.this.checkAndUpload();
            }
        });
    }

    public final void checkAndUpload() {
        TimedJobManager timedJob = TimedJobManager.getInstance(this.context);
        OcConfigStore config = OcConfigStore.getInstance(this.context);
        SharedPreferences pref = this.context.getSharedPreferences("mipush_extra", 0);
        long now = System.currentTimeMillis();
        // The first run stores now as the start time. Nothing is scheduled until 172800000 ms (two
        // days) have passed since then; abs() also covers a clock set backwards.
        long t = pref.getLong("first_try_ts", now);
        if (t == now) {
            pref.edit().putLong("first_try_ts", now).commit();
        }
        if (Math.abs(now - t) < 172800000) {
            return;
        }
        // Runs one immediate upload here, and the repeating upload is scheduled at the end.
        scheduleUpload(config, timedJob, false);
        if (config.getOcBoolean(ConfigKey.StorageCollectionSwitch.getValue(), true)) {
            int ts = clampInterval(config.getOcInt(ConfigKey.StorageCollectionFrequency.getValue(), 86400));
            timedJob.scheduleRepeatingWithDelay(new StorageCollectionJob(context, ts), ts, 0);
        }
        if (PermissionChecker2.hasPermission(context) && this.listener != null) {
            this.listener.onFinished();
        }
        if (config.getOcBoolean(ConfigKey.ActivityTSSwitch.getValue(), false)) {
            registerActivityCallbacks();
        }
        scheduleUpload(config, timedJob, true);
    }

    /**
     * Intervals below 60 are raised to 60, so 30 becomes 60 and 86400 stays 86400.
     */
    public static int clampInterval(int interval) {
        return Math.max(60, interval);
    }

    public final void scheduleUpload(OcConfigStore config, TimedJobManager timedJob, boolean repeat) {
        if (config.getOcBoolean(ConfigKey.UploadSwitch.getValue(), true)) {
            DataUploadJob job = new DataUploadJob(this.context);
            if (repeat) {
                timedJob.scheduleRepeating(job, clampInterval(config.getOcInt(ConfigKey.UploadFrequency.getValue(), 86400)));
            } else {
                timedJob.scheduleJob(job);
            }
        }
    }

    public final boolean registerActivityCallbacks() {
        try {
            Context context = this.context;
            // Lifecycle callbacks are registered on the Application, so any other context is
            // swapped for its application context. Failures are logged and give false.
            Application application = (Application) (!(context instanceof Application) ? context.getApplicationContext() : context);
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(context, String.valueOf(System.currentTimeMillis() / 1000)));
            return true;
        } catch (Exception th) {
            AppLogger.logError(th);
            return false;
        }
    }

    public interface Listener {
        void onFinished();
    }
}
