/*
 * Room entity for one tag row keyed by the string tagId. Its columns are private fields, reached
 * only through the getter and setter pairs, and Room uses those accessors to read and write each
 * column.
 */
package com.callerex.skwy.db.table;

import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Entity
public class HomeVoiceTabTable {
    @Nullable
    private String tagColor;
    /**
     * Room makes this a NOT NULL key column, and the String starts as null, so tagId must be set
     * before the row is inserted.
     */
    @NonNull
    @PrimaryKey
    private String tagId;
    private int tagIndex;
    @Nullable
    private String tagName;
    private int tagParentId;
    private int tagShowType;

    public String getTagColor() {
        return tagColor;
    }

    public String getTagId() {
        return tagId;
    }

    public int getTagIndex() {
        return tagIndex;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagParentId() {
        return tagParentId;
    }

    public int getTagShowType() {
        return tagShowType;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagIndex(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagParentId(int tagParentId) {
        this.tagParentId = tagParentId;
    }

    public void setTagShowType(int tagShowType) {
        this.tagShowType = tagShowType;
    }
}
