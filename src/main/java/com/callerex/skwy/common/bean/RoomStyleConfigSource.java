/*
 * Ties the resource type room_style to the roomDecorate DAO, with data typed as a list of
 * RoomDecorateTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RoomDecorateTable;
import java.util.List;

public class RoomStyleConfigSource extends StaticResourceBean.StaticResourceItem<List<RoomDecorateTable>> {
    @Override
    public String getStaticResourceType() {
        // Its version key is STATIC_RESOURCE_VERSION_room_style, which is separate from
        // room_style_shop.
        return "room_style";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomDecorate();
    }
}
