/*
 * Identifies one comment on one post by a pair of string ids, as a mutable value object with
 * equality, hashing and a string form over both ids. Construction, the setters and copy all reject
 * null ids. copyDefault derives a new event and keeps either id from the existing one when that
 * id's mask bit is set.
 */
package com.callerex.skwy.moment.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostCommentDelEvent {
    @NotNull
    private String postId;
    @NotNull
    private String commentId;

    public PostCommentDelEvent(@NotNull String
                                       postId, @NotNull String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        this.postId = postId;
        this.commentId = commentId;
    }

    @NotNull
    public final String getCommentId() {
        return this.commentId;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    public final void setCommentId(@NotNull String commentId) {
        // Changing either id changes hashCode, so mutate only events that are not held as keys in
        // hash-based collections.
        Intrinsics.checkNotNullParameter(commentId, "<set-?>");
        this.commentId = commentId;
    }

    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final String component2() {
        return this.commentId;
    }

    @NotNull
    public final PostCommentDelEvent copy(@NotNull String postId, @NotNull String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return new PostCommentDelEvent(postId, commentId);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static PostCommentDelEvent copyDefault(PostCommentDelEvent event, String postId, String commentId, int mask, Object unused) {
        // Bit 0 keeps postId and bit 1 keeps commentId. Mask 3 yields an equal copy whatever ids
        // are passed, while mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        if ((mask & 2) != 0) {
            commentId = event.commentId;
        }

        return event.copy(postId, commentId);
    }

    @Override
    @NotNull
    public String toString() {
        return "PostCommentDelEvent(postId=" + this.postId + ", commentId=" + this.commentId + ")";
    }

    @Override
    public int hashCode() {
        int result = this.postId.hashCode();
        // Order matters: for ids hashing to 2 and 5 the result is 2*31 + 5 = 67, and swapping the
        // ids gives 5*31 + 2 = 157.
        return result * 31 + this.commentId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PostCommentDelEvent) {
                PostCommentDelEvent event = (PostCommentDelEvent) other;
                // Both ids must match pairwise, so an event with the two ids swapped is not equal.
                if (Intrinsics.areEqual(this.postId, event.postId) && Intrinsics.areEqual(this.commentId, event.commentId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
