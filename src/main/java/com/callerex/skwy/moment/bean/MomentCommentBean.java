/*
 * Holds one comment on a post (its id, creation time, text, a state code, the author and a second
 * user, toUser) and can be sent through Android Parcels. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, with a presence byte before the optional time. CREATOR
 * is how Android rebuilds instances from that data.
 */
package com.callerex.skwy.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentCommentBean implements Parcelable {

    /**
     * Parcelable factory that Android uses to rebuild comments; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<MomentCommentBean> CREATOR = new Creator<MomentCommentBean>() {
        @Override
        public MomentCommentBean createFromParcel(Parcel in) {
            return new MomentCommentBean(in);
        }

        @Override
        public MomentCommentBean[] newArray(int size) {
            return new MomentCommentBean[size];
        }
    };

    private String commentId;
    /**
     * Boxed, so it may be null; the parcel code writes it behind a presence flag.
     */
    private Long createTime;
    private String commentText;
    private int state;
    private MomentUserBean user;
    private MomentUserBean toUser;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    public MomentUserBean getToUser() {
        return toUser;
    }

    public void setToUser(MomentUserBean toUser) {
        this.toUser = toUser;
    }

    @Override
    public String toString() {
        return "MomentCommentBean{" +
                "commentId=" + commentId +
                ", createTime=" + createTime +
                ", commentText='" + commentText + '\'' +
                ", state=" + state +
                ", user=" + user +
                ", toUser=" + toUser +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        // Parcel has no null long, so byte 0 marks a missing time and byte 1 is followed by the
        // value; a time of 5 writes 1 and then 5.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeString(this.commentText);
        dest.writeInt(this.state);
        // Nested users are written as Parcelables, and the constructor reads them back in the same
        // order using MomentUserBean's class loader.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.toUser, flags);
    }

    public MomentCommentBean() {
    }

    public MomentCommentBean(Parcel in) {
        this.commentId = in.readString();
        // Reads the presence byte written by writeToParcel; any nonzero byte means a long follows.
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.commentText = in.readString();
        this.state = in.readInt();
        this.user = in.readParcelable(MomentUserBean.class.getClassLoader());
        this.toUser = in.readParcelable(MomentUserBean.class.getClassLoader());
    }
}
