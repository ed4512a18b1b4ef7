/*
 * Binds the "banner_sign" static-resource key to a list of SignBannerTable rows, stored through
 * the signBanner DAO taken from NewDbManager.INSTANCE's database on each getDao call.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.SignBannerTable;

import java.util.List;

/**
 * 签到中新增一些活动的启动图
 */
public class BannerSignBean extends StaticResourceBean.StaticResourceItem<List<SignBannerTable>> {
    @Override
    public String getStaticResourceType() {
        return "banner_sign";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().signBanner();
    }
}
