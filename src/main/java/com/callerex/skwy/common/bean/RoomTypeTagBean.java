/*
 * Ties the resource type voice_type_v3_section to the roomTag DAO, with data typed as a list of
 * RoomTagTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RoomTagTable;
import java.util.List;

public class RoomTypeTagBean extends StaticResourceBean.StaticResourceItem<List<RoomTagTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_voice_type_v3_section.
        return "voice_type_v3_section";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().roomTag();
    }
}
