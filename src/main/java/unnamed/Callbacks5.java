/*
 * Groups callback contracts as nested interfaces with no state. View actions extend BaseListener
 * and cover loading, messages, empty and list display, selection and refresh. Result callbacks
 * hand back ApiCallback handles for results, failures and list loads. Action listeners get start,
 * stop, command and tick events.
 */
package unnamed;

import java.util.List;

/**
 * 通过嵌套 interface 将回调分层归类。
 */
public interface Callbacks5 {

    interface ViewActions extends BaseListener {
        void showLoading();
        void hideLoading();
        void showMessage(String msg);
        void showErrorCode(int errorCode);
        void showEmpty();
        void showItems(List<String> items);
        void selectIndex(int index);
        void refresh();
    }

    interface ResultCallback {
        void onResult(int type, String message, ApiCallback<Object> callback);
        void onFailure(int errorCode, ApiCallback<Object> callback);
        void onListLoaded(ApiCallback<List<String>> callback);
        void onListRefreshed(ApiCallback<List<String>> callback);
    }

    interface ActionListener {
        void onStart();
        void onStop();
        void onCommand(int cmd, String data);
        void onTick(int time);
    }
}
