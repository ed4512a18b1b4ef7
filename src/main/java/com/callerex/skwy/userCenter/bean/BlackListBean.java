/*
 * A page of blocked users with public mutable fields: a total, and per user an id, name, picture
 * and surfing text.
 */
package com.callerex.skwy.userCenter.bean;

import java.util.List;

public class BlackListBean {
    public int total;
    public List<BlackItemBean> list;

    public static class BlackItemBean {
        public int userId;
        public String nickName;
        public String headPic;
        public String surfing;
    }
}
