/*
 * A list row holding a post, its comments and likes lists, and a comment count; every field except
 * post has a setter. writeToParcel writes the whole object as one JSON string, and CREATOR parses
 * it back through GsonUtils. Every field the JSON conversion includes therefore crosses the parcel
 * together.
 */
package com.callerex.skwy.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.GsonUtils;
import unnamed.ListItem;

/**
 * A post row of a user's post list (item type 104) with its comments and likes. It is parcelled as
 * its JSON text.
 */
public class PostBean implements ListItem, Parcelable {
    private PostDetailBean post;
    private ArrayList<MomentCommentBean> comments;
    private ArrayList<MomentLikeBean> likes;
    private int commentsCount;
    /** Picked in the post list's batch-delete mode; list state only, never serialized. */
    private transient boolean itemSelect;

    public static final Creator<PostBean> CREATOR = new Creator<PostBean>() {
        @Override
        public PostBean createFromParcel(Parcel in) {
            // Reads exactly one string, matching the single writeString in writeToParcel; any
            // extra write there needs a matching read here, in the same order.
            return GsonUtils.fromJson(in.readString(), PostBean.class);
        }

        @Override
        public PostBean[] newArray(int size) {
            return new PostBean[size];
        }
    };

    @Override
    public int getItemType() {
        // 104 sets this row apart from the head row (101) and the limit line (103).
        return 104;
    }

    public PostDetailBean getPost() {
        return post;
    }

    public ArrayList<MomentCommentBean> getComments() {
        return comments;
    }

    public void setComments(ArrayList<MomentCommentBean> comments) {
        this.comments = comments;
    }

    public ArrayList<MomentLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<MomentLikeBean> likes) {
        this.likes = likes;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public boolean isItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    /**
     * Set separately from comments, so it can differ from comments.size().
     */
    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the JSON of the current state, so the selection flag and any later setter changes
        // are captured at the moment of writing.
        dest.writeString(GsonUtils.toJsonString(this));
    }
}
