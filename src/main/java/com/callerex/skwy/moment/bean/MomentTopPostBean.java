/*
 * Holds the top post of a MomentListBean, with its id, author, text, media strings and time, as
 * plain getters and setters.
 */
package com.callerex.skwy.moment.bean;

import java.util.List;

public class MomentTopPostBean {

    private List<String> contentMedias;

    private String contentText;

    private Long createTime;

    private String postId;

    private MomentUserBean user;

    public List<String> getContentMedias() {
        return contentMedias;
    }

    public String getContentText() {
        return contentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * Unlike MomentPostBean.getUser, this returns null when no user is set.
     */
    public MomentUserBean getUser() {
        return user;
    }

    public void setContentMedias(List<String> contentMedias) {
        this.contentMedias = contentMedias;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }
}
