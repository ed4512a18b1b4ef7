/*
 * Ties the resource type room_style_shop to the roomStyleShop DAO, with data typed as a list of
 * RoomStyleShopTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RoomStyleShopTable;
import java.util.List;

public class RoomDecorateStoreSource extends StaticResourceBean.StaticResourceItem<List<RoomStyleShopTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_room_style_shop.
        return "room_style_shop";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomStyleShop();
    }
}
