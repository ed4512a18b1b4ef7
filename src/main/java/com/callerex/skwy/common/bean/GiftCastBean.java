/*
 * Static-resource item for key "goods_cast_list" whose payload is one GiftCastTable value, not a
 * list, stored through the giftCast DAO.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GiftCastTable;

/**
 * 预览列表
 */
public class GiftCastBean extends StaticResourceBean.StaticResourceItem<GiftCastTable> {
    @Override
    public String getStaticResourceType() {
        return "goods_cast_list";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftCast();
    }
}
