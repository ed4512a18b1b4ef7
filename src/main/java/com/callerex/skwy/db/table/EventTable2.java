package com.callerex.skwy.db.table;

import androidx.room.PrimaryKey;
import androidx.annotation.Nullable;
import androidx.room.Entity;

@Entity
public class EventTable2 {
    @Nullable
    public String jsonStr;
    public int state;
    /**
     * Private, so Room reads and writes it through get_id and set_id.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;

    public EventTable2(String json) {
        this.jsonStr = json;
    }

    public EventTable2() {

    }

    public String getJsonStr() {
        return this.jsonStr;
    }

    public int getState() {
        return this.state;
    }

    public long get_id() {
        return this._id;
    }

    public boolean needUpdate() {
        return this.state == 1;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public void uploaded() {
        this.state = 1;
    }
}
