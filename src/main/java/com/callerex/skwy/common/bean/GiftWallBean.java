/*
 * Key "goods_wall" carries a single GiftWallTable value rather than a list; getDao returns the
 * giftWall DAO of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GiftWallTable;

/**
 * 礼物墙
 */
public class GiftWallBean extends StaticResourceBean.StaticResourceItem<GiftWallTable> {
    @Override
    public String getStaticResourceType() {
        return "goods_wall";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftWall();
    }
}
