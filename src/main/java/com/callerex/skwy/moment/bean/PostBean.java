package com.callerex.skwy.moment.bean;

import java.util.ArrayList;

public class PostBean {
    private PostDetailBean post;
    private ArrayList<MomentCommentBean> comments;
    private String likes;
    private int commentsCount;

    public PostDetailBean getPost() {
        return post;
    }

    public ArrayList<MomentCommentBean> getComments() {
        return comments;
    }

    public String getLikes() {
        return likes;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
