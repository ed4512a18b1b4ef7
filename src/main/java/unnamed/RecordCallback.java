/*
 * Receives the finished recording's file path and its length once recording ends.
 */
package unnamed;

public interface RecordCallback {
    //录音回调
    void onRecordFinished(String audioPath, int audioTimeLength);

}
