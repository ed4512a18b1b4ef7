/*
 * Associates a post id with an int like state in a mutable value object whose equality, hash and
 * string form cover both. The id is null-checked on every write path. likeState is stored as any
 * int without checks, so its meaning rests with the code that creates and reads these events.
 * copyDefault returns a new event, keeping the id on mask bit 0 and the like state on bit 1.
 */
package com.callerex.skwy.moment.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostSelLikeEvent {
    @NotNull
    private String postId;
    private int likeState;

    public PostSelLikeEvent(@NotNull String
                                    postId, int likeState) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.likeState = likeState;
    }

    public final int getLikeState() {
        return this.likeState;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    /**
     * Any int is accepted unchanged, and because likeState feeds hashCode, a change here also
     * changes the hash.
     */
    public final void setLikeState(int likeState) {
        this.likeState = likeState;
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
        return this.likeState;
    }

    @NotNull
    public final PostSelLikeEvent copy(@NotNull String postId, int likeState) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostSelLikeEvent(postId, likeState);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static PostSelLikeEvent copyDefault(PostSelLikeEvent event, String postId, int likeState, int mask, Object unused) {
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        // For example, mask 2 keeps this event's likeState and uses the passed postId.
        if ((mask & 2) != 0) {
            likeState = event.likeState;
        }

        return event.copy(postId, likeState);
    }

    @Override
    @NotNull
    public String toString() {
        return "PostSelLikeEvent(postId=" + this.postId + ", likeState=" + this.likeState + ")";
    }

    @Override
    public int hashCode() {
        int result = this.postId.hashCode();
        // The like state is added raw. For an id hash of 3 and likeState 1 the result is 3*31 + 1
        // = 94.
        return result * 31 + this.likeState;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PostSelLikeEvent) {
                PostSelLikeEvent event = (PostSelLikeEvent) other;
                // Equal only when the ids match and the like states are the same int.
                if (Intrinsics.areEqual(this.postId, event.postId) && this.likeState == event.likeState) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
