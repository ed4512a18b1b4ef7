/*
 * Holds an immutable set of three int values: a name resource id, a theme id and a background
 * resource id. Value methods derive from all three fields in the same order, and copies are always
 * new instances.
 */
package com.callerex.skwy.theme.model;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class Theme {
    private final int themeBgResId;
    private final int themeId;
    private final int themeNameResId;

    public Theme(int nameResId, int id, int bgResId) {
        this.themeNameResId = nameResId;
        this.themeId = id;
        this.themeBgResId = bgResId;
    }

    /**
     * Each set bit in mask keeps the current field and ignores the passed value: 1 keeps
     * themeNameResId, 2 keeps themeId, 4 keeps themeBgResId. For example, mask = 5 replaces only
     * themeId. obj is never read.
     */
    public static Theme copy$default(Theme theme, int nameResId, int id, int bgResId, int mask, Object obj) {
        if ((mask & 1) != 0) {
            nameResId = theme.themeNameResId;
        }
        if ((mask & 2) != 0) {
            id = theme.themeId;
        }
        if ((mask & 4) != 0) {
            bgResId = theme.themeBgResId;
        }
        return theme.copy(nameResId, id, bgResId);
    }

    public final int getThemeBgResId() {
        return this.themeBgResId;
    }

    public final int getThemeId() {
        return this.themeId;
    }

    public final int getThemeNameResId() {
        return this.themeNameResId;
    }

    public final int component1() {
        return this.themeNameResId;
    }

    public final int component2() {
        return this.themeId;
    }

    public final int component3() {
        return this.themeBgResId;
    }

    /**
     * Never modifies this instance. It returns a new Theme built from the three passed values, so
     * callers swap one field by passing the other two from the getters.
     */
    public final @NotNull
    Theme copy(int nameResId, int id, int bgResId) {
        return new Theme(nameResId, id, bgResId);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The checks run in the same field order as hashCode. Every field must match for two
        // themes to be equal, so equal themes always hash alike.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Theme)) {
            return false;
        }
        Theme theme = (Theme) obj;
        if (this.themeNameResId != theme.themeNameResId) {
            return false;
        }
        if (this.themeId != theme.themeId) {
            return false;
        }
        return this.themeBgResId == theme.themeBgResId;
    }

    @Override
    public int hashCode() {
        // Fields fold with multiplier 31, and int overflow wraps silently. For example, name 1, id
        // 2 and background 3 give (1*31+2)*31+3 = 1026.
        return (((this.themeNameResId * 31) + this.themeId) * 31) + this.themeBgResId;
    }

    @Override
    public @NotNull String toString() {
        return "Theme(themeNameResId=" + this.themeNameResId + ", themeId=" + this.themeId + ", themeBgResId=" + this.themeBgResId + ")";
    }
}
