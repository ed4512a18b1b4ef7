/*
 * Plain city entry whose public index and name fields are returned as they are, to meet the city
 * list adapter's item contract.
 */
package com.callerex.skwy.userCenter.bean;

import unnamed.CityListAdapter;

public class CityItemBean implements CityListAdapter.CityItem {
    public String index;
    public String name;

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }
}
