package com.callerex.skwy.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Nullable3;
import unnamed.NonNull2;

/**
 * Every field may be null. Parcel writeString and readString carry null values through unchanged.
 */
public final class SelectCountryRegionBean implements Parcelable {
    @Nullable3
    private String en;
    @Nullable3
    private String cn;
    @Nullable3
    private String code;
    @Nullable3
    private String pinYinIndex;

    public SelectCountryRegionBean() {
    }

    @Nullable3
    public final String getCn() {
        return this.cn;
    }

    @Nullable3
    public final String getCode() {
        return this.code;
    }

    @Nullable3
    public final String getEn() {
        return this.en;
    }

    @Nullable3
    public final String getPinYinIndex() {
        return this.pinYinIndex;
    }

    public final void setCn(@Nullable3 String cn) {
        this.cn = cn;
    }

    public final void setCode(@Nullable3 String code) {
        this.code = code;
    }

    public final void setEn(@Nullable3 String en) {
        this.en = en;
    }

    public final void setPinYinIndex(@Nullable3 String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull2 Parcel parcel, int flags) {
        // Order is en, cn, code, pinYinIndex. It must match the reads in the Parcel constructor
        // exactly.
        parcel.writeString(this.en);
        parcel.writeString(this.cn);
        parcel.writeString(this.code);
        parcel.writeString(this.pinYinIndex);
    }

    /**
     * Reads in the same order writeToParcel wrote.
     */
    public SelectCountryRegionBean(@NonNull2 Parcel parcel) {
        this();
        this.en = parcel.readString();
        this.cn = parcel.readString();
        this.code = parcel.readString();
        this.pinYinIndex = parcel.readString();
    }

    /**
     * Android finds the Parcel creator by this exact field name.
     */
    @NonNull2
    public static final SelectCountryRegionBean.CREATOR CREATOR = new SelectCountryRegionBean.CREATOR();

    public static final class CREATOR implements Parcelable.Creator<SelectCountryRegionBean> {
        @NonNull2
        @Override
        public SelectCountryRegionBean createFromParcel(@NonNull2 Parcel parcel) {
            return new SelectCountryRegionBean(parcel);
        }

        @NonNull2
        @Override
        public SelectCountryRegionBean[] newArray(int size) {
            return new SelectCountryRegionBean[size];
        }
    }
}
