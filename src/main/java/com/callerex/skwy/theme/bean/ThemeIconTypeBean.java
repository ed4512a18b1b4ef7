/*
 * Pairs a name, a selection flag and an integer type with a nested ThemeConfigItemBean. All values
 * are nullable and are exposed through plain getters and setters with no checks.
 */
package com.callerex.skwy.theme.bean;

import org.jetbrains.annotations.Nullable;

public final class ThemeIconTypeBean {
    /**
     * The nested item is held by reference, so later changes the caller makes to that object show
     * through getIconType.
     */
    @Nullable
    private ThemeConfigItemBean iconType;
    @Nullable
    private String name;
    /**
     * This is a boxed Boolean, so null is a third state besides true and false, and unboxing it
     * directly would throw.
     */
    @Nullable
    private Boolean select;
    @Nullable
    private Integer type;

    @Nullable
    public final ThemeConfigItemBean getIconType() {
        return this.iconType;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Boolean getSelect() {
        return this.select;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setIconType(@Nullable ThemeConfigItemBean iconType) {
        this.iconType = iconType;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setSelect(@Nullable Boolean select) {
        this.select = select;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
