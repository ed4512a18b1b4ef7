/*
 * Holds one like on a post, with an optional time, a like id and the liking user, and can be sent
 * through Parcels. The fields go into the Parcel as a presence byte plus an optional long, then an
 * int, then a nested MomentUserBean, and the Parcel constructor reads them back in that same
 * order.
 */
package com.callerex.skwy.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MomentLikeBean implements Parcelable {

    public static final Creator<MomentLikeBean> CREATOR = new Creator<MomentLikeBean>() {
        @Override
        public MomentLikeBean createFromParcel(Parcel in) {
            return new MomentLikeBean(in);
        }

        @Override
        public MomentLikeBean[] newArray(int size) {
            return new MomentLikeBean[size];
        }
    };

    private Long createTime;
    private int likeId;
    private MomentUserBean user;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public MomentUserBean getUser() {
        return user;
    }

    public void setUser(MomentUserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "MomentLikeBean{" +
                "createTime=" + createTime +
                ", likeId=" + likeId +
                ", user=" + user +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte 0 means no time; byte 1 is followed by the time as a long.
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        dest.writeInt(this.likeId);
        dest.writeParcelable(this.user, flags);
    }

    public MomentLikeBean() {
    }

    public MomentLikeBean(Parcel in) {
        // The order must match writeToParcel exactly, or likeId and user would be read from the
        // wrong positions.
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        this.likeId = in.readInt();
        this.user = in.readParcelable(MomentUserBean.class.getClassLoader());
    }
}
