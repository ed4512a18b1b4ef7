/*
 * Wraps one pending contract record as a user detail list item, reporting fixed data type 2 and
 * item type 1007 whatever the wrapped record holds.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.userCenter.bean.resp.ContractWaitProcessBean;

public class ContractApplyItemBean implements UserDetailItem{

    public ContractWaitProcessBean processBean;



    public ContractApplyItemBean(ContractWaitProcessBean processBean) {
        this.processBean = processBean;
    }

    @Override
    public Short getDataType() {
        return (short) 2;
    }

    @Override
    public Short getItemType() {
        return (short) 1007;
    }
}
