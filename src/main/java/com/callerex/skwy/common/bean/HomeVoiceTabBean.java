/*
 * Maps resource key "voice_classify" to a list of HomeVoiceTabTable rows and stores them through
 * the homeVoiceTab DAO supplied by NewDbManager.INSTANCE's database.
 */
package com.callerex.skwy.common.bean;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.dao.BaseDao;
import com.callerex.skwy.db.table.HomeVoiceTabTable;

import java.util.List;

/**
 * 首页语音房标签
 */
public class HomeVoiceTabBean extends StaticResourceBean.StaticResourceItem<List<HomeVoiceTabTable>> {
    @Override
    public String getStaticResourceType() {
        return "voice_classify";
    }

    @Override
    public BaseDao getDao() {
        return NewDbManager.INSTANCE.getDb().homeVoiceTab();
    }
}
