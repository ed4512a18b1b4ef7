/*
 * Pairs a post id with an int limit in a mutable value object, and equality, hashing and the
 * string form use both. Only the id is null-checked. newLimit accepts any int, including zero and
 * negatives, with no range check here. copyDefault mixes arguments and existing values by mask
 * bits 0 (id) and 1 (limit).
 */
package com.callerex.skwy.moment.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostLimitChangeEvent {
    @NotNull
    private String postId;
    private int newLimit;

    public PostLimitChangeEvent(@NotNull String
                                        postId, int newLimit) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.newLimit = newLimit;
    }

    public final int getNewLimit() {
        return this.newLimit;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    /**
     * Stored as given, without validation, and it also changes hashCode.
     */
    public final void setNewLimit(int newLimit) {
        this.newLimit = newLimit;
    }

    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    public final int component2() {
        return this.newLimit;
    }

    @NotNull
    public final PostLimitChangeEvent copy(@NotNull String postId, int newLimit) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostLimitChangeEvent(postId, newLimit);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static PostLimitChangeEvent copyDefault(PostLimitChangeEvent event, String postId, int newLimit, int mask, Object unused) {
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        // For example, mask 2 with newLimit 10 keeps the current limit and uses the passed postId.
        if ((mask & 2) != 0) {
            newLimit = event.newLimit;
        }

        return event.copy(postId, newLimit);
    }

    @Override
    @NotNull
    public String toString() {
        return "PostLimitChangeEvent(postId=" + this.postId + ", newLimit=" + this.newLimit + ")";
    }

    @Override
    public int hashCode() {
        int result = this.postId.hashCode();
        // The limit is added directly as its own hash. For an id hash of 1 and newLimit 4 the
        // result is 1*31 + 4 = 35, and int overflow wraps silently.
        return result * 31 + this.newLimit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PostLimitChangeEvent) {
                PostLimitChangeEvent event = (PostLimitChangeEvent) other;
                // The limit is compared by value with ==, and the id with a null-tolerant equality
                // check.
                if (Intrinsics.areEqual(this.postId, event.postId) && this.newLimit == event.newLimit) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
