/*
 * Uses resource key "label" for a list of GoodsLabelTable rows, which are stored through the
 * goodsLabel DAO from the database behind NewDbManager.INSTANCE.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GoodsLabelTable;

import java.util.List;

/**
 * 标签表
 */
public class GoodsLabelBean extends StaticResourceBean.StaticResourceItem<List<GoodsLabelTable>> {
    @Override
    public String getStaticResourceType() {
        return "label";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goodsLabel();
    }
}
