/*
 * Static-resource item whose key is "list_switch" and whose payload is a list of FuncSwitchTable
 * rows, stored through the funcSwitch DAO that NewDbManager's database supplies.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.FuncSwitchTable;

import java.util.List;

/**
 * 功能配置表
 * <p>
 * 进行一些功能性的设置
 * </p>
 */
public class FuncSwitchBean extends StaticResourceBean.StaticResourceItem<List<FuncSwitchTable>> {
    @Override
    public String getStaticResourceType() {
        return "list_switch";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().funcSwitch();
    }
}
