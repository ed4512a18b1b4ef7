/*
 * Completes each request at once through onSuccess, with an empty string or a new empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EmptyRequestHandler implements DataContract.DataLoadCallback {
    @Override
    public void requestData(ApiCallback requestCallback) {
        requestCallback.onSuccess("");
    }

    @Override
    public void onListLoaded(ApiCallback<List<Object>> requestCallback) {
        // A new list per call, so one caller's changes never reach another's result.
        requestCallback.onSuccess(new ArrayList<>());
    }

    @Override
    public void onListRefreshed(ApiCallback<List<Object>> requestCallback) {
        requestCallback.onSuccess(new ArrayList<>());
    }
}
