/*
 * Room entity mapping a URL name to its value, with one row per distinct urlName. The only
 * constructor takes both fields, and Room uses it to build the objects it reads.
 */
package com.callerex.skwy.db.table;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 功能:Url域名
 */
@Entity
public class HostUrlTable {
    @NonNull
    @PrimaryKey
    public String urlName;

    @Nullable
    public String urlValue;

    /**
     * urlValue may be null, but urlName is the key column and must not be.
     */
    public HostUrlTable(@NonNull String urlName, String urlValue) {
        this.urlName = urlName;
        this.urlValue = urlValue;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUrlValue() {
        return urlValue;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public void setUrlValue(String urlValue) {
        this.urlValue = urlValue;
    }
}
