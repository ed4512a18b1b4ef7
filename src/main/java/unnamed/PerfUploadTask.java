/*
 * Timed job under a fixed key that has the shared EventReporter2 instance upload performance data
 * when its config enables perf reporting.
 */
package unnamed;

import android.content.Context;

public class PerfUploadTask extends TimedJobManager.TimedJob {
    
    public Context context;
    public PerfUploadTask(Context context) {
        this.context = context;
    }
    
    @Override
    public String getKey() {
        return "100887";
    }
    
    private boolean isPerfEnabled() {
        return EventReporter2.getInstance(context).getConfig().isPerfEnabled();
    }
    
    @Override
    public void run() {
        // An exception from the config check or from the upload is logged and swallowed, so the
        // timed job does not fail.
        try {
            if (isPerfEnabled()) {
                EventReporter2.getInstance(context).uploadPerf();
                AppLogger.info(context.getPackageName() + " perf begin upload");
            }
        } catch (Exception e) {
            AppLogger.error("fail to send perf data. " + e);
        }
    }
}
