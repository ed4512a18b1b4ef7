/*
 * Wraps a list of UserInfoRespBean entries, which getList returns as it is.
 */
package com.callerex.skwy.voiceroom.bean.resp;

import java.util.List;

public class UserInfoPageRespBean {
    private List<UserInfoRespBean> list;

    public List<UserInfoRespBean> getList() {
        return list;
    }
}
