/*
 * Loads the room style store list by passing the callback directly to the shared
 * RoomStyleStoreBuilder instance.
 */
package unnamed;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStyleStoreSource implements StyleStoreContract.StyleLoader {
    @Override
    public void load(@NotNull ApiCallback<List<RoomStyleStoreUiItem>> callback) {
        // A null callback throws here, before any load starts.
        Intrinsics.checkNotNullParameter(callback, "callback");
        RoomStyleStoreBuilder.instance.loadShopGroups(callback);
    }
}
