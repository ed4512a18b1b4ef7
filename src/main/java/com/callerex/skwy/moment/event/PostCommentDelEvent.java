package com.callerex.skwy.moment.event;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable3;

/**
 * Both ids are mutable. Equality and hash code follow whatever values the ids hold at the time of
 * the call.
 */
public final class PostCommentDelEvent {
    @NonNull2
    private String postId;
    @NonNull2
    private String commentId;

    public PostCommentDelEvent(@NonNull2 String
                                       postId, @NonNull2 String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        this.postId = postId;
        this.commentId = commentId;
    }

    @NonNull2
    public final String getCommentId() {
        return this.commentId;
    }

    @NonNull2
    public final String getPostId() {
        return this.postId;
    }

    /**
     * Changing either id changes hashCode, so an instance stored as a hash key must not be
     * changed.
     */
    public final void setCommentId(@NonNull2 String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "<set-?>");
        this.commentId = commentId;
    }

    public final void setPostId(@NonNull2 String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    @NonNull2
    public final String component1() {
        return this.postId;
    }

    @NonNull2
    public final String component2() {
        return this.commentId;
    }

    @NonNull2
    public final PostCommentDelEvent copy(@NonNull2 String postId, @NonNull2 String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return new PostCommentDelEvent(postId, commentId);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static PostCommentDelEvent copyDefault(PostCommentDelEvent event, String postId, String commentId, int mask, Object unused) {
        // Bit 1 keeps postId and bit 2 keeps commentId. Mask 3 returns an equal copy, and mask 0
        // uses both arguments.
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        if ((mask & 2) != 0) {
            commentId = event.commentId;
        }

        return event.copy(postId, commentId);
    }

    @Override
    @NonNull2
    public String toString() {
        return "PostCommentDelEvent(postId=" + this.postId + ", commentId=" + this.commentId + ")";
    }

    @Override
    public int hashCode() {
        int result = this.postId.hashCode();
        // With postId "a" (97) and commentId "b" (98), the hash is 97 * 31 + 98 = 3105.
        return result * 31 + this.commentId.hashCode();
    }

    @Override
    public boolean equals(@Nullable3 Object other) {
        if (this != other) {
            if (other instanceof PostCommentDelEvent) {
                PostCommentDelEvent event = (PostCommentDelEvent) other;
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
