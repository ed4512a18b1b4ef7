/*
 * Room entity for banner rows keyed by a string id that the caller supplies. Each row holds a
 * picture, a target link, an order index, a state and a time. The fields are public and are also
 * exposed through plain getters and setters.
 */
package com.callerex.skwy.db.table;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Entity
public class IntegralBannerTable {

    @NonNull
    @PrimaryKey
    public String id;
    public int index;
    @Nullable
    public String pic;
    public int state;
    @Nullable
    public String targetUrl;
    public int time;

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getPic() {
        return pic;
    }

    public int getState() {
        return state;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public int getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
