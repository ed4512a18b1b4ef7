/*
 * Timed job that uploads recorded events through EventReporter2 whenever the reporter's config has
 * events enabled.
 */
package unnamed;

import android.content.Context;

public class UploadEventTask extends TimedJobManager.TimedJob {
    public Context context;
    public UploadEventTask(Context context) {
        this.context = context;
    }

    private boolean isUploadAllowed(){
        return EventReporter2.getInstance(context).getConfig().isEventEnabled();
    }
    @Override
    public String getKey() {
        return "100886";
    }

    /**
     * Any exception from the config check or the upload is logged and swallowed, so run never
     * throws.
     */
    @Override
    public void run() {
        try {
            if (isUploadAllowed()){
                AppLogger.info(context.getPackageName() + " begin upload event");
                EventReporter2.getInstance(context).uploadEvents();
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
    }
}
