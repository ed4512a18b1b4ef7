/*
 * Static-resource item for key "background", holding a single BackgroundTable value that is stored
 * through the background DAO of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.BackgroundTable;

public class BackgroundResourceBean extends StaticResourceBean.StaticResourceItem<BackgroundTable> {

    @Override
    public String getStaticResourceType() {
        return "background";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().background();
    }


}
