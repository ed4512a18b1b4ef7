/*
 * Groups three callbacks: one receives a string list and a count, one an int result, one loads a
 * list for an event.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface RoomListCallbacks {
    interface ListCallback extends BaseView2 {
        void onListReceived(@NotNull List<String> items);
        void onCountReceived(int count);
    }

    interface ResultCallback {
        void onResult(int result);
    }

    interface ListLoadCallback {
        void loadList(int event, @NotNull ApiCallback<List<String>> callback);
    }
}
