package com.callerex.skwy.theme.bean;

import unnamed.Nullable3;

/**
 * Every field is boxed and may be null when absent, so check getH and getW before unboxing them.
 * No field has a default value.
 */
public final class ThemeConfigItemBean {
    @Nullable3
    private String category;
    @Nullable3
    private Integer h;
    @Nullable3
    private String key;
    @Nullable3
    private String title;
    @Nullable3
    private Integer w;

    @Nullable3
    public final String getCategory() {
        return this.category;
    }

    @Nullable3
    public final Integer getH() {
        return this.h;
    }

    @Nullable3
    public final String getKey() {
        return this.key;
    }

    @Nullable3
    public final String getTitle() {
        return this.title;
    }

    @Nullable3
    public final Integer getW() {
        return this.w;
    }

    public final void setCategory(@Nullable3 String category) {
        this.category = category;
    }

    public final void setH(@Nullable3 Integer h) {
        this.h = h;
    }

    public final void setKey(@Nullable3 String key) {
        this.key = key;
    }

    public final void setTitle(@Nullable3 String title) {
        this.title = title;
    }

    public final void setW(@Nullable3 Integer w) {
        this.w = w;
    }
}
