/*
 * Pairs one room tag with a selected flag, so a list of tags can mark which ones are chosen. The
 * tag is fixed once built, while the flag can be changed through setSelect. Equality and hashCode
 * cover both fields, so changing the flag also changes how an instance compares and hashes; change
 * it only while the instance is outside hash-based collections.
 */
package com.callerex.skwy.home.model;

import com.callerex.skwy.db.table.RoomTagTable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 房间类型 标签选择
 */
public final/* data*/ class RoomTypeTagSelect {
    @NotNull
    private final RoomTagTable.TagInfoBeansBean tagInfo;
    /**
     * The only mutable state here, and it takes part in equals and hashCode.
     */
    private boolean isSelect;

    public RoomTypeTagSelect(@NotNull RoomTagTable.TagInfoBeansBean tagInfo, boolean isSelect) {
        this.tagInfo = tagInfo;
        this.isSelect = isSelect;
    }

    /**
     * Each set bit in mask keeps this instance's value instead of the argument: bit 1 keeps the
     * tag and bit 2 keeps the flag. For example, mask 2 with isSelect false returns a copy that
     * has the new tag and the original flag.
     */
    public static RoomTypeTagSelect copy$default(RoomTypeTagSelect select, RoomTagTable.TagInfoBeansBean tagInfo, boolean isSelect, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            tagInfo = select.tagInfo;
        }
        if ((mask & 2) != 0) {
            isSelect = select.isSelect;
        }
        return select.copy(tagInfo, isSelect);
    }

    @NotNull
    public final RoomTagTable.TagInfoBeansBean getTagInfo() {
        return this.tagInfo;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @NotNull
    public final RoomTagTable.TagInfoBeansBean component1() {
        return tagInfo;
    }

    public final boolean component2() {
        return isSelect;
    }

    @NotNull
    public final RoomTypeTagSelect copy(@NotNull RoomTagTable.TagInfoBeansBean tagInfo, boolean isSelect) {
        return new RoomTypeTagSelect(tagInfo, isSelect);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomTypeTagSelect)) {
            return false;
        }
        RoomTypeTagSelect roomTypeTagSelect = (RoomTypeTagSelect) other;
        if (!Intrinsics.areEqual(tagInfo, roomTypeTagSelect.tagInfo)) {
            return false;
        }
        return isSelect == roomTypeTagSelect.isSelect;
    }

    @Override
    public int hashCode() {
        int result = tagInfo.hashCode();
        return (result * 31) + Boolean.hashCode(isSelect);
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomTypeTagSelect(tagInfo=" + tagInfo + ", isSelect=" + isSelect + ")";
    }
}
