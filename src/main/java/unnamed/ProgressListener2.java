/*
 * Callback contract for a long task: duration, title and message, overall and per-part progress,
 * the result, and status changes.
 */
package unnamed;

public interface ProgressListener2 {

    long getDuration();

    String getTitle();

    void setTitle(String title);

    String getMessage();

    void onProgress(float progress);

    void onPartProgress(int part, int progress);

    void onResult(int success);

    void onStatusChanged(int turbo_status);

}
