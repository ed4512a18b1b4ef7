/*
 * Uploads the stored client events each time the job runs. The enabled flag is checked on every
 * run.
 */
package unnamed;

import android.content.Context;

/** Timed job that uploads the stored client events while events are enabled. */
public class EventUploadTask extends TimedJobManager.TimedJob {

    public Context context;

    public EventUploadTask(Context context) {
        this.context = context;
    }

    @Override
    public String getKey() {
        return "100886";
    }

    @Override
    public void run() {
        try {
            // The config is read afresh on each run, so turning events off stops the uploads
            // without removing the job.
            if (EventReporter2.getInstance(context).getConfig().isEventEnabled()) {
                EventReporter2.getInstance(context).uploadEvents();
                AppLogger.info(context.getPackageName() + " event begin upload");
            }
        } catch (Exception e) {
            AppLogger.error("fail to send event data. " + e);
        }
    }
}
