/*
 * A background task that deletes the sud/mgp/clog folder under the app's files directory. It
 * reports any failure to ExceptionLogger rather than throwing.
 */
package unnamed;

import java.io.File;

public class CacheLogCleaner implements Runnable {

    @Override
    public void run() {
        try{
            // Any exception here is caught below, including one from an unset context or a failed
            // delete, so run never throws.
            File filesDir = AppContextHolder3.getContext().getFilesDir();
            File clogDir = new File(filesDir, "sud/mgp/clog");
            FileUtils.deleteDir(clogDir);
        }catch (Exception e){
            e.printStackTrace();
            ExceptionLogger.logException(e, new StringBuilder().append("ReportCacheCLogTask error:"), "ReportCacheCLogTask");
        }
    }
}
