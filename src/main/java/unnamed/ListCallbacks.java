/*
 * Groups three callback interfaces for string lists: blacklist fetching with a callback, receiving
 * a list or an integer code, and loading users by ids.
 */
package unnamed;

import java.util.List;

public interface ListCallbacks {
    interface ListResultCallback {
        void fetchBlackList(List<String> list, BaseBeanCallback<Object> localCallback);
    }

    interface ListAndIntCallback extends BaseListener {
        void onListReceived(List<String> list);
        void onCodeReceived(int n);
    }

    interface ListConsumer {
        void loadUsersByIds(List<String> list);
    }
}
