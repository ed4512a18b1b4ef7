/*
 * Read-only pair of a like count and its upper limit; nothing in the class assigns either field.
 */
package com.callerex.skwy.friend.bean;

public class FriendNumBean {
    private int likeNum;
    private int likeMaxNum;

    public int getLikeNum() {
        return likeNum;
    }

    public int getLikeMaxNum() {
        return likeMaxNum;
    }
}
