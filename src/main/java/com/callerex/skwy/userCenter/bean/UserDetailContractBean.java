/*
 * One contract row of the user detail list, carrying a pit record and a contract record, sorted
 * under item type 1002 with data type 2.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.bussinessModel.api.bean.UserContractInfoBean;
import com.callerex.skwy.userCenter.bean.resp.ContractPitBean;

public class UserDetailContractBean implements UserDetailItem {
    public ContractPitBean pitData;
    public UserContractInfoBean contractData;

    @Override
    public Short getItemType() {
        return ITEM_TYPE_CONTRACT;
    }

    @Override
    public Short getDataType() {
        return DATA_TYPE_DATA;
    }
}
