/*
 * Static-resource item keyed "lucky_house" with no table behind it: its payload type is Object and
 * getDao returns null.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.voiceroom.view.IntegralReadView;

/**
 * <p>
 * 跳一跳的更新信息
 * </p>
 */
public class IntegralUpdateBean extends StaticResourceBean.StaticResourceItem<Object> {

    @Override
    public String getStaticResourceType() {
        return "lucky_house";
    }

    @Override
    public void updateVersion(String newVersion) {
        // Passes the old and new versions to IntegralReadView before super.updateVersion runs.
        IntegralReadView.checkVersionUpdate(getLastVersion(), newVersion);
        super.updateVersion(newVersion);
    }

    @Override
    public BaseDao getDao() {
        return null;
    }
}
