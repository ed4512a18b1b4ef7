/*
 * Deletes a download task's target file and decides whether a task should be cached; shouldCache
 * returns the task's filenameFromResponse flag and treats a null flag as true.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import com.liulishuo.okdownload.OkDownload;

public class CacheFileHelper {
   public final ThreadParkRegistry lock = new ThreadParkRegistry();

   /**
    * A null target file and a file that does not exist are both no-ops; only an existing file that
    * cannot be removed raises IOException.
    */
   public void deleteFile(DownloadTask2 task) throws IOException {
      File outputFile = task.getTargetFile();
      if (outputFile == null) {
         return;
      }
      if (outputFile.exists() && !outputFile.delete()) {
         throw new IOException("Delete file failed!");
      }
   }

   public boolean shouldCache(DownloadTask2 task) {
      OkDownload.with().outputStreamFactory().getClass();
      Boolean fromResponse = task.filenameFromResponse;
      return fromResponse != null ? fromResponse.booleanValue() : true;
   }
}
