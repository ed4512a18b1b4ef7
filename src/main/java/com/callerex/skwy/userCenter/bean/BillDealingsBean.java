/*
 * A page of bill records: a total and a list of entries, each with the other user and int revenue
 * and cost worths.
 */
package com.callerex.skwy.userCenter.bean;

import com.callerex.skwy.login.bean.UserInfo;
import java.util.List;

public class BillDealingsBean {
    /**
     * total stands apart from list, which can be null; nothing here links them.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private UserInfo toUser;
        private int revenueWorth;
        private int costWorth;

        public UserInfo getToUser() {
            return toUser;
        }

        public int getRevenueWorth() {
            return revenueWorth;
        }

        public int getCostWorth() {
            return costWorth;
        }
    }
}
