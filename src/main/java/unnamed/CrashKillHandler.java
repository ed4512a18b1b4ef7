/*
 * Makes an uncaught exception end the current process: it kills the process by its own pid at
 * once, then scans the running processes for the entry with that pid and issues the same kill
 * again when that process name differs from the application package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class CrashKillHandler implements Thread.UncaughtExceptionHandler {
public Application application;
public CrashKillHandler(Application app) {
    this.application = app;
}

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Process.killProcess(Process.myPid());
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
            if (processInfo.pid != Process.myPid()) {
                continue;
            }
            if (!application.getPackageName().equals(processInfo.processName)) {
                Process.killProcess(Process.myPid());
            }
            break;
        }
    }
}
