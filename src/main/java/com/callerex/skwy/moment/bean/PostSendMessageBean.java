package com.callerex.skwy.moment.bean;

import unnamed.Nullable3;

/**
 * Notice tied to a post. createTime is 0 and isRead is false until set. userInfo and postId may be
 * null.
 */
public final class PostSendMessageBean {
    private long createTime;
    @Nullable3
    private MomentUserBean userInfo;

    private boolean isRead;
    @Nullable3
    private String postId;
    public final long getCreateTime() {
        return createTime;
    }

    @Nullable3
    public final String getPostId() {
        return postId;
    }

    @Nullable3
    public final MomentUserBean getUserInfo() {
        return userInfo;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final void setCreateTime(long j) {
        createTime = j;
    }

    public final void setPostId(@Nullable3 String str) {
        postId = str;
    }

    public final void setRead(boolean z) {
        isRead = z;
    }

    public final void setUserInfo(@Nullable3 MomentUserBean momentUserBean) {
        userInfo = momentUserBean;
    }

}
