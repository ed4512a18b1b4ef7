/*
 * Stores the fetched style URL in RoomStyleManager on success. Errors leave it unset, so a later
 * prefetchStyleUrl asks again.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public final class StyleUrlCallback extends Callback2<String> {
    @Override
    public void onError(ApiException apiException) {
    }

    @Override
    public void onSuccess(String url) {
        RoomStyleManager.setStyleUrl(url);
    }
}
