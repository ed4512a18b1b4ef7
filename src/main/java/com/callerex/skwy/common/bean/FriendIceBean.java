/*
 * Static-resource item for key "emoticon_list", carrying a list of FriendIceTable rows and storing
 * them through the friendIce DAO in NewDbManager's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.FriendIceTable;

import java.util.List;

/**
 * 表情冰山
 */
public class FriendIceBean extends StaticResourceBean.StaticResourceItem<List<FriendIceTable>> {
    @Override
    public String getStaticResourceType() {
        return "emoticon_list";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().friendIce();
    }
}
