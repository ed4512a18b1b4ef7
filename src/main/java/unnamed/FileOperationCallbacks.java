/*
 * Callback interfaces: a view listener for progress, coded messages and tagged data, and two
 * callbacks that report a status code with a result or a saved file.
 */
package unnamed;

import java.io.File;

public interface FileOperationCallbacks {
    interface ProgressListener extends BaseView2 {
        void onProgress(int id, int total);

        void onMessage(int code, String message);

        void onDataReceived(int msgWhat, int tag, Object data);
    }

    interface FileResultCallback {
        void onFileResult(int statusCode, File file, SimpleBase<String> result);
    }

    interface FileSavedCallback {
        void onFileSaved(int statusCode, File savedFile);
    }
}
