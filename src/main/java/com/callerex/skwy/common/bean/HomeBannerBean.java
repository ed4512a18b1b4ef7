/*
 * Static-resource item keyed "banner" carrying a list of HomeBannerTable rows; getDao returns the
 * homeBanner DAO from NewDbManager's shared database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.HomeBannerTable;

import java.util.List;

/**
 * 首页Banner图表
 */
public class HomeBannerBean extends StaticResourceBean.StaticResourceItem<List<HomeBannerTable>> {
    @Override
    public String getStaticResourceType() {
        return "banner";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().homeBanner();
    }
}
