/*
 * Wraps a feed post with its likes and comments and tells a multi-type list adapter which layout
 * to use. getItemType inspects the post's media list through getPost, so a missing post is
 * replaced by an empty one instead of failing.
 */
package com.callerex.skwy.moment.bean;

import java.util.List;

import unnamed.MultiItem;

public class MomentPostsListBean implements MultiItem, com.chad.library.adapter.base.entity.MultiItemEntity {


    private List<MomentCommentBean> comments;
    private List<MomentLikeBean> likes;
    private MomentPostBean post;


    /**
     * No media (a null or empty list) gives KEY_MOMENT_TEXT (1), exactly one gives
     * KEY_MOMENT_SINGLE_IMAGE (2), and two or more give KEY_MOMENT_MORE_IMAGE (3); three media
     * strings therefore return 3.
     */
    @Override
    public int getItemType() {
        if (getPost().getContentMedias() == null || getPost().getContentMedias().size() == 0) {
            return KEY_MOMENT_TEXT;
        }
        if (getPost().getContentMedias().size() == 1) {
            return KEY_MOMENT_SINGLE_IMAGE;
        }
        return KEY_MOMENT_MORE_IMAGE;
    }


    public static final int KEY_MOMENT_TEXT = 1;
    public static final int KEY_MOMENT_SINGLE_IMAGE = 2;
    public static final int KEY_MOMENT_MORE_IMAGE = 3;

    public List<MomentCommentBean> getComments() {
        return comments;
    }

    public List<MomentLikeBean> getLikes() {
        return likes;
    }

    /**
     * Lazily creates and keeps an empty post, so getItemType works on a bean built without one.
     */
    public MomentPostBean getPost() {
        if (post == null) {
            this.post = new MomentPostBean();
        }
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

    @Override
    public String toString() {
        return "MomentPostsListBean{" +
                "post=" + post +
                ", likes=" + likes +
                ", comments=" + comments +
                '}';
    }
}
