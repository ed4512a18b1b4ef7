/*
 * Maps the "face" resource key to a list of FaceTable rows, which are stored through the face DAO
 * of NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.FaceTable;

import java.util.List;

/**
 * 免费表情
 */
public class FaceBean extends StaticResourceBean.StaticResourceItem<List<FaceTable>> {
    @Override
    public String getStaticResourceType() {
        return "face";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().face();
    }
}
