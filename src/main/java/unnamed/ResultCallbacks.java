/*
 * Declares callbacks that report a string result and a success flag; one adds an error code and a
 * URL.
 */
package unnamed;

public interface ResultCallbacks {

    interface ExtendedCallback extends BaseView2 {
        void onResultWithCode(String result, boolean isSuccess, int errorCode);

        void onDone(String url, boolean isSuccess);
    }

    interface SimpleCallback {
        void onResult(String result, boolean isSuccess);
    }
}
