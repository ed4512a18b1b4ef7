/*
 * Runs a report task, then stores the current time under a key that depends on the task's type.
 * The task and context are set through the setters or public fields before run is called.
 */
package unnamed;

import android.content.Context;

public class ReportRunnable implements Runnable {
    public ReportTask task;
    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setTask(ReportTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any Exception is logged here and not rethrown, so run never throws it to the calling
        // thread.
        try {
            if (task != null) {
                task.execute();
            }
            // This log line is written even when the task is null.
            AppLogger.info("begin read and send perf / event");
            // Remember when this kind of report was last uploaded
            if (task instanceof DataCodec) {
                PrefsHelper
                        .getInstance(context)
                        .putLong("sp_client_report_status", "event_last_upload_time", System.currentTimeMillis());
            } else if (task instanceof PerfReportTask) {
                PrefsHelper
                        .getInstance(context)
                        .putLong("sp_client_report_status", "perf_last_upload_time", System.currentTimeMillis());
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
    }
}
