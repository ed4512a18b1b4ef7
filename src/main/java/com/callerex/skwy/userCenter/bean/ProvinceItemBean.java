/*
 * A province entry for the city list that also supplies PinyinComparator, which orders any
 * CityItem by its index letter.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.Comparator;
import java.util.List;

import unnamed.CityListAdapter;

public class ProvinceItemBean implements CityListAdapter.CityItem {

    public String index;
    public String name;
    public List<CityItemBean> cityList;

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    //按索引字母排序，"@" 排最前，"#" 排最后
    public static class PinyinComparator implements Comparator<CityListAdapter.CityItem> {

        /**
         * Each index must be non-null because equals is called on it. Example: "@" vs "A" returns
         * -1, "#" vs "A" returns 1, "#" vs "@" returns 1, and "C" vs "A" falls to String.compareTo
         * and returns 2.
         */
        @Override
        public int compare(CityListAdapter.CityItem o1, CityListAdapter.CityItem o2) {
            //这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
            if (o1.getIndex().equals(o2.getIndex())) {
                return 0;
            } else if (o1.getIndex().equals("@")
                    || o2.getIndex().equals("#")) {
                return -1;
            } else if (o1.getIndex().equals("#")
                    || o2.getIndex().equals("@")) {
                return 1;
            } else {
                return o1.getIndex().compareTo(o2.getIndex());
            }
        }
    }

}
