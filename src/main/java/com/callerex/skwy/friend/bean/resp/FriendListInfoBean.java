/*
 * Wraps a friend list and a time value; reading the list drops any entry that has no user.
 */
package com.callerex.skwy.friend.bean.resp;

import java.util.ArrayList;
import java.util.List;

public class FriendListInfoBean {

    private List<FriendInfoBean> friendList;
    private long time;

    /**
     * A null or empty list comes back as the stored object itself. Otherwise each call builds a
     * new ArrayList holding only the entries whose getUser() is non-null, so edits to that result
     * leave the stored list unchanged.
     */
    public List<FriendInfoBean> getFriendList() {
        if (friendList == null || friendList.size() == 0) {
            return friendList;
        } else {
            List<FriendInfoBean> temp = new ArrayList<>();
            for (FriendInfoBean bean : friendList) {
                if (bean.getUser() != null) {
                    temp.add(bean);
                }
            }
            return temp;
        }
    }

    public long getTime() {
        return time;
    }

    public void setFriendList(List<FriendInfoBean> friendList) {
        this.friendList = friendList;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
