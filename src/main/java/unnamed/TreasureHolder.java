/*
 * Wraps a single GoodsTable row as one holder object.
 */
package unnamed;

import com.callerex.skwy.db.table.GoodsTable;

public class TreasureHolder {
    public GoodsTable treasure;

    public TreasureHolder(GoodsTable treasureBean) {
        treasure = treasureBean;
    }
}
