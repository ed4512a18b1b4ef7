/*
 * Read-only visit summary: a total count plus the last visitor, whose nested record holds a VIP
 * flag, a hidden-access flag, a level list and a picture.
 */
package com.callerex.skwy.vip.bean;

import com.callerex.skwy.login.bean.UserLevelBean;

import java.util.List;

public class VisitInfoBean {
    private int totalVisitNum;
    /**
     * lastVisitor stays null unless given a value, so callers check it before reading its fields.
     */
    private VisitInfoBean.LastVisitorBean lastVisitor;

    public int getTotalVisitNum() {
        return totalVisitNum;
    }

    public VisitInfoBean.LastVisitorBean getLastVisitor() {
        return lastVisitor;
    }

    public static class LastVisitorBean {
        private boolean vipState;
        private boolean accessHidden;
        /**
         * levelList is returned as held, not copied, and may be null.
         */
        private List<UserLevelBean> levelList;
        private String headPic;

        public boolean getVipState() {
            return vipState;
        }

        public boolean getAccessHidden() {
            return accessHidden;
        }

        public List<UserLevelBean> getLevelList() {
            return levelList;
        }

        public String getHeadPic() {
            return headPic;
        }
    }
}
