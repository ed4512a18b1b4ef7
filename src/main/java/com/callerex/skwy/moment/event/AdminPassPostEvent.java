/*
 * Holds one post id as an immutable value object, and equality, hashing and the string form all
 * come from that id alone. Instances are made once, through the constructor or copy. copyDefault
 * lets a caller either replace the id or keep the current one, chosen by a mask bit.
 */
package com.callerex.skwy.moment.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 说明 : 在管理员审核后收到该事件
 */
public final class AdminPassPostEvent {
    @NotNull
    private final String postId;

    public AdminPassPostEvent(@NotNull String
                                      postId) {
        // A null id is rejected here, so every later use of postId, including hashCode, can
        // dereference it without its own check.
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final AdminPassPostEvent copy(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new AdminPassPostEvent(postId);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static AdminPassPostEvent copyDefault(AdminPassPostEvent event, String postId, int mask, Object unused) {
        // Bit 0 set means keep this event's id. For example, mask 1 ignores the passed postId, and
        // mask 0 uses it.
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        return event.copy(postId);
    }

    @Override
    @NotNull
    public String toString() {
        return "AdminPassPostEvent(postId=" + this.postId + ")";
    }

    @Override
    public int hashCode() {
        return this.postId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise only another AdminPassPostEvent with an equal
        // id matches, which keeps equals consistent with hashCode.
        if (this != other) {
            if (other instanceof AdminPassPostEvent) {
                AdminPassPostEvent event = (AdminPassPostEvent) other;
                if (Intrinsics.areEqual(this.postId, event.postId)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
