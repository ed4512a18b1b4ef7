package unnamed;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStyleStoreSource implements RoomStyleStoreContract.StyleLoader {
    @Override
    public void load(@NotNull ApiCallback<List<RoomStyleStoreUiItem>> callback) {
        // Fails fast on a null callback before handing it to RoomStyleManager.
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleManager.INSTANCE.loadStyleStore(callback);
    }
}
