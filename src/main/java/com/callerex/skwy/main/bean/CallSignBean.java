/*
 * Groups three read-only parts: a ReturnPackageBean limit record, a ReturnPackageResourceBean with
 * entrance and price data, and the list of day items. Any of them may be null.
 */
package com.callerex.skwy.main.bean;

import java.util.List;

public class CallSignBean {
    private ReturnPackageBean returnPackageId;
    private ReturnPackageResourceBean returnBagResourceInfoBean;
    private List<CallSignItemBean> dailySignAndUserInfoBeans;

    public ReturnPackageBean getReturnPackageId() {
        return returnPackageId;
    }

    public ReturnPackageResourceBean getReturnBagResourceInfoBean() {
        return returnBagResourceInfoBean;
    }

    public List<CallSignItemBean> getDailySignAndUserInfoBeans() {
        return dailySignAndUserInfoBeans;
    }
}
