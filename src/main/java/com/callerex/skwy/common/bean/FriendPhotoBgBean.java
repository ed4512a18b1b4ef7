/*
 * Ties the "friend_group_pic_new" resource key to a list of FriendPhotoBgTable rows; getDao
 * returns the friendPhotoBg DAO from the database held by NewDbManager.INSTANCE.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.FriendPhotoBgTable;

import java.util.List;

/**
 * 朋友圈背景图
 */
public class FriendPhotoBgBean extends StaticResourceBean.StaticResourceItem<List<FriendPhotoBgTable>> {
    @Override
    public String getStaticResourceType() {
        return "friend_group_pic_new";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().friendPhotoBg();
    }
}
