/*
 * Holds one post message entry (creation time, user info, a read flag and the post id) with
 * getters and setters only.
 */
package com.callerex.skwy.moment.bean;

import org.jetbrains.annotations.Nullable;

public final class PostSendMessageBean {
    /**
     * Primitive fields default to 0 and false when unset, while userInfo and postId may be null.
     */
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

    public final void setCreateTime(long time) {
        createTime = time;
    }

    public final void setPostId(@Nullable String id) {
        postId = id;
    }

    public final void setRead(boolean read) {
        isRead = read;
    }

    public final void setUserInfo(@Nullable MomentUserBean momentUserBean) {
        userInfo = momentUserBean;
    }

}
