/*
 * Immutable snapshot of a recommendation-list screen. It holds the loaded UserInfo list, a sex
 * filter, a role id, a loading flag and the time of the last load. A holder never mutates an
 * instance; it builds a new state through copy or copy$default, replacing only some fields. The
 * no-argument constructor yields every default at once. equals and hashCode cover all five fields.
 */
package com.callerex.skwy.main.viewmodel;

import com.callerex.skwy.login.bean.UserInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindCPState {
    @NotNull
    private final List<UserInfo> loadedRecommendList;
    private final int filterSex;
    private final int roleId;
    private final boolean isLoading;
    private final long lastLoadTime;

    /**
     * 31 is binary 11111, so all five mask bits are set. That gives an empty list, filterSex 2,
     * roleId 0, isLoading false and lastLoadTime 0.
     */
    public FindCPState() {
        this(null, 0, 0, false, 0L, 31, null);
    }

    // each set bit of mask keeps the current value of that field
    public static FindCPState copy$default(FindCPState state, List list, int filterSex, int roleId, boolean isLoading,
            long lastLoadTime, int mask, Object marker) {
        // Example: mask 9 (bits 1 and 8) keeps the list and isLoading from state and takes
        // filterSex, roleId and lastLoadTime from the arguments. The marker argument is never
        // read.
        return state.copy((mask & 1) != 0 ? state.loadedRecommendList : list,
                (mask & 2) != 0 ? state.filterSex : filterSex,
                (mask & 4) != 0 ? state.roleId : roleId, (mask & 8) != 0 ? state.isLoading : isLoading,
                (mask & 0x10) != 0 ? state.lastLoadTime : lastLoadTime);
    }

    public final int getFilterSex() {
        return filterSex;
    }

    public final long getLastLoadTime() {
        return lastLoadTime;
    }

    @NotNull
    public final List<UserInfo> getLoadedRecommendList() {
        return loadedRecommendList;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final int getRoleId() {
        return roleId;
    }

    public FindCPState(@NotNull List<? extends UserInfo> loadedRecommendList, int filterSex, int roleId,
            boolean isLoading, long lastLoadTime) {
        // The cast only changes the element type; the same list reference is kept, so the state
        // shares that list with whoever passed it in.
        this.loadedRecommendList = (List<UserInfo>) loadedRecommendList;
        this.filterSex = filterSex;
        this.roleId = roleId;
        this.isLoading = isLoading;
        this.lastLoadTime = lastLoadTime;
    }

    // each set bit of mask replaces that argument with its default value
    public FindCPState(List list, int filterSex, int roleId, boolean isLoading, long lastLoadTime, int mask,
            DefaultConstructorMarker marker) {
        // Defaults differ per field, and filterSex falls back to 2 rather than 0. The isLoading
        // test is written the other way round but still keeps the argument only when bit 8 is
        // clear.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? 2 : filterSex,
                (mask & 4) != 0 ? 0 : roleId, (mask & 8) == 0 ? isLoading : false,
                (mask & 0x10) != 0 ? 0L : lastLoadTime);
    }

    @NotNull
    public final List<UserInfo> component1() {
        return loadedRecommendList;
    }

    public final int component2() {
        return filterSex;
    }

    public final int component3() {
        return roleId;
    }

    public final boolean component4() {
        return isLoading;
    }

    public final long component5() {
        return lastLoadTime;
    }

    /**
     * Every field must be given here; to change only a few, use copy$default with a mask.
     */
    @NotNull
    public final FindCPState copy(@NotNull List<? extends UserInfo> loadedRecommendList, int filterSex, int roleId,
            boolean isLoading, long lastLoadTime) {
        return new FindCPState(loadedRecommendList, filterSex, roleId, isLoading, lastLoadTime);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FindCPState)) {
            return false;
        }
        FindCPState state = (FindCPState) o;
        // Intrinsics.areEqual falls back to List.equals, so element-wise equality decides, not
        // identity.
        if (!Intrinsics.areEqual(loadedRecommendList, state.loadedRecommendList)) {
            return false;
        }
        if (filterSex != state.filterSex) {
            return false;
        }
        if (roleId != state.roleId) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        return lastLoadTime == state.lastLoadTime;
    }

    @Override
    public int hashCode() {
        // Fold over the fields in declaration order with multiplier 31; int overflow just wraps.
        // The list's hashCode is called directly because the field is declared non-null.
        return (((loadedRecommendList.hashCode() * 31 + filterSex) * 31 + roleId) * 31 + Boolean.hashCode(isLoading))
                * 31 + Long.hashCode(lastLoadTime);
    }

    @Override
    @NotNull
    public String toString() {
        List loadedRecommendList = this.loadedRecommendList;
        int filterSex = this.filterSex;
        int roleId = this.roleId;
        boolean isLoading = this.isLoading;
        long lastLoadTime = this.lastLoadTime;
        return "FindCPState(loadedRecommendList=" + loadedRecommendList + ", filterSex=" + filterSex + ", roleId="
                + roleId + ", isLoading=" + isLoading + ", lastLoadTime=" + lastLoadTime + ")";
    }
}
