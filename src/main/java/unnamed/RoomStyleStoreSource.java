package unnamed;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;

public final class RoomStyleStoreSource implements RoomStyleStoreContract.StyleLoader {
    @Override
    public void load(@NonNull2 ApiCallback<List<RoomStyleStoreUiItem>> callback) {
        // Fails fast on a null callback before handing it to RoomStyleManager.
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleManager.INSTANCE.loadStyleStore(callback);
    }
}
