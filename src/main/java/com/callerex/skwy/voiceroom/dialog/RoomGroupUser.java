/*
 * Immutable Gson-mapped record tying a user id, that user's info and a microphone index together.
 * The id is stored separately from the user object, and nothing here checks that the two agree.
 * Equality and hashing cover all three fields.
 */
package com.callerex.skwy.voiceroom.dialog;

import com.callerex.skwy.login.bean.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomGroupUser {

    /**
     * Each JSON key matches its field name, so Gson maps the fields by these names.
     */
    @SerializedName("microphoneIndex")
    private final int microphoneIndex;

    @SerializedName("user")
    @NotNull
    private final UserInfo user;


    @SerializedName("userId")
    private final int userId;

    /**
     * The non-null check on the user runs before any field is set.
     */
    public RoomGroupUser(int userId, @NotNull UserInfo userInfo, int microphoneIndex) {
        Intrinsics.checkNotNullParameter(userInfo, "user");
        this.userId = userId;
        this.user = userInfo;
        this.microphoneIndex = microphoneIndex;
    }

    public final int getMicrophoneIndex() {
        return microphoneIndex;
    }

    @NotNull
    public final UserInfo getUser() {
        return user;
    }

    public final int getUserId() {
        return userId;
    }

    public final int component1() {
        return userId;
    }

    @NotNull
    public final UserInfo component2() {
        return user;
    }

    public final int component3() {
        return microphoneIndex;
    }

    @NotNull
    public final RoomGroupUser copy(int userId, @NotNull UserInfo userInfo, int microphoneIndex) {
        Intrinsics.checkNotNullParameter(userInfo, "user");
        return new RoomGroupUser(userId, userInfo, microphoneIndex);
    }

    /**
     * Mask bits 1, 2 and 4 select userId, user and microphoneIndex, in that order, to be taken
     * from the source instead of the arguments.
     */
    public static RoomGroupUser copy$default(RoomGroupUser roomGroupUser, int userId, UserInfo userInfo, int microphoneIndex, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userId = roomGroupUser.userId;
        }
        if ((mask & 2) != 0) {
            userInfo = roomGroupUser.user;
        }
        if ((mask & 4) != 0) {
            microphoneIndex = roomGroupUser.microphoneIndex;
        }
        return roomGroupUser.copy(userId, userInfo, microphoneIndex);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomGroupUser)) {
            return false;
        }
        RoomGroupUser roomGroupUser = (RoomGroupUser) obj;
        if (this.userId != roomGroupUser.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, roomGroupUser.user)) {
            return false;
        }
        if (this.microphoneIndex != roomGroupUser.microphoneIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chained with multiplier 31; for example userId 2, user hash h and microphoneIndex 3 give
        // (2*31+h)*31+3 = 1925+31h, wrapping on int overflow.
        return (((this.userId * 31) + this.user.hashCode()) * 31) + this.microphoneIndex;
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomGroupUser(userId=" + this.userId + ", user=" + this.user + ", microphoneIndex=" + this.microphoneIndex + ')';
    }
}
