/*
 * Passes store groups from RoomStyleStoreBuilder.loadGroups to the wrapped callback, and forwards
 * errors unchanged. A successful result must be a non-null list.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreItemsCallback extends Callback2<List<RoomStyleStoreUiItem>> {

    public final Callback2<List<RoomStyleStoreUiItem>> callback;

    public StoreItemsCallback(Callback2<List<RoomStyleStoreUiItem>> callBack) {
        this.callback = callBack;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(List<RoomStyleStoreUiItem> list) {
        // A null list throws here and never reaches the wrapped callback.
        Intrinsics.checkNotNullParameter(list, "t");
        callback.onSuccess((List<RoomStyleStoreUiItem>) list);
    }

    @Override
    public void onError(ApiException e) {
        this.callback.onError(e);
    }
}
