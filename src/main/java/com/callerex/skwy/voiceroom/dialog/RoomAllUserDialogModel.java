/*
 * Row model for a room user list: it holds an optional title and, once setUser is called, a user
 * plus friend, applied and blocked flags read from singleton managers at that moment. The flags
 * are plain booleans, so later changes in those managers show up only after another setUser call.
 * Equality, hashing, toString and copy consider only the title, so two models with the same title
 * but different users compare equal. A copy carries only the title, leaving the user null and
 * every flag false.
 */
package com.callerex.skwy.voiceroom.dialog;

import android.text.TextUtils;

import com.callerex.skwy.login.bean.UserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FriendManager2;
import unnamed.FriendManager3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.UserBlockManager;
import unnamed.UserManager;

public final class RoomAllUserDialogModel {
    private boolean hasApply;

    @Nullable
    private UserInfo user;

    @Nullable
    private final String title;

    private boolean isFriend;

    private boolean isInBlackList;

    private boolean playAddAnim;

    /**
     * Passes mask 1 to the synthetic constructor, which replaces the title with null.
     */
    public RoomAllUserDialogModel() {
        this(null, 1, null);
    }

    public RoomAllUserDialogModel(@Nullable String title) {
        this.title = title;
    }

    public final void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public final boolean getHasApply() {
        return hasApply;
    }

    public final boolean getPlayAddAnim() {
        return playAddAnim;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final boolean isFriend() {
        return isFriend;
    }

    @Nullable
    public final UserInfo getUser() {
        return user;
    }

    public final boolean isInBlackList() {
        return isInBlackList;
    }

    /**
     * Bit 1 of the mask means the title argument was omitted, so null is used in its place; the
     * marker argument is not read.
     */
    public RoomAllUserDialogModel(String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : title);
    }

    @Nullable
    public final String component1() {
        return title;
    }

    /**
     * False for both a null and an empty title, since TextUtils.isEmpty treats them alike.
     */
    public final boolean hasTitle() {
        return !TextUtils.isEmpty(this.title);
    }

    @NotNull
    public final RoomAllUserDialogModel copy(@Nullable String title) {
        return new RoomAllUserDialogModel(title);
    }

    /**
     * With bit 1 set, the source's title is reused. The result still comes from copy, so the user
     * and the flags are not carried over.
     */
    public static RoomAllUserDialogModel copy$default(RoomAllUserDialogModel roomAllUserDialogModel, String title, int mask, Object obj) {
        if ((mask & 1) != 0) {
            title = roomAllUserDialogModel.title;
        }
        return roomAllUserDialogModel.copy(title);
    }

    public final void setHasApply(boolean hasApply) {
        this.hasApply = hasApply;
    }

    public final void setInBlackList(boolean isInBlackList) {
        this.isInBlackList = isInBlackList;
    }

    public final void setPlayAddAnim(boolean playAddAnim) {
        this.playAddAnim = playAddAnim;
    }

    /**
     * Set User Info
     *
     * @param userInfo params is User Info
     */
    public final void setUser(@NotNull UserInfo userInfo) {
        // A null argument fails here, before any field is assigned, and the reported parameter
        // name is "data".
        Intrinsics.checkNotNullParameter(userInfo, "data");
        this.user = userInfo;
        // The current user is marked as a friend and the method returns early, so hasApply and
        // isInBlackList keep whatever values they held before.
        if (UserManager.getInstance().isSelf(userInfo.getUserId())) {
            this.isFriend = true;
            return;
        }
        // Each flag is looked up by user id in its own manager; the three lookups are independent
        // of one another.
        this.isFriend = FriendManager2.getInstance().isFriend(userInfo.getUserId());
        this.hasApply = FriendManager3.getInstance().hasApplied(userInfo.getUserId());
        this.isInBlackList = UserBlockManager.getInstance().isBlocked(userInfo.getUserId());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomAllUserDialogModel)) {
            return false;
        }
        RoomAllUserDialogModel roomAllUserDialogModel = (RoomAllUserDialogModel) obj;
        // Only the title takes part in equality; user, playAddAnim and the relationship flags are
        // ignored.
        if (!Intrinsics.areEqual(this.title, roomAllUserDialogModel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the title, and a null title hashes to 0.
        String title = this.title;
        if (title == null) {
            return 0;
        }
        return title.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomAllUserDialogModel(title=" + this.title + ')';
    }
}
