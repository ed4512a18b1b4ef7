/*
 * Forwards results and errors from loadShopGroups unchanged to the wrapped callback. Unlike
 * StoreItemsCallback, it passes a null list through without a check.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;

public final class StoreItemsDelegateCallback extends Callback2<List<RoomStyleStoreUiItem>> {
    public final Callback2<List<RoomStyleStoreUiItem>> callback;

    public StoreItemsDelegateCallback(Callback2<List<RoomStyleStoreUiItem>> callBack) {
        this.callback = callBack;
    }

    @Override
    public void onError(ApiException apiException) {
        this.callback.onError(apiException);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(List<RoomStyleStoreUiItem> list) {
        this.callback.onSuccess((List<RoomStyleStoreUiItem>) list);
    }
}
