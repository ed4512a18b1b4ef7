/*
 * Immutable Gson-mapped group of room users with a name, a count and a nullable list of
 * RoomGroupUser entries. The count is stored as given and is never compared with the list size.
 * getDisplayName builds the header label from the name and count, and only when the list has
 * entries. Equality and hashing cover all three fields.
 */
package com.callerex.skwy.voiceroom.dialog;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomUserGroup {

    @SerializedName("num")
    private final int num;

    @SerializedName("groupName")
    @NotNull
    private final String groupName;

    @SerializedName("list")
    @Nullable
    private final List<RoomGroupUser> list;

    public RoomUserGroup(@NotNull String groupName, @Nullable List<RoomGroupUser> list, int num) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.groupName = groupName;
        this.list = list;
        this.num = num;
    }

    /**
     * Mask bit 2 marks the list as omitted, so null is used; the group name and count are passed
     * through unchanged.
     */
    public RoomUserGroup(String groupName, List list, int num, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(groupName, (mask & 2) != 0 ? null : list, num);
    }

    @NotNull
    public final String getGroupName() {
        return groupName;
    }

    @Nullable
    public final List<RoomGroupUser> getList() {
        return list;
    }

    public final int getNum() {
        return num;
    }

    /**
     * Group name followed by the count, or an empty string when the group has no users.
     */
    @NotNull
    public final String getDisplayName() {
        // The empty string is chosen from the list alone, so a nonzero num still yields "" when
        // the list is null or empty. Otherwise, a group named "Mic" with num 3 gives "Mic(3)".
        List<RoomGroupUser> list = this.list;
        if (list == null || list.isEmpty()) {
            return "";
        }
        return this.groupName + '(' + this.num + ')';
    }

    @NotNull
    public final String component1() {
        return groupName;
    }

    @Nullable
    public final List<RoomGroupUser> component2() {
        return list;
    }

    public final int component3() {
        return num;
    }

    @NotNull
    public final RoomUserGroup copy(@NotNull String groupName, @Nullable List<RoomGroupUser> list, int num) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        return new RoomUserGroup(groupName, list, num);
    }

    /**
     * Mask bits 1, 2 and 4 pick groupName, list and num, respectively, from the source.
     */
    public static RoomUserGroup copy$default(RoomUserGroup roomUserGroup, String groupName, List list, int num, int mask, Object obj) {
        if ((mask & 1) != 0) {
            groupName = roomUserGroup.groupName;
        }
        if ((mask & 2) != 0) {
            list = roomUserGroup.list;
        }
        if ((mask & 4) != 0) {
            num = roomUserGroup.num;
        }
        return roomUserGroup.copy(groupName, list, num);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomUserGroup)) {
            return false;
        }
        RoomUserGroup roomUserGroup = (RoomUserGroup) obj;
        if (!Intrinsics.areEqual(this.groupName, roomUserGroup.groupName)) {
            return false;
        }
        // Delegates to the list's own equals, so for standard lists two groups match only when
        // their entries are pairwise equal under RoomGroupUser.equals and in the same order.
        if (!Intrinsics.areEqual(this.list, roomUserGroup.list)) {
            return false;
        }
        if (this.num != roomUserGroup.num) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int groupNameHash = this.groupName.hashCode();
        // A null list adds 0, which keeps hashing consistent with equals treating two null lists
        // as equal.
        int listHash = this.list == null ? 0 : this.list.hashCode();
        return (((groupNameHash * 31) + listHash) * 31) + this.num;
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomUserGroup(groupName=" + this.groupName + ", list=" + this.list + ", num=" + this.num + ')';
    }
}
