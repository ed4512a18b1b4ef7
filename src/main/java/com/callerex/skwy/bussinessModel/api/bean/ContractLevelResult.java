/*
 * Wraps a string-keyed map of contract level lists; it is null until filled.
 */
package com.callerex.skwy.bussinessModel.api.bean;

import java.util.List;
import java.util.Map;

public class ContractLevelResult {
    private Map<String,List<ContractLevelInfoBean>> levelMap;

    public Map<String,List<ContractLevelInfoBean>> getLevelMap() {
        return levelMap;
    }
}
