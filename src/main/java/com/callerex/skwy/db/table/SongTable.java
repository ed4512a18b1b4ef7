/*
 * Room entity for songs tied to a user id, with name, singer and path. Equality and hashing use
 * only the generated id.
 */
package com.callerex.skwy.db.table;

import androidx.annotation.Nullable;
import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity
public class SongTable {

    /**
     * A boxed Long, so a null id before insert lets Room generate one.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    @Nullable
    private String name;

    @Nullable
    private String singer;

    @Nullable
    private String path;

    private int userId;

    @Override
    public boolean equals(@Nullable Object obj) {

        if (obj instanceof SongTable) {
            return this.id.equals(((SongTable) obj).id);
        }

        return false;
    }

    public Long getId() {
        return id;
    }

    /**
     * Concatenating with "" means the result is never null: a null name becomes the text "null".
     * getPath and getSinger behave the same way.
     */
    public String getName() {
        return "" + name;
    }

    public String getPath() {
        return "" + path;
    }

    public String getSinger() {
        return "" + singer;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Uses the low 32 bits of id, consistent with equals comparing ids.
     */
    @Override
    public int hashCode() {
        return id.intValue();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
