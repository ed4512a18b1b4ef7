/*
 * Holds a user's verification flags as ints, where the value 1 means the condition holds, and
 * turns them into boolean checks. Each has* or is* method compares one flag with 1. The exception
 * is hasVerifyId, which first asks VerifyPermission whether the default scene requires the ID card
 * check at all. The class is Parcelable: writeToParcel writes the six int fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.callerex.skwy.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.callerex.skwy.db.table.VerifyConfigTable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.ProviderFactory;
import unnamed.VerifyPermission;

public final class AuthenticationUser implements Parcelable {
    private int userId;
    private int deviceChangeStatus;//是否识别到环境改变 1.识别到环境改变
    private int idCardCheckStatus;//是否实名认证 1.已实名验证
    private int realNameWhiteListStatus;//是否是白名单 1.是白名单
    private int phoneCheckStatus;//是否手机已绑定 1.已绑定
    private int livenessImgCheckState;//是否人脸认证 1.已认证账号
    /**
     * May stay null; toString prints it through string concatenation, so a null value shows as the
     * text null.
     */
    @Nullable
    private VerifyConfigTable sceneConfig;

    public AuthenticationUser() {
    }

    public final int getDeviceChangeStatus() {
        return deviceChangeStatus;
    }

    public final int getIdCardCheckStatus() {
        return idCardCheckStatus;
    }

    public final int getLivenessImgCheckState() {
        return livenessImgCheckState;
    }

    public final int getPhoneCheckStatus() {
        return phoneCheckStatus;
    }

    public final int getRealNameWhiteListStatus() {
        return realNameWhiteListStatus;
    }

    @Nullable
    public final VerifyConfigTable getSceneConfig() {
        return sceneConfig;
    }

    public final int getUserId() {
        return userId;
    }

    /**
     * 是否人脸验证
     */
    public final boolean hasFaceVerify() {
        // Only the exact value 1 counts; the default 0, or any other value the server sends, gives
        // false.
        return livenessImgCheckState == 1;
    }

    /**
     * 是否绑定手机
     */
    public final boolean hasMobileVerify() {
        // Looks only at phoneCheckStatus, with the same exact-1 rule as the other flag checks.
        return phoneCheckStatus == 1;
    }

    /**
     * 是否实名认证
     */
    public final boolean hasVerifyId() {
        // When VerifyPermission reports that the default scene, using the config it finds for that
        // scene key, does not require the ID card check, the user counts as verified whatever
        // idCardCheckStatus holds. For example, a status of 0 still returns true here. Only when
        // the check is required does the exact value 1 decide.
        if (!VerifyPermission.INSTANCE.isIdCardCheckRequired(VerifyPermission.DEFAULT_SCENE, VerifyPermission.INSTANCE.findConfigBySceneKey(VerifyPermission.DEFAULT_SCENE))) {
            return true;
        }
        return idCardCheckStatus == 1;
    }

    /**
     * 是否更换设备
     */
    public final boolean isDeviceChange() {
        // A status of 1 means a changed environment was detected; 0, the default, gives false.
        return deviceChangeStatus == 1;
    }

    /**
     * @return 是否为实名白名单用户
     */
    public final boolean isRealNameWhiteList() {
        return realNameWhiteListStatus == 1;
    }

    /**
     * @return 是否为实名白名单用户
     */
    public final boolean isWhiteList() {
        return realNameWhiteListStatus == 1;
    }

    public final void setDeviceChangeStatus(int deviceChangeStatus) {
        this.deviceChangeStatus = deviceChangeStatus;
    }

    public final void setIdCardCheckStatus(int idCardCheckStatus) {
        this.idCardCheckStatus = idCardCheckStatus;
    }

    public final void setLivenessImgCheckState(int livenessImgCheckState) {
        this.livenessImgCheckState = livenessImgCheckState;
    }

    public final void setPhoneCheckStatus(int phoneCheckStatus) {
        this.phoneCheckStatus = phoneCheckStatus;
    }

    public final void setRealNameWhiteListStatus(int realNameWhiteListStatus) {
        this.realNameWhiteListStatus = realNameWhiteListStatus;
    }

    public final void setSceneConfig(@Nullable VerifyConfigTable sceneConfig) {
        this.sceneConfig = sceneConfig;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    @NotNull
    @Override
    public String toString() {
        return "userId=" + userId +
                ", deviceChangeStatus=" + deviceChangeStatus +
                ", idCardCheckStatus=" + idCardCheckStatus +
                ", realNameWhiteListStatus=" + realNameWhiteListStatus +
                ", phoneCheckStatus=" + phoneCheckStatus +
                ", sceneConfig=" + sceneConfig;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // The write order is the parcel format. The Parcel constructor reads the same six ints in
        // the same sequence, so adding, removing or reordering a field must change both places
        // together, or values land in the wrong fields.
        parcel.writeInt(this.userId);
        parcel.writeInt(this.deviceChangeStatus);
        parcel.writeInt(this.idCardCheckStatus);
        parcel.writeInt(this.realNameWhiteListStatus);
        parcel.writeInt(this.phoneCheckStatus);
        parcel.writeInt(this.livenessImgCheckState);
    }

    public AuthenticationUser(@NotNull Parcel parcel) {
        // Runs the no-arg constructor first, then overwrites each field with the next int from the
        // parcel, in write order.
        this();
        this.userId = parcel.readInt();
        this.deviceChangeStatus = parcel.readInt();
        this.idCardCheckStatus = parcel.readInt();
        this.realNameWhiteListStatus = parcel.readInt();
        this.phoneCheckStatus = parcel.readInt();
        this.livenessImgCheckState = parcel.readInt();
    }

    @NotNull
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<AuthenticationUser> {
        @NotNull
        @Override
        public AuthenticationUser createFromParcel(@NotNull Parcel parcel) {
            return new AuthenticationUser(parcel);
        }

        @NotNull
        @Override
        public AuthenticationUser[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the Creator contract
            // expects for typed arrays.
            return new AuthenticationUser[size];
        }
    }
}
