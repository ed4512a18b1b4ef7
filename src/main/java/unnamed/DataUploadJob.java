package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads records from push_cdata.data and then deletes the file. When offline, the file is only
 * deleted once it exceeds 1863680 bytes.
 */
public class DataUploadJob extends TimedJobManager.TimedJob {

    public SharedPreferences preferences;
    public Context context;
    public OcConfigStore config;

    public DataUploadJob(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("mipush_extra", 0);
        this.config = OcConfigStore.getInstance(context);
    }

    @Override
    public String getKey() {
        return "1";
    }

    @Override
    public void run() {
        File dataFile = new File(this.context.getFilesDir(), "push_cdata.data");
        if (NetworkUtils.isConnected(this.context)) {
            // A skipped upload keeps the file for a later run.
            if (!shouldSkipUpload()) {
                if (!dataFile.exists()) {
                    return;
                }
                // When no records are read, nothing is sent, but the file is still deleted below.
                List<DataCollectionItem> records = readRecords(dataFile);
                if (!CollectionUtils.isEmpty(records)) {
                    int size = records.size();
                    if (size > 4000) {
                        // Keeps only the newest 4000 records; 4500 records drop the first 500.
                        records = records.subList(size - 4000, size);
                    }
                    XmPushActionCollectData act = new XmPushActionCollectData();
                    act.setDataCollectionItems(records);
                    byte[] bytes = ThriftSerializer.toBytes(act);
                    byte[] gzip = FileUtils.gzipCompress(bytes);
                    CpraParams param = new CpraParams("-1", false);
                    param.setType(NotificationType.DataCollection.value);
                    param.setPayload(gzip);
                    PushDataUploader ws = PushMessageHandler.getInstance().getUploader();
                    if (ws != null) {
                        ws.upload(param, PushActionType.Notification, null);
                    }
                    saveUploadTimestamp();
                }
                dataFile.delete();
            }
        } else if (dataFile.length() > 1863680) {
            dataFile.delete();
        }
    }

    /**
     * Wi-Fi always uploads. 4G/5G and 3G upload only once their interval has passed, 2G never
     * uploads, and other networks always upload.
     */
    private boolean shouldSkipUpload() {
        if (NetworkUtils.isWifi(context)) {
            return false;
        }
        if ((NetworkUtils.is4G(context) || NetworkUtils.is5G(context)) && !isUpload4GDue()) {
            return true;
        }
        if (NetworkUtils.is3G(context) && !isUpload3GDue()) {
            return true;
        }
        if (NetworkUtils.is2G(context)) {
            return true;
        }
        return false;
    }

    private boolean isUpload4GDue() {

        if (!config.getOcBoolean(ConfigKey.Upload4GSwitch.getValue(), true)) {
            return false;
        }
        // The interval is in seconds with a minimum of 86400 and a default of 259200. A missing
        // timestamp (-1) counts as elapsed. A disabled switch means the upload is never due.
        long interval = Math.max(86400, config.getOcInt(ConfigKey.Upload4GFrequency.getValue(), 259200));
        long time = preferences.getLong("last_upload_data_timestamp", -1L);
        long now = System.currentTimeMillis() / 1000;
        if (Math.abs(now - time) <= interval) {
            return false;
        }
        return true;

    }

    private boolean isUpload3GDue() {
        if (!config.getOcBoolean(ConfigKey.Upload3GSwitch.getValue(), true)) {
            return false;
        }
        long interval = Math.max(86400, config.getOcInt(ConfigKey.Upload3GFrequency.getValue(), 432000));
        long time = preferences.getLong("last_upload_data_timestamp", -1L);
        if (Math.abs(System.currentTimeMillis() / 1000 - time) <= interval) {
            return false;
        }
        return true;
    }

    public final List<DataCollectionItem> readRecords(File dataFile) {
        PushDataUploader ws = PushMessageHandler.getInstance().getUploader();
        // Without an uploader key nothing is read, and null is returned.
        String ecdhKey = ws == null ? "" : ws.getKey();
        if (TextUtils.isEmpty(ecdhKey)) {
            return null;
        }
        List<DataCollectionItem> records = new ArrayList<>();
        byte[] buffer = new byte[4];
        // An in-process lock and a file lock on push_cdata.lock stop concurrent access to the data
        // file.
        synchronized (BroadcastConstants.LOCK) {
            RandomAccessFile raf = null;
            FileLock lock = null;
            FileInputStream is = null;
            try {
                File lockFile = new File(this.context.getFilesDir(), "push_cdata.lock");
                FileUtils.ensureFileExists(lockFile);
                raf = new RandomAccessFile(lockFile, "rw");
                lock = raf.getChannel().lock();
                is = new FileInputStream(dataFile);
                // Each record is a 4-byte length prefix followed by that many bytes. A short read
                // ends the loop, and an exception stops reading but keeps the records parsed so
                // far.
                while (is.read(buffer) == 4) {
                    int length = ByteUtils.bytesToInt(buffer);
                    byte[] dataBuff = new byte[length];
                    if (is.read(dataBuff) != length) {
                        break;
                    }
                    byte[] encrypted = CryptoHelper.encryptBytes(ecdhKey, dataBuff);
                    // Records whose result is null or empty are skipped.
                    if (encrypted != null && encrypted.length != 0) {
                        DataCollectionItem record = new DataCollectionItem();
                        ThriftSerializer.fromBytes(record, encrypted);
                        records.add(record);
                        saveInstallResult(record);
                    }
                }
            } catch (Exception ignored) {
            } finally {
                if (lock != null && lock.isValid()) {
                    try {
                        lock.release();
                    } catch (IOException ignored) {
                    }
                }
                FileUtils.closeQuietly(is);
                FileUtils.closeQuietly(raf);
            }
        }
        return records;
    }

    public final void saveUploadTimestamp() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("last_upload_data_timestamp", System.currentTimeMillis() / 1000);
        editor.commit();
    }

    public final void saveInstallResult(DataCollectionItem record) {
        if (record.collectionType == CollectionType.AppInstallList) {
            // Only install-list records not starting with "same_" update the stored time and
            // content hash.
            if (!record.content.startsWith("same_")) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("dc_job_result_time_4", record.collectedAt);
                editor.putString("dc_job_result_4", StringUtils5.md5(record.content));
                editor.commit();
            }
        }
    }
}
