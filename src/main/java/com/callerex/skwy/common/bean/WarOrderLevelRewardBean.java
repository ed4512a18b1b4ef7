/*
 * Ties the resource type battle_level_reward to the warOrderLevelReward DAO, with data typed as a
 * list of WarOrderLevelRewardTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.WarOrderLevelRewardTable;
import java.util.List;

public class WarOrderLevelRewardBean extends StaticResourceBean.StaticResourceItem<List<WarOrderLevelRewardTable>> {
    @Override
    public String getStaticResourceType() {
        // The type string differs from the class name; the key is
        // STATIC_RESOURCE_VERSION_battle_level_reward.
        return "battle_level_reward";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().warOrderLevelReward();
    }
}
