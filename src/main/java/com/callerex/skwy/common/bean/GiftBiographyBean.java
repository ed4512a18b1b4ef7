/*
 * Uses the resource key "goods_lock" for a list of GiftBiographyTable rows; getDao looks up the
 * giftBiography DAO from NewDbManager's database on each call.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GiftBiographyTable;

import java.util.List;

/**
 * 主播详情 - 主播大传
 */
public class GiftBiographyBean extends StaticResourceBean.StaticResourceItem<List<GiftBiographyTable>> {
    @Override
    public String getStaticResourceType() {
        return "goods_lock";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftBiography();
    }
}
