/*
 * Ties the resource type gift_section to the giftSection DAO, with data typed as a list of
 * GiftSectionTable rows.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.GiftSectionTable;
import java.util.List;

public class SourceGiftSection extends StaticResourceBean.StaticResourceItem<List<GiftSectionTable>> {
    @Override
    public String getStaticResourceType() {
        // The saved-version key becomes STATIC_RESOURCE_VERSION_gift_section.
        return "gift_section";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().giftSection();
    }
}
