/*
 * Static-resource item keyed "gold_shop_section", whose payload is a list of GoldShopSectionTable
 * rows saved through the goldShopSection DAO that NewDbManager.INSTANCE's database provides.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GoldShopSectionTable;

import java.util.List;

/**
 * 金币商城板块
 */
public class GoldShopSectionBean extends StaticResourceBean.StaticResourceItem<List<GoldShopSectionTable>> {
    @Override
    public String getStaticResourceType() {
        return "gold_shop_section";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goldShopSection();
    }

}
