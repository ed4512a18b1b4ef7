/*
 * Ties resource key "gold_shop" to a list of GoldShopTable rows and stores them through the
 * goldShop DAO from NewDbManager's shared database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GoldShopTable;

import java.util.List;

/**
 * 金币商城
 */
public class GoldShopBean extends StaticResourceBean.StaticResourceItem<List<GoldShopTable>> {
    @Override
    public String getStaticResourceType() {
        return "gold_shop";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goldShop();
    }
}
