/*
 * Static-resource item for key "goods", a list of GoodsTable rows stored through the goods DAO of
 * NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GoodsTable;

import java.util.List;

/**
 * 物品表信息
 */
public class GoodsBean extends StaticResourceBean.StaticResourceItem<List<GoodsTable>> {
    @Override
    public String getStaticResourceType() {
        return "goods";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goods();
    }
}
