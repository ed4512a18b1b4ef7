package unnamed;

import java.util.List;

/**
 * Callback shapes for string-list results, delivered alone or alongside an int.
 */
public interface ListCallbacks {
    interface ListResultCallback {
        void handleList(List<String> list, ApiCallback<Object> localCallback);
    }

    interface ListAndIntCallback extends BaseListener {
        void onListResult(List<String> list);
        void onIntResult(int n);
    }

    interface ListConsumer {
        void acceptList(List<String> list);
    }
}
