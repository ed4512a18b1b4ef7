/*
 * Groups the roles of a style store screen: a loader that delivers RoomStyleStoreUiItem lists
 * through an ApiCallback, a view that shows a count and a possibly null list, and a refresher.
 */
package unnamed;

import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface StyleStoreContract {

    public interface StyleLoader {
        void load(@NotNull ApiCallback<List<RoomStyleStoreUiItem>> apiCallback);
    }

    public interface StyleStoreView extends BaseListener {
        void showStyleCount(int count);

        void showStyles(@Nullable List<? extends RoomStyleStoreUiItem> list);
    }

    public interface Refresher {
        void refresh();
    }
}
