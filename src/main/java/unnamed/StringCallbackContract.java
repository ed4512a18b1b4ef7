/*
 * Pairs a callback that gets result text with or without a status and a BaseView2 view that shows
 * text or a send-code error number.
 */
package unnamed;

public interface StringCallbackContract {
    interface StringCallback {
        void onResult(String data, String status);
        void onSuccess(String data);
    }
    interface StringView extends BaseView2 {
        void showText(String text);
        void showSendCodeError(int code);
    }

}
