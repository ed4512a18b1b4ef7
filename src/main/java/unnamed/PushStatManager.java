/*
 * Collects push statistics events and schedules their storage and maintenance. recordEvent builds
 * a StatData, and uploadStatData checks the stat switch and the id before wrapping it in a
 * database task executed on DbManager. Three TimedJob fields provide upload, delete and
 * database-size jobs under fixed keys, and they record their run times in the push_stat_sp
 * preferences. The singleton keeps the Context from the first getInstance call. Uploads, deletes
 * and sendStat do nothing until the public uploader and reporter fields are set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class PushStatManager {

    public static volatile PushStatManager instance;

    public final String spName = "push_stat_sp";
    public final String uploadTimeKey = "upload_time";
    public final String deleteTimeKey = "delete_time";
    public final String checkTimeKey = "check_time";

    public String appId;
    public String pushId;
    public Context context;

    public ContextHandler uploader;

    public ActionLauncher reporter;

    public PushStatManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance. Contexts passed on
     * later calls are ignored.
     */
    public static PushStatManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushStatManager.class) {
                if (instance == null) {
                    instance = new PushStatManager(context);
                }
            }
        }
        return instance;
    }

    public void recordEvent(String eventName) {
        // Checking the switch here avoids building StatData while stats are off. uploadStatData
        // checks it again for direct callers.
        if (!isStatEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        StatData eventData = StatEventBuilder.build(context, eventName);
        uploadStatData(eventData);
    }

    public String getAppId() {
        return appId;
    }

    public String getPushId() {
        return pushId;
    }

    /**
     * Runs the given task right away through the DbManager bound to this context.
     */
    public void registerListener(DbManager.Task listener) {
        DbManager.getInstance(context).execute(listener);
    }

    public void uploadStatData(StatData statData) {
        // 1. 过滤开关
        if (!isStatEnabled()) {
            return;
        }
        // 2. 过滤ID
        if (!IdGenerator.isValidId(statData.getId())) {
            return;
        }
        String dbFilePath = getDbFilePath();
        DbManager.Task task = StatEventFactory.create(context, dbFilePath, statData);
        registerListener(task);
    }

    /**
     * isBrowser is unboxed here, so a null value throws NullPointerException once a reporter is
     * set.
     */
    public void sendStat(String title, String url, Boolean isBrowser) {
        if (reporter != null) {
            if (isBrowser) {
                reporter.openPageInBrowser(context, url, title);
            } else {
                reporter.openPage(context, url, title);
            }
        }
    }

    public final boolean isStatEnabled() {
        // 开关：默认开启
        return OcConfigStore.getInstance(context).getOcBoolean(ConfigKey.StatDataSwitch.getId(), true);
    }

    /**
     * Path of the message database, shared by the upload tasks and the size-control job.
     */
    public final String getDbFilePath() {
        return context.getDatabasePath(MessageStorageConfig.databaseName).getAbsolutePath();
    }

    /**
     * Stores the current wall-clock time in milliseconds under the given key. Writing out the edit
     * is left to PreferenceUtils.
     */
    public final void saveLastTime(String key) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, System.currentTimeMillis());
        PreferenceUtils.applyEditor(editor);
    }


    /**
     * 上传任务
     */
    public TimedJobManager.TimedJob uploadJob = new TimedJobManager.TimedJob() {
        @Override
        public String getKey() {
            // Fixed key identifying this job to TimedJobManager. Each of the three jobs uses a
            // different key.
            return "10052";
        }

        @Override
        public void run() {
            AppLogger.info("exec== mUploadJob");
            // Without an uploader nothing runs and the upload time is not saved.
            if (uploader != null) {
                uploader.onAttach(context);
                saveLastTime(uploadTimeKey);
            }
        }
    };

    /**
     * 数据库空间控制
     */
    public TimedJobManager.TimedJob dbSizeJob = new TimedJobManager.TimedJob() {
        @Override
        public String getKey() {
            return "10054";
        }

        @Override
        public void run() {
            AppLogger.info("exec== DbSizeControlJob");
            // 清理数据库
            String dbPath = getDbFilePath();
            // The context is held weakly, so the queued cleanup task does not keep it alive.
            WeakReference weakTask = new WeakReference<>(context);
            DbCleanTask task = new DbCleanTask(dbPath, weakTask);
            DbManager.getInstance(context).post(task);
            // Unlike the other two jobs, this one saves its time on every run, with no
            // precondition.
            saveLastTime(checkTimeKey);
        }
    };

    /**
     * 删除任务
     */
    public TimedJobManager.TimedJob deleteJob = new TimedJobManager.TimedJob() {
        @Override
        public String getKey() {
            return "10053";
        }

        @Override
        public void run() {
            if (uploader != null) {
                // Mirrors the upload job: detaching and saving deleteTimeKey both need an
                // uploader.
                uploader.onDetach(context);
                saveLastTime(deleteTimeKey);
            }
        }
    };
}
