/*
 * Holds no logic of its own: it pairs key "game" with a list of GameConfigTable rows and stores
 * them through the gameConfig DAO of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GameConfigTable;

import java.util.List;

/**
 * 游戏配置类
 */
public class GameConfigLogic extends StaticResourceBean.StaticResourceItem<List<GameConfigTable>> {
    @Override
    public String getStaticResourceType() {
        return "game";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().gameConfig();
    }
}
