/*
 * Maps resource key "gift" to a list of GiftTable rows, stored through the gift DAO from
 * NewDbManager.INSTANCE's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GiftTable;

import java.util.List;

/**
 * 礼物
 */
public class GiftListBean extends StaticResourceBean.StaticResourceItem<List<GiftTable>> {
    @Override
    public String getStaticResourceType() {
        return "gift";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().gift();
    }
}
