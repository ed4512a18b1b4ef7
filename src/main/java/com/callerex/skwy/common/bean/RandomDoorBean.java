/*
 * Ties the resource type voice_random_v2 to the randomDoor DAO, with data typed as a list of
 * RandomDoorTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.RandomDoorTable;
import java.util.List;

public class RandomDoorBean extends StaticResourceBean.StaticResourceItem<List<RandomDoorTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_voice_random_v2.
        return "voice_random_v2";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().randomDoor();
    }
}
