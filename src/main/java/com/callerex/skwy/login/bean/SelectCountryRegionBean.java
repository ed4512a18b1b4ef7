/*
 * Holds one selectable country or region entry as four nullable strings and makes it Parcelable,
 * so it can be passed between Android components. writeToParcel writes en, cn, code and
 * pinYinIndex in that order. The Parcel constructor, reached through CREATOR, reads them back in
 * the same order. The two must change together, or values end up in the wrong fields.
 */
package com.callerex.skwy.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SelectCountryRegionBean implements Parcelable {
    @Nullable
    private String en;
    @Nullable
    private String cn;
    @Nullable
    private String code;
    @Nullable
    private String pinYinIndex;

    public SelectCountryRegionBean() {
    }

    @Nullable
    public final String getCn() {
        return this.cn;
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final String getEn() {
        return this.en;
    }

    @Nullable
    public final String getPinYinIndex() {
        return this.pinYinIndex;
    }

    public final void setCn(@Nullable String cn) {
        this.cn = cn;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setEn(@Nullable String en) {
        this.en = en;
    }

    public final void setPinYinIndex(@Nullable String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Parcel.writeString accepts null, so any of the four fields may be unset and will read
        // back as null.
        parcel.writeString(this.en);
        parcel.writeString(this.cn);
        parcel.writeString(this.code);
        parcel.writeString(this.pinYinIndex);
    }

    public SelectCountryRegionBean(@NotNull Parcel parcel) {
        // Runs the no-arg constructor, then fills each field from the next string in the parcel,
        // in write order.
        this();
        this.en = parcel.readString();
        this.cn = parcel.readString();
        this.code = parcel.readString();
        this.pinYinIndex = parcel.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling this type.
     */
    @NotNull
    public static final SelectCountryRegionBean.CREATOR CREATOR = new SelectCountryRegionBean.CREATOR();

    public static final class CREATOR implements Parcelable.Creator<SelectCountryRegionBean> {
        @NotNull
        @Override
        public SelectCountryRegionBean createFromParcel(@NotNull Parcel parcel) {
            return new SelectCountryRegionBean(parcel);
        }

        @NotNull
        @Override
        public SelectCountryRegionBean[] newArray(int size) {
            // Returns an array of the given length filled with nulls.
            return new SelectCountryRegionBean[size];
        }
    }
}
