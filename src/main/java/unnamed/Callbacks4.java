/*
 * Groups three nested callback contracts: a message listener extending BaseView2, a query callback
 * handing off an ApiCallback<String>, and a record callback.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface Callbacks4 {

    interface MessageListener extends BaseView2 {

        void onMessage(@NotNull String message, long delay);

        void onCode(int code);
    }

    interface QueryCallback {

        void onQueryResult(long clientTime, int code, @NotNull ApiCallback<String> callback);
    }

    interface RecordCallback {

        void onRecord(long clientTime, int code);
    }
}
