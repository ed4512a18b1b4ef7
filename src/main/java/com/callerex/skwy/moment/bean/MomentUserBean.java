/*
 * Holds a user's id, nickname and head path for moment data and can be sent through Parcels,
 * nested inside the comment and like beans. createBySelf builds one from the self user kept by
 * UserManager.
 */
package com.callerex.skwy.moment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.callerex.skwy.login.bean.User;

import unnamed.UserManager;

public class MomentUserBean implements Parcelable {

    public static final Creator<MomentUserBean> CREATOR = new Creator<MomentUserBean>() {
        @Override
        public MomentUserBean createFromParcel(Parcel in) {
            return new MomentUserBean(in);
        }

        @Override
        public MomentUserBean[] newArray(int size) {
            return new MomentUserBean[size];
        }
    };

    private int userId;
    private String nickName;
    private String headPath;

    /**
     * Copies the id, nickname and head picture from UserManager's self user. If there is none, it
     * returns a bean with userId 0 and null strings rather than null.
     */
    public static MomentUserBean createBySelf() {
        MomentUserBean userBean = new MomentUserBean();
        UserManager instance = UserManager.getInstance();
        User selfUser = instance.getSelfUser();
        if (selfUser != null) {
            userBean.userId = selfUser.userId;
            userBean.nickName = selfUser.getNickName();
            userBean.headPath = selfUser.getHeadPic();
        }
        return userBean;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "MomentUserBean{" +
                "userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", headPath='" + headPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes an int, a string and a string; the Parcel constructor reads them in the same order,
     * so any new field must be added to both at matching positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.headPath);
    }

    public MomentUserBean() {
    }

    public MomentUserBean(Parcel in) {
        this.userId = in.readInt();
        this.nickName = in.readString();
        this.headPath = in.readString();
    }
}
