/*
 * Static-resource item for key "banner_integral", carrying a list of IntegralBannerTable rows that
 * are stored through the integralBanner DAO of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.IntegralBannerTable;

import java.util.List;

/**
 * 跳一跳游戏
 */
public class IntegralBannerBean extends StaticResourceBean.StaticResourceItem<List<IntegralBannerTable>> {
    @Override
    public String getStaticResourceType() {
        return "banner_integral";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().integralBanner();
    }
}
