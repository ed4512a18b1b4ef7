/*
 * Holds five nullable properties, two strings for category and key, a title and two integers, each
 * read and written through a plain getter and setter. There is no validation and no defaults, so
 * every field is null until its setter runs.
 */
package com.callerex.skwy.theme.bean;

import org.jetbrains.annotations.Nullable;

public final class ThemeConfigItemBean {
    @Nullable
    private String category;
    @Nullable
    private Integer h;
    @Nullable
    private String key;
    @Nullable
    private String title;
    @Nullable
    private Integer w;

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @Nullable
    public final Integer getH() {
        return this.h;
    }

    @Nullable
    public final String getKey() {
        return this.key;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Integer getW() {
        return this.w;
    }

    /**
     * Each setter stores the argument exactly as given, so passing null clears the value and every
     * getter result needs a null check.
     */
    public final void setCategory(@Nullable String category) {
        this.category = category;
    }

    public final void setH(@Nullable Integer h) {
        this.h = h;
    }

    public final void setKey(@Nullable String key) {
        this.key = key;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setW(@Nullable Integer w) {
        this.w = w;
    }
}
