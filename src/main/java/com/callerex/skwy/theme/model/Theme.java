package com.callerex.skwy.theme.model;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Immutable value of three ints. Equality and hashing use all three fields, so two instances with
 * the same values are interchangeable as map keys.
 */
public final class Theme {
    private final int themeBgResId;
    private final int themeId;
    private final int themeNameResId;

    public Theme(int i, int i2, int i3) {
        this.themeNameResId = i;
        this.themeId = i2;
        this.themeBgResId = i3;
    }

    /**
     * Each set bit in i4 keeps the current field and ignores the passed value: 1 keeps
     * themeNameResId, 2 keeps themeId, 4 keeps themeBgResId. For example, i4 = 5 replaces only
     * themeId. obj is never read.
     */
    public static Theme copy$default(Theme theme, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 1) != 0) {
            i = theme.themeNameResId;
        }
        if ((i4 & 2) != 0) {
            i2 = theme.themeId;
        }
        if ((i4 & 4) != 0) {
            i3 = theme.themeBgResId;
        }
        return theme.copy(i, i2, i3);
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

    public final @NotNull
    Theme copy(int i, int i2, int i3) {
        return new Theme(i, i2, i3);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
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
        // Folds the fields with multiplier 31 in constructor order, so (1, 2, 3) hashes to
        // (1*31+2)*31+3 = 1026. Overflow wraps silently.
        return (((this.themeNameResId * 31) + this.themeId) * 31) + this.themeBgResId;
    }

    @Override
    public @NotNull String toString() {
        return "Theme(themeNameResId=" + this.themeNameResId + ", themeId=" + this.themeId + ", themeBgResId=" + this.themeBgResId + ")";
    }
}
