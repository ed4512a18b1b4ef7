/*
 * Holds one post: its id, author, text, media strings, mentioned users, time, location and several
 * int codes. It is a plain getter/setter bean in which only getUser adds logic, by creating an
 * empty author on first read.
 */
package com.callerex.skwy.moment.bean;

import java.util.List;

public class MomentPostBean {

    /**
     * Media entries are kept as plain strings, and MomentPostsListBean counts them to pick a
     * layout.
     */
    private List<String> contentMedias;
    private String contentText;
    private Long createTime;
    /**
     * Primitive doubles, so an unset location reads as 0.0 rather than null.
     */
    private double latitude;
    private int limit;
    private double longitude;
    private List<MentionAtUserBean> mentionList;
    private String postId;
    private int postState;
    private int type;
    private MomentUserBean user;
    private String userIdInRange;


    public List<String> getContentMedias() {
        return contentMedias;
    }

    public String getContentText() {
        return contentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLimit() {
        return limit;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<MentionAtUserBean> getMentionList() {
        return mentionList;
    }

    public String getPostId() {
        return postId;
    }

    public int getPostState() {
        return postState;
    }

    public int getType() {
        return type;
    }

    /**
     * Creates and keeps an empty MomentUserBean when none is set, so callers never get null here.
     * toString reads the field directly and can still print null.
     */
    public MomentUserBean getUser() {
        if (user == null) {
            user = new MomentUserBean();
        }
        return user;
    }

    public String getUserIdInRange() {
        return userIdInRange;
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

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMentionList(List<MentionAtUserBean> mentionList) {
        this.mentionList = mentionList;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostState(int postState) {
        this.postState = postState;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    public void setUserIdInRange(String userIdInRange) {
        this.userIdInRange = userIdInRange;
    }

    /**
     * Mentions, location and userIdInRange are left out of this text.
     */
    @Override
    public String toString() {
        return "MomentPostBean{" +
                "postId='" + postId + '\'' +
                ", user=" + user +
                ", type=" + type +
                ", contentText='" + contentText + '\'' +
                ", contentMedias=" + contentMedias +
                ", createTime=" + createTime +
                ", limit=" + limit +
                ", postState=" + postState +
                '}';
    }
}
