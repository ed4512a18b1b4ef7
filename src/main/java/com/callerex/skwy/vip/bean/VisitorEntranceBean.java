package com.callerex.skwy.vip.bean;

import java.util.List;

/**
 * The visitor entrance: the visit summary and the entrance texts per entry type.
 */
public class VisitorEntranceBean {
    private VisitInfoBean visitInfo;
    private List<TextInfoBean> textInfoList;

    public VisitInfoBean getVisitInfo() {
        return visitInfo;
    }

    public List<TextInfoBean> getTextInfoList() {
        return textInfoList;
    }
}
