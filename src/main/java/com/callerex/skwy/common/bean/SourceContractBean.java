/*
 * Ties the resource type contract to the contract DAO, with data typed as a list of ContractTable
 * rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.ContractTable;
import java.util.List;

public class SourceContractBean extends StaticResourceBean.StaticResourceItem<List<ContractTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_contract.
        return "contract";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().contract();
    }
}
