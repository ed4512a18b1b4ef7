/*
 * Single-method callback interface that receives an integer progress value.
 */
package unnamed;

public interface ProgressListener {

    /**
     * 进度回调
     */
    void onProgress(int progress);

}
