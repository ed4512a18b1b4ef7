/*
 * Immutable event carrying the non-null UserInfo of a user added as room host. Equality, hashing
 * and toString all delegate to that single UserInfo.
 */
package com.callerex.skwy.voiceroom.event;

import com.callerex.skwy.login.bean.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomHostAddEvent {
    @NotNull
    private final UserInfo userInfo;

    /**
     * Rejects a null user before assigning the field.
     */
    public RoomHostAddEvent(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
    }

    @NotNull
    public final UserInfo getUserInfo() {
        return userInfo;
    }

    @NotNull
    public final UserInfo component1() {
        return userInfo;
    }

    @NotNull
    public final RoomHostAddEvent copy(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        return new RoomHostAddEvent(userInfo);
    }

    /**
     * Mask bit 1 reuses the source event's user in place of the argument.
     */
    public static RoomHostAddEvent copy$default(RoomHostAddEvent roomHostAddEvent, UserInfo userInfo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userInfo = roomHostAddEvent.userInfo;
        }
        return roomHostAddEvent.copy(userInfo);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomHostAddEvent)) {
            return false;
        }
        RoomHostAddEvent roomHostAddEvent = (RoomHostAddEvent) obj;
        if (!Intrinsics.areEqual(this.userInfo, roomHostAddEvent.userInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses UserInfo's hash directly, so two events are equal and hash alike whenever their
        // users are equal under UserInfo.equals.
        return this.userInfo.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomHostAddEvent(userInfo=" + this.userInfo + ')';
    }
}
