/*
 * Helpers for client report data. It lists report files and builds a persistent random report key.
 * It moves files between directories under the app's files dir while holding a per-file lock. It
 * broadcasts quality data strings to the package named in isXmsfVersionSupported when that
 * package's version code is high enough. It also formats the OS version, checks a file's size
 * against the reporter config, and derives 16 key bytes from base64 text.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.List;

public class ReportUtils {
    /**
     * Skips empty names and ".lock" companion files in any letter case. listFiles returns null
     * when the directory is missing.
     */
    public static File[] listNonLockFiles(Context context, String dirName) {
        return new File(context.getFilesDir(), dirName).listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return !TextUtils.isEmpty(name) && !name.toLowerCase().endsWith(".lock");
            }
        });
    }
    /**
     * The Android release and the RomUtils ROM version, joined by a hyphen.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE + "-" + RomUtils.getRomVersion();
    }
	
	/**
	 * An empty stored value counts as missing. A 20-character key is then generated and saved, so
	 * every later call returns that same key.
	 */
	public static String getClientReportKey(Context ctx) {
        String key = PrefsHelper.getInstance(ctx).getString("sp_client_report_status", "sp_client_report_key", "");
        if (TextUtils.isEmpty(key)) {
            key = EscapeUtils.randomString(20);
            PrefsHelper.getInstance(ctx).putString("sp_client_report_status", "sp_client_report_key", key);
        }
        return key;
    }
	
	/**
	 * Only receivers holding the named permission can receive this broadcast.
	 */
	public static void sendQualityBroadcast(Context ctx, String data) {
        Intent intent = new Intent("com.xiaomi.xmsf.push.XMSF_UPLOAD_ACTIVE");
        intent.putExtra("pkgname", ctx.getPackageName());
        intent.putExtra("category", "category_client_report_data");
        intent.putExtra("name", "quality_support");
        intent.putExtra("data", data);
        ctx.sendBroadcast(intent, "com.xiaomi.xmsf.permission.USE_XMSF_UPLOAD");
    }
    /**
     * Copies each non-lock file from srcPath to dstPath, both under the files dir, then deletes
     * the source. Null arguments do nothing. A missing source directory is created and the method
     * returns at once.
     */
    public static void moveAndUploadFiles(Context ctx, String srcPath, String dstPath) {
        if (ctx != null) {
            if (!(srcPath == null || dstPath == null)) {
                File dst = new File(ctx.getFilesDir(), dstPath);
                if (!dst.exists()) {
                    dst.mkdirs();
                }
                File src = new File(ctx.getFilesDir(), srcPath);
                if (!src.exists()) {
                    src.mkdirs();
                    return;
                }
                File[] files = src.listFiles(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        return !TextUtils.isEmpty(name) && !name.toLowerCase().endsWith(".lock");
                    }
                });
                if (files != null && files.length > 0) {
                    // One timestamp per call, so every file moved in this call gets the same
                    // suffix; for example, a.log becomes a.log followed by that millisecond count.
                    long t = System.currentTimeMillis();
                    RandomAccessFile raf = null;
                    FileLock lock = null;
                    File dstFile = null;
                    for (File file : files) {
                        if (file != null) {
                            try {
                                if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                                    // Each file is guarded by a sibling ".lock" file holding an
                                    // exclusive FileChannel lock, so another process using the
                                    // same scheme blocks until this move finishes.
                                    File lockFile = new File(file.getAbsolutePath() + ".lock");
                                    try {
                                        FileUtils.ensureFileExists(lockFile);
                                        raf = new RandomAccessFile(lockFile, "rw");
                                        lock = raf.getChannel().lock();
                                        String newFileName = dst.getAbsolutePath() + File.separator + file.getName() + t;
                                        dstFile = new File(newFileName);
                                        try {
                                            // On a copy failure, both the source and the partial
                                            // copy are deleted, so that file's data is dropped
                                            // rather than retried.
                                            FileUtils.copyFile(file, dstFile);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            file.delete();
                                            dstFile.delete();
                                        }
                                        // The source is removed after a successful copy as well.
                                        file.delete();
                                        if (lock != null && lock.isValid()) {
                                            try {
                                                lock.release();
                                            } catch (IOException e2) {
                                                AppLogger.logError(e2);
                                            }
                                        }
                                        FileUtils.closeQuietly(raf);
                                        // The lock file is deleted only after the lock is released
                                        // and its file closed.
                                        lockFile.delete();
                                    } catch (Exception e3) {
                                        AppLogger.logError(e3);
                                        if (lock != null && lock.isValid()) {
                                            try {
                                                lock.release();
                                            } catch (IOException e22) {
                                                AppLogger.logError(e22);
                                            }
                                        }
                                        FileUtils.closeQuietly(raf);
                                        if (lockFile != null) {
                                            lockFile.delete();
                                        }
                                    } catch (Throwable th) {
                                        if (lock != null && lock.isValid()) {
                                            try {
                                                lock.release();
                                            } catch (IOException e222) {
                                                AppLogger.logError(e222);
                                            }
                                        }
                                        FileUtils.closeQuietly(raf);
                                        if (lockFile != null) {
                                            lockFile.delete();
                                        }
                                        throw th;
                                    }
                                }
                            } catch (Exception e2222) {
                                AppLogger.logError(e2222);
                            }
                        }
                        // lock and raf persist across loop iterations; isValid skips a lock that
                        // was already released above.
                        if (lock != null && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException e22222) {
                                AppLogger.logError(e22222);
                            }
                        }
                        FileUtils.closeQuietly(raf);
                    }
                }
            }
        }
    }
	
	/**
	 * A missing package counts as unsupported; otherwise the version code must be at least 108.
	 */
	public static boolean isXmsfVersionSupported(Context ctx) {
        PackageManager pm = ctx.getApplicationContext().getPackageManager();
        boolean supported = false;
        try {
            if (pm.getPackageInfo("com.xiaomi.xmsf", 0).versionCode >= 108) {
                supported = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return supported;
    }
    
    /**
     * Nothing is sent when the list is null or empty or the version check fails, and empty entries
     * are skipped.
     */
    public static void sendQualityDataList(Context ctx, List<String> qualityList) {
        if (qualityList != null && qualityList.size() > 0 && isXmsfVersionSupported(ctx)) {
            int size = qualityList.size();
            for (int i = 0; i < size; i++) {
                String data = qualityList.get(i);
                if (!TextUtils.isEmpty(data)) {
                    sendQualityBroadcast(ctx, data);
                }
            }
        }
    }
	
	/**
	 * A missing file is created and reported as allowed, and a failure to read the length reports
	 * false. For example, a 2 MB file with a 1 MB limit gives false.
	 */
	public static boolean isFileSizeAllowed(Context ctx, String srcPath) {
        File file = new File(srcPath);
        long maxFileSize = EventReporter2.getInstance(ctx).getConfig().getMaxFileSize();
        boolean withinLimit = true;
        if (file.exists()) {
            try {
                withinLimit = file.length() <= maxFileSize;
            } catch (Exception e) {
                AppLogger.logError(e);
                withinLimit = false;
            }
        } else {
            FileUtils.ensureFileExists(file);
        }
        return withinLimit;
    }
	
	/**
	 * The decoded bytes are truncated, or zero-padded, to 16, and then the first and last bytes
	 * are overwritten with fixed values. For example, an 8-byte decode keeps input bytes 1 to 7
	 * and leaves bytes 8 to 14 as zero.
	 */
	@TargetApi(9)
    public static byte[] buildKeyBytes(String keyStr) {
        byte[] keyBytes = Arrays.copyOf(Base64Codec.decodeToBytes(keyStr), 16);
        keyBytes[0] = 68;
        keyBytes[15] = 84;
        return keyBytes;
    }
}
