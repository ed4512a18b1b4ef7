package unnamed;

import com.callerex.skwy.theme.bean.RoomDecorateHotBean;
import com.callerex.skwy.theme.bean.RoomStyleInfo;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;
import com.callerex.skwy.theme.bean.UnlockRoomStyleBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each load forwards its callback to a remote API, so results arrive through the callback rather
 * than as a return value.
 */
public final class RoomStyleGatewayImpl implements RoomStyleGateway.RoomStyleCallbacks {
    @Override // unnamed.RoomStyleGateway.RoomStyleCallbacks
    public void loadRoomStyle(int i, @NotNull Callback2<RoomStyleInfo> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleApi.usePackage(i, callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallbacks
    public void loadGoodsNum(int i, @NotNull Callback2<List<GoodsNumInfoBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The id is sent along with the fixed arguments 1 and 0.
        GoodsApi.requestGoodsNumInfo(i, 1, 0, callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallbacks
    public void loadHotDecorate(@NotNull Callback2<RoomDecorateHotBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleApi.getEquityPurchaseLevelInfo(callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallbacks
    public void loadUnlockStyles(@NotNull Callback2<List<UnlockRoomStyleBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleApi.getEquityPurchaseLevels(callback);
    }

    @Override // unnamed.RoomStyleGateway.RoomStyleCallbacks
    public void loadStyleStore(@NotNull Callback2<List<RoomStyleStoreUiItem>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Unlike the other loads, this one goes through RoomStatus rather than a remote API class.
        RoomStatus.INSTANCE.getStyleStore(callback);
    }
}
