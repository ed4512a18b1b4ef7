/*
 * Binds key "goods_attr" to a list of GoodsAttrTable rows; getDao looks up the goodsAttr DAO in
 * NewDbManager's database on every call.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GoodsAttrTable;

import java.util.List;

/**
 * 礼物属性表
 */
public class GoodsAttrListBean extends StaticResourceBean.StaticResourceItem<List<GoodsAttrTable>> {
    @Override
    public String getStaticResourceType() {
        return "goods_attr";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().goodsAttr();
    }
}
