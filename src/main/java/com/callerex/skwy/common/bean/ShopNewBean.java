/*
 * Registers the goods_shop type with untyped Object data and no DAO.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.dao.BaseDao;

public class ShopNewBean extends StaticResourceBean.StaticResourceItem<Object> {
    @Override
    public String getStaticResourceType() {
        return "goods_shop";
    }

    @Override
    public BaseDao getDao() {
        // Null here, so callers of getDao must allow for it.
        return null;
    }
}
