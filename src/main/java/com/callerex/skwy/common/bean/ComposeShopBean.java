/*
 * Static-resource item keyed "compose_shop": its payload is a list of ComposeShopTable rows, and
 * getDao returns the composeShop DAO from the shared NewDbManager database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.ComposeShopTable;

import java.util.List;

/**
 * 合成商城
 */
public class ComposeShopBean extends StaticResourceBean.StaticResourceItem<List<ComposeShopTable>> {
    @Override
    public String getStaticResourceType() {
        return "compose_shop";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().composeShop();
    }



}
