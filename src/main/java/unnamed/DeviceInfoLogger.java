/*
 * Starts a background thread named device-info-looper that logs the string from
 * ThreadDumper.dumpThreads under the "optmize" tag every ten seconds.
 */
package unnamed;

import android.util.Log;

// 设备信息日志类
public class DeviceInfoLogger {

    public static final long logIntervalMs = 10000;

    public static void startLogging() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // An interrupt only breaks out of the inner loop, and the outer loop enters it
                    // again, so the thread never stops.
                    try {
                        while (true) {
                            String msg = ThreadDumper.dumpThreads();
                            Log.d("optmize", msg);
                            Thread.sleep(logIntervalMs);
                        }
                    } catch (InterruptedException e) {
                        // interruptions are ignored and logging continues
                    }
                }
            }
        }, "device-info-looper").start();
    }
}
