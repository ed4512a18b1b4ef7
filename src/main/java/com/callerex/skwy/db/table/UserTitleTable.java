/*
 * Room entity storing a title string per user id; Room reaches the private fields through the
 * getter and setter pairs.
 */
package com.callerex.skwy.db.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class UserTitleTable {
    /**
     * Boxed Long: a null id lets Room generate one on insert, while a set id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private int userId;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
