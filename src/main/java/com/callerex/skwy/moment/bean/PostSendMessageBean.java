package com.callerex.skwy.moment.bean;

import org.jetbrains.annotations.Nullable;

/**
 * Notice tied to a post. createTime is 0 and isRead is false until set. userInfo and postId may be
 * null.
 */
public final class PostSendMessageBean {
    private long createTime;
    @Nullable
    private MomentUserBean userInfo;

    private boolean isRead;
    @Nullable
    private String postId;
    public final long getCreateTime() {
        return createTime;
    }

    @Nullable
    public final String getPostId() {
        return postId;
    }

    @Nullable
    public final MomentUserBean getUserInfo() {
        return userInfo;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final void setCreateTime(long j) {
        createTime = j;
    }

    public final void setPostId(@Nullable String str) {
        postId = str;
    }

    public final void setRead(boolean z) {
        isRead = z;
    }

    public final void setUserInfo(@Nullable MomentUserBean momentUserBean) {
        userInfo = momentUserBean;
    }

}
