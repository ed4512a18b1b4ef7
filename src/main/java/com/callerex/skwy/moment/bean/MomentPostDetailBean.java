/*
 * Groups one post with its comment and like lists as a plain holder with no logic; any of the
 * three may be null until it is set.
 */
package com.callerex.skwy.moment.bean;

import java.util.List;

public class MomentPostDetailBean {

    private List<MomentCommentBean> comments;
    private List<MomentLikeBean> likes;
    private MomentPostBean post;


    public List<MomentCommentBean> getComments() {
        return comments;
    }

    public List<MomentLikeBean> getLikes() {
        return likes;
    }

    public MomentPostBean getPost() {
        return post;
    }

    public void setComments(List<MomentCommentBean> comments) {
        this.comments = comments;
    }

    public void setLikes(List<MomentLikeBean> likes) {
        this.likes = likes;
    }

    public void setPost(MomentPostBean post) {
        this.post = post;
    }
}
