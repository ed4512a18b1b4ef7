/*
 * Carries a list of feed entries together with one separate top post, each held in its own bean
 * type.
 */
package com.callerex.skwy.moment.bean;

import java.util.List;

public class MomentListBean {

    private List<MomentPostsListBean> posts;
    private MomentTopPostBean topPost;

    public List<MomentPostsListBean> getPosts() {
        return posts;
    }

    public MomentTopPostBean getTopPost() {
        return topPost;
    }

    public void setPosts(List<MomentPostsListBean> posts) {
        this.posts = posts;
    }

    public void setTopPost(MomentTopPostBean topPost) {
        this.topPost = topPost;
    }
}
