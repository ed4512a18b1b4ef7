/*
 * Ties key "noble_emoticon" to a list of FaceNobleTable rows; getDao returns the faceNoble DAO
 * from NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.FaceNobleTable;

import java.util.List;

/**
 * 贵族表情
 */
public class NobleFaceBean extends StaticResourceBean.StaticResourceItem<List<FaceNobleTable>> {

    @Override
    public String getStaticResourceType() {
        return "noble_emoticon";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().faceNoble();
    }

}
