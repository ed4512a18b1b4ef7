/*
 * Static-resource item for key "entrance", stored through the actionEnter DAO; on each version
 * update it first passes the old and new versions to WonderfulActivitiesReadView.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.ActionEnterTable;
import com.callerex.skwy.main.view.WonderfulActivitiesReadView;

/**
 * 精彩活动（入口）
 */
public class ActivityOpenBean extends StaticResourceBean.StaticResourceItem<ActionEnterTable> {
    @Override
    public String getStaticResourceType() {
        return "entrance";
    }

    @Override
    public void updateVersion(String newVersion) {
        // getLastVersion is read before super.updateVersion runs, so the view is given the value
        // from before this update.
        WonderfulActivitiesReadView.showIfVersionChanged(getLastVersion(), newVersion);
        super.updateVersion(newVersion);
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().actionEnter();
    }
}
