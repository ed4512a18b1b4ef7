/*
 * Implements the room-style callback operations by forwarding each one to a static request helper,
 * the goods API or the store-builder singleton. The supplied ApiCallback receives the response.
 * Each method first checks its callback with Kotlin's checkNotNullParameter, so a null callback
 * throws before any request starts.
 */
package unnamed;

import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStyleGatewayImpl implements RoomStyleGateway.RoomStyleCallback {
    @Override // unnamed.RoomStyleGateway.RoomStyleCallback
    public void useStylePackage(int styleId, @NotNull ApiCallback<RoomStyleInfo> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleRequests.usePackage(styleId, callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallback
    public void buyStyle(int goodsId, @NotNull ApiCallback<List<GoodsNumInfoBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Requests goods count info for goodsId with the fixed extra arguments 1 and 0.
        GoodsApi.requestGoodsNumInfo(goodsId, 1, 0, callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallback
    public void loadHotDecorate(@NotNull ApiCallback<RoomDecorateHotBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleRequests.getEquityPurchaseLevelInfo(callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallback
    public void unlockStyles(@NotNull ApiCallback<List<UnlockRoomStyleBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleRequests.getEquityPurchaseLevels(callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallback
    public void loadStyleStore(@NotNull ApiCallback<List<RoomStyleStoreUiItem>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Store groups come from the shared RoomStyleStoreBuilder instance rather than a direct
        // request.
        RoomStyleStoreBuilder.instance.loadGroups(callback);
    }
}
