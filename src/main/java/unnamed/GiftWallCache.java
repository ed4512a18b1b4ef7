package unnamed;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.GiftWallTable;

import java.util.List;

/**
 * The gift-wall sections (default, notify and high-notify gifts) of the "goods_wall" static
 * resource. The table is read from the database on every call, so a resource update is seen at
 * once; a missing table gives null sections.
 */
public final class GiftWallCache {
    private static final GiftWallCache INSTANCE = new GiftWallCache();

    private GiftWallCache() {
    }

    public static GiftWallCache getInstance() {
        return INSTANCE;
    }

    private GiftWallTable getTable() {
        List<GiftWallTable> tables = NewDbManager.INSTANCE.getDb().giftWall().queryAll();
        return tables == null || tables.isEmpty() ? null : tables.get(0);
    }

    public List<GiftWallTable.GiftWallItemData> getDefaultGifts() {
        GiftWallTable table = getTable();
        return table == null ? null : table.getBaseGiftList();
    }

    public List<GiftWallTable.GiftWallItemData> getNotifyGifts() {
        GiftWallTable table = getTable();
        return table == null ? null : table.getNotifyGiftList();
    }

    public List<GiftWallTable.GiftWallItemData> getHighNotifyGifts() {
        GiftWallTable table = getTable();
        return table == null ? null : table.getHighGiftList();
    }
}
