package com.callerex.skwy.moment.event;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable3;

/**
 * 说明 : 在管理员审核后收到该事件
 */
public final class AdminPassPostEvent {
    /**
     * The post id is final, so hashCode and equals give the same result for the whole life of an
     * instance.
     */
    @NonNull2
    private final String postId;

    public AdminPassPostEvent(@NonNull2 String
                                      postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }

    @NonNull2
    public final String getPostId() {
        return this.postId;
    }

    @NonNull2
    public final String component1() {
        return this.postId;
    }

    @NonNull2
    public final AdminPassPostEvent copy(@NonNull2 String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new AdminPassPostEvent(postId);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static AdminPassPostEvent copyDefault(AdminPassPostEvent event, String postId, int mask, Object unused) {
        // Only bit 1 is read. Any other bits in mask have no effect.
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        return event.copy(postId);
    }

    @Override
    @NonNull2
    public String toString() {
        return "AdminPassPostEvent(postId=" + this.postId + ")";
    }

    @Override
    public int hashCode() {
        return this.postId.hashCode();
    }

    @Override
    public boolean equals(@Nullable3 Object other) {
        // The same reference returns true at once. Otherwise a null or another type fails
        // instanceof and gives false.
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
