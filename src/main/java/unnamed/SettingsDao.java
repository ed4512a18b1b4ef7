/*
 * Persists a SettingsModel as JSON text in open/open.settings under the app's files directory. The
 * constructor resolves the file, creating it if needed, and builds a FileProcessLock on it. Every
 * read and write first tries that lock for up to 200 ms and gives up on timeout instead of
 * waiting. load turns an empty or failed read, or a null result from fromJson, into a default
 * model.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.utils.IOUtils;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

public class SettingsDao {

    public static final String TAG = "SettingsDao";
    public static final String DIR_NAME = "open";
    public static final long LOCK_TIMEOUT_MS = 200L;

    public Context context;
    public File settingsFile;
    public FileProcessLock lock;

    public SettingsDao(Context context) {
        this.context = context;
        settingsFile = getSettingsFile(context);
        lock = FileProcessLock.create(settingsFile);
    }

    public final File getSettingsFile(Context context) {
        String path = "open/open.settings";
        File settingsFile = new File(context.getFilesDir(), path);
        if (settingsFile.exists()) {
            return settingsFile;
        }
        // Creation failures are ignored, so the returned file may not exist. A later read then
        // fails, readSettings returns null, and load falls back to the default model.
        try {
            settingsFile.getParentFile().mkdirs();
            settingsFile.createNewFile();
        } catch (Exception ignore) {

        }
        return settingsFile;
    }

    public boolean clear() {
        // Writing empty text makes the next load return the default model, because empty content
        // is treated as having no settings.
        return writeSettings("");
    }

    public boolean save(SettingsModel model) {
        String content = model.toJson().toString();
        return writeSettings(content);
    }

    public final boolean writeSettings(String content) {
        // A lock timeout is reported to the caller as a failed write (false).
        if (!lock.tryLock(LOCK_TIMEOUT_MS)) {
            OpenLog.warnFormat(TAG, "loadSettingsModel lock failed");
            return false;
        }
        try {
            return IOUtils.OooO0Oo(settingsFile.getAbsolutePath(), content, "utf-8");
        } catch (Exception e) {

            return false;
        } finally {
            // The lock is taken only after tryLock succeeds, and releasing it in finally keeps an
            // exception from the write from leaving the file locked.
            lock.unlock();
        }
    }

    public SettingsModel load() {
        String mSettings = readSettings();

        if (TextUtils.isEmpty(mSettings)) {
            return createDefaultModel();
        }

        SettingsModel model = SettingsModel.fromJson(mSettings);
        if (model == null) {
            return createDefaultModel();
        }
        return model;
    }

    public SettingsModel createDefaultModel() {
        // The default uses zero for both longs, an empty string and two fresh empty JSON objects.
        return new SettingsModel(0L, "", new JSONObject(), new JSONObject(), 0L);
    }

    public final String readSettings() {
        if (!lock.tryLock(LOCK_TIMEOUT_MS)) {
            OpenLog.warnFormat(TAG, "read lock failed:");
            return null;
        }

        try {
            // Any exception, including a missing file, is logged and turned into null, which load
            // treats like empty content.
            return IOUtils.OooO0O0(new FileInputStream(settingsFile));
        } catch (Exception e) {
            OpenLog.warnFormat(TAG, "read", e);
            return null;
        } finally {
            lock.unlock();
        }
    }

}
