/*
 * Wraps a post id in a mutable value object whose equality, hash and string form depend on that id
 * alone. The id is null-checked on construction, in setPostId and in copy. copyDefault either
 * keeps the current id (mask bit 0 set) or takes the passed one, and in both cases returns a new
 * instance.
 */
package com.callerex.skwy.moment.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostDeleteEvent {
    @NotNull
    private String postId;

    public PostDeleteEvent(@NotNull String
                                   postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    /**
     * The new id changes hashCode, so mutating an event already stored in a hash-based collection
     * hides it from lookups.
     */
    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final PostDeleteEvent copy(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostDeleteEvent(postId);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static PostDeleteEvent copyDefault(PostDeleteEvent event, String postId, int mask, Object unused) {
        // Mask 1 discards the passed postId, so the copy equals the source.
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        return event.copy(postId);
    }

    @Override
    @NotNull
    public String toString() {
        return "PostDeleteEvent(postId=" + this.postId + ")";
    }

    @Override
    public int hashCode() {
        return this.postId.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Only another PostDeleteEvent with an equal id compares equal, matching the id-only
        // hashCode.
        if (this != other) {
            if (other instanceof PostDeleteEvent) {
                PostDeleteEvent event = (PostDeleteEvent) other;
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
