/*
 * A periodic collection job. A subclass supplies the payload and type; run applies a chain of
 * checks, wraps the payload in a CollectionData with the current time, and hands it to
 * writeJobData. writeJobData serializes the event, passes the bytes through
 * CryptoHelper.decryptBytes keyed by account id, and appends a length-prefixed record to
 * push_cdata.data in the app's files directory. Appends are serialized by a shared monitor within
 * the process and by an exclusive lock on push_cdata.lock; saveIfValid sends a ready-made event
 * down the same path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public abstract class DataCollectionJob extends TimedJobManager.TimedJob {

    public Context context;
    /**
     * Minimum gap in seconds between writes of an unchanged payload; it is also passed to
     * isDcJobEnabled.
     */
    public int intervalSeconds;

    public DataCollectionJob(Context context, int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
        this.context = context;
    }

    /**
     * Drops the event without notice when there is no account, the account id is empty, or the
     * payload is empty.
     */
    public static void saveIfValid(Context context, CollectionData element) {
        AccountInfo account = AccountManager.getInstance().getAccount();
        String accountId = account == null ? "" : account.getId();
        if (TextUtils.isEmpty(accountId)) {
            return;
        }
        if (TextUtils.isEmpty(element.getPayload())) {
            return;
        }
        writeJobData(context, element, accountId);
    }

    public static void writeJobData(Context context, CollectionData event, String accountId) {
        byte[] serializedBin = RecordSerializer.serialize(event);
        // Nothing is written if this returns null or an empty array.
        byte[] encBin = CryptoHelper.decryptBytes(accountId, serializedBin);
        if (encBin == null || encBin.length == 0) {
            return;
        }
        // The monitor keeps this process's threads apart. A FileLock is held per JVM, so two local
        // threads locking the same file would fail with OverlappingFileLockException instead of
        // waiting.
        synchronized (BroadcastConstants.LOCK) {
            RandomAccessFile raf = null;
            FileLock fileLock = null;
            BufferedOutputStream bos = null;
            try {
                File file = new File(context.getFilesDir(), "push_cdata.lock");
                FileUtils.ensureFileExists(file);
                raf = new RandomAccessFile(file, "rw");
                FileChannel channel = raf.getChannel();
                // Blocks until no other process holds the lock.
                fileLock = channel.lock();
                File cdata = new File(context.getFilesDir(), "push_cdata.data");
                if (FileChecker.isWritable(cdata)) {
                    bos = new BufferedOutputStream(new FileOutputStream(cdata, true));
                    // Each record is its encoded length followed by its bytes, appended to the end
                    // of the file; the length prefix separates one record from the next.
                    bos.write(ByteEncoder.encodeLength(encBin.length));
                    bos.write(encBin);
                    bos.flush();
                    cdata.setLastModified(0);
                }
            } catch (IOException throwable) {
                // I/O failures are printed and otherwise swallowed, so the event is lost.
                throwable.printStackTrace();
            } finally {
                if (fileLock != null && fileLock.isValid()) {
                    try {
                        fileLock.release();
                    } catch (IOException ignored) {
                    }
                }
                FileUtils.closeQuietly(bos);
                FileUtils.closeQuietly(raf);
            }
        }
    }

    /**
     * A key k yields dc_job_result_k, and the time key is built the same way as
     * dc_job_result_time_k.
     */
    public final String getResultKey() {
        return "dc_job_result_" + getKey();
    }

    public final String getResultTimeKey() {
        return "dc_job_result_time_" + getKey();
    }

    @Override
    public void run() {
        // The checks run in this order: non-empty payload, isMutualRunning false, non-empty
        // account id, canRun true, then the optional repeat check.
        String jobPayload = getJobPayload();
        if (TextUtils.isEmpty(jobPayload)) {
            return;
        }
        if (isMutualRunning()) {
            AppLogger.log("DC run job mutual: " + getKey());
            return;
        }

        AccountInfo account = AccountManager.getInstance().getAccount();
        String accountId = account == null ? "" : account.getId();
        if (TextUtils.isEmpty(accountId)) {
            return;
        }


        // Whether the job can be executed
        if (!canRun()) {
            return;
        }


        if (isRepeatCheckEnabled()) {

            SharedPreferences settings = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
            String lastResult = settings.getString(getResultKey(), null);
            // Only the MD5 digest of the payload is compared with the stored result.
            final String currentResult = StringUtils5.md5(jobPayload);

            if (currentResult.equals(lastResult)) {
                long lastTime = settings.getLong(getResultTimeKey(), 0);
                // Within the repeat interval (default seven days) an unchanged payload is replaced by a marker
                int reportInterval = OcConfigStore.getInstance(context).getOcInt(ConfigKey.DCJobUploadRepeatedInterval.getValue(), 7 * 24 * 60 * 60);

                // Same payload seen too recently: skip this run
                if ((System.currentTimeMillis() - lastTime) / 1000 < intervalSeconds) {
                    return;

                }
                // Example: with intervalSeconds 3600 and a stored time two days back, the gap of
                // 172800 passes the first check; under the default 604800 the payload is sent as
                // "same_" plus that stored time. A stored time later than the clock gives a
                // negative gap, which also skips the run.
                if ((System.currentTimeMillis() - lastTime) / 1000 < reportInterval) {
                    jobPayload = "same_" + lastTime;
                }

            }
        }
        CollectionData dcEvent = new CollectionData();
        dcEvent.setPayload(jobPayload);
        dcEvent.setTime(System.currentTimeMillis());
        dcEvent.setType(getJobType());
        writeJobData(context, dcEvent, accountId);
    }

    public abstract BroadcastAction getJobType();

    public boolean isMutualRunning() {
        return CryptoHelper.isDcJobEnabled(context, String.valueOf(getKey()), intervalSeconds);
    }

    public abstract String getJobPayload();

    /**
     * Subclasses return true to turn on the MD5-based repeat check in run.
     */
    public boolean isRepeatCheckEnabled() {
        return false;
    }

    public boolean canRun() {
        return true;
    }

}
