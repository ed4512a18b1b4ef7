/*
 * Installs a process-wide uncaught-exception handler that drops a fixed set of system crashes and
 * records every other crash before exiting the app. init must run first: it stores the context and
 * the previous default handler, and sets this instance as the default. The context is later used
 * by collectDeviceInfo and exitApp. wrapDefaultHandler can then put a ChainedCrashHandler in front
 * of whatever handler is current, applying the same isSystemCrash filter. A real crash flows
 * through handleCrash, which fills deviceInfo and writes it with the stack traces to a file in the
 * crash directory.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 捕捉系统抛出的所有异常
 *
 * <p>默认路径 + 包装链式双层结构。
 *   - 默认路径：init() 注册，走完整 handleCrash
 *   - 包装链式：wrapDefaultHandler() 再包一层当前默认 handler，先过滤系统崩溃
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";

    public static CrashHandler INSTANCE = new CrashHandler();
    /**
     * Captured by init before this instance replaces it, so a later chained wrapper is not stored
     * here.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    /**
     * Shared across calls; collectDeviceInfo only adds or overwrites keys, so values from an
     * earlier crash stay unless the same key is written again.
     */
    public Map<String, String> deviceInfo = new HashMap<>();
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /** 判断线程名是否以 arch_disk_io 开头 */
    public static boolean isArchDiskIoThread(Thread thread) {
        if (thread == null) return false;
        String name = thread.getName();
        return name != null && name.startsWith("arch_disk_io");
    }

    /** 判断是否系统级崩溃，应忽略，不记录不上报。纯静态功能函数，无状态。 */
    public static boolean isSystemCrash(Throwable ex) {
        // A null throwable is never treated as a system crash.
        if (ex == null) return false;

        // Center point 不在任何矩形内的 IllegalArgumentException
        if (ex instanceof IllegalArgumentException) {
            String msg = ex.getMessage();
            if (msg != null && msg.contains("Center point is not inside any of the rectangles")) {
                return true;
            }
        }

        // CursorWindow 类异常：仅在 Room InvalidationTracker 堆栈或 arch_disk_io 线程中时忽略
        if (CursorWindowUtil.isCursorWindowError(ex)) {
            // For a CursorWindow error this returns the final answer, so the SmartSelectSprite
            // scan below is never reached for it; it is true only if the Room stack frame is
            // present or the current thread name starts with arch_disk_io.
            return isRoomInvalidationCrash(ex)
                    || CrashHandler.isArchDiskIoThread(Thread.currentThread());
        }

        // SmartSelectSprite.startAnimation 中抛出的异常
        StackTraceElement[] elements = ex.getStackTrace();
        // Any other exception, such as an IllegalArgumentException with a different message, falls
        // through to a scan of its own frames; causes are not inspected.
        if (elements == null) return false;
        for (StackTraceElement element : elements) {
            if (element == null) continue;
            if ("android.widget.SmartSelectSprite".equals(element.getClassName())
                    && "startAnimation".equals(element.getMethodName())) {
                return true;
            }
        }
        return false;
    }

    /** 判断堆栈中是否包含 Room InvalidationTracker */
    public static boolean isRoomInvalidationCrash(Throwable ex) {
        // Requires a non-null throwable; isSystemCrash calls this only after its null check. Only
        // the top-level stack is scanned, not the causes.
        StackTraceElement[] elements = ex.getStackTrace();
        if (elements == null) return false;
        for (StackTraceElement element : elements) {
            if (element == null) continue;
            String className = element.getClassName();
            if (className != null && className.contains("androidx.room.InvalidationTracker")) {
                return true;
            }
        }
        return false;
    }

    /** 保存错误日志到文件中 */
    public final String saveCrashToFile(Throwable ex) {
        // The file body is every deviceInfo entry as a key=value line, followed by the stack
        // traces.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Each cause in the chain is printed again on its own after the top-level trace, so the
        // same frames can appear more than once in the output.
        Throwable tempEx = ex.getCause();
        while (tempEx != null) {
            tempEx.printStackTrace(printWriter);
            tempEx = tempEx.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        AppLogger.error("Crash", result);
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The name combines the formatted time with the raw millisecond value, for example
            // crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.txt, so two crashes in the same second still
            // get different names.
            String fileName = "crash-" + time + "-" + timestamp + ".txt";
            String directory = AppDirs.getCrashDir();
            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Opened in append mode; the stream is closed in the finally block even when the write
            // fails.
            FileOutputStream fos = new FileOutputStream(directory + "/" + fileName, true);
            try {
                fos.write(sb.toString().getBytes());
                fos.flush();
            } finally {
                fos.close();
            }
            // The returned name has no directory part. Any I/O failure is logged and produces null
            // instead.
            return fileName;
        } catch (Exception e) {
            AppLogger.error(TAG, "an error occured while writing file...", e);
        }
        return null;
    }

    /** 收集设备参数信息 */
    public void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.error(TAG, "an error occured when collect package info", e);
        }
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // field.get(null) reads the static Build values; a field whose value is null
                // throws on toString and is logged and skipped, and the remaining fields are still
                // collected.
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                AppLogger.error(TAG, "an error occured when collect crash info", e);
            }
        }
        AppLogger.log(TAG, deviceInfo.toString());
    }

    /**
     * 处理非系统崩溃：记入 CrashRecorder → 收集设备信息 → 持久化。
     */
    public final boolean handleCrash(Throwable ex) {
        // Returns false only for a null throwable, and true for every other throwable, even if
        // writing the file failed.
        if (ex == null) return false;
        if (AudioRoomManager2.getInstance().isRoomJoined()) {
            CrashRecorder.INSTANCE.logEvent(ex.getMessage());
        }
        collectDeviceInfo(context);
        // 保存到本地
        saveCrashToFile(ex);
        return true;
    }

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 包装（wrap）当前默认的 UncaughtExceptionHandler，已包装过则不再重复包装。
     */
    public void wrapDefaultHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Checking the current default prevents a second wrapper on repeated calls. A handler set
        // after the wrapper, including one set by a later init, is not recognised and gets wrapped
        // again.
        if (current instanceof ChainedCrashHandler) return;
        Thread.setDefaultUncaughtExceptionHandler(new ChainedCrashHandler(current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 防腐层：系统组件异常静默吸收，不进 handleCrash，不退出应用
        if (isSystemCrash(ex)) {
            AppLogger.error(TAG, "ignored system crash", ex);
            try {
                SQLiteDatabase.releaseMemory();
            } catch (Throwable ignore) {
            }
            return;
        }
        boolean handled = handleCrash(ex);
        // Because handleCrash returns true for any non-null throwable, the previous handler runs
        // only when ex is null; every real crash ends in exitApp.
        if (!handled && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            SkwyCommonUtils.exitApp(context);
        }
    }

    /**
     * 链式包装的 UncaughtExceptionHandler：
     * 系统崩溃静默吸收；其他异常转交原 handler 走正常处理流程。
     */
    public static final class ChainedCrashHandler implements Thread.UncaughtExceptionHandler {
        public final Thread.UncaughtExceptionHandler next;

        public ChainedCrashHandler(Thread.UncaughtExceptionHandler next) {
            this.next = next;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Uses the same filter as the inner handler, so a system crash is absorbed before it
            // reaches next.
            if (isSystemCrash(ex)) {
                AppLogger.error(TAG, "ignored system crash (outer shield)", ex);
                try {
                    SQLiteDatabase.releaseMemory();
                } catch (Throwable ignore) {
                }
                return;
            }
            // 转交原 handler
            if (next != null) {
                next.uncaughtException(thread, ex);
            }
        }
    }
}
