package com.callerex.skwy.theme.bean;

import unnamed.Nullable3;

/**
 * Each field can be null. A null select is not the same as false, and a null type is not zero.
 */
public final class ThemeIconTypeBean {
    @Nullable3
    private ThemeConfigItemBean iconType;
    @Nullable3
    private String name;
    @Nullable3
    private Boolean select;
    @Nullable3
    private Integer type;

    @Nullable3
    public final ThemeConfigItemBean getIconType() {
        return this.iconType;
    }

    @Nullable3
    public final String getName() {
        return this.name;
    }

    @Nullable3
    public final Boolean getSelect() {
        return this.select;
    }

    @Nullable3
    public final Integer getType() {
        return this.type;
    }

    public final void setIconType(@Nullable3 ThemeConfigItemBean iconType) {
        this.iconType = iconType;
    }

    public final void setName(@Nullable3 String name) {
        this.name = name;
    }

    public final void setSelect(@Nullable3 Boolean select) {
        this.select = select;
    }

    public final void setType(@Nullable3 Integer type) {
        this.type = type;
    }
}
