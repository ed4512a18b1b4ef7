/*
 * Holds one batch of friend entries together with the fields hasMore, lastId, snapshotId and time
 * that travel with it. There are only getters and setters, with no checks. So friendList may be
 * null, and lastId, hasMore and time read 0 or false until they are set. The FriendInfoBean
 * entries are stored exactly as given.
 */
package com.callerex.skwy.friend.bean;

import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import java.util.List;

public class ApplyListBean {
    private List<FriendInfoBean> friendList;
    private boolean hasMore;
    private int lastId;
    private String snapshotId;
    private long time;

    public List<FriendInfoBean> getFriendList() {
        return friendList;
    }

    public int getLastId() {
        return lastId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public long getTime() {
        return time;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setFriendList(List<FriendInfoBean> friendList) {
        this.friendList = friendList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
