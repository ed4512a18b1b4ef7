/*
 * Groups two callback contracts: download cancel and progress reporting, and a named event
 * carrying four integers.
 */
package unnamed;

public interface ChatCallbacks {
    interface DownloadCallback extends BaseView2 {
        void onCancel();

        void onProgress(int progress);
    }

    interface ProgressCallback {
        void onEvent(String event, int arg1, int arg2, int arg3, int arg4);
    }
}
