/*
 * Bundles a post id, the comment text and the comment bean into one mutable value object whose
 * equality, hash and string form cover all three fields. The constructor, the setters and copy
 * each reject nulls, so the fields stay non-null for the object's whole life. copyDefault builds a
 * new instance and takes each field either from its arguments or from the existing event,
 * according to mask bits 0, 1 and 2.
 */
package com.callerex.skwy.moment.event;

import com.callerex.skwy.moment.bean.MomentCommentBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostCommentAddEvent {
    @NotNull
    private String postId;
    @NotNull
    private String text;
    @NotNull
    private MomentCommentBean commentBean;

    public PostCommentAddEvent(@NotNull String
                                       postId, @NotNull String text, @NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(text, "text");
        // commentBean is null-checked like the strings, and its own equals and hashCode decide how
        // two events compare.
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        this.postId = postId;
        this.text = text;
        this.commentBean = commentBean;
    }

    @NotNull
    public final MomentCommentBean getCommentBean() {
        return this.commentBean;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final void setPostId(@NotNull String postId) {
        // Every setter changes a field that feeds hashCode, so an event mutated while it sits in a
        // hash-based set or map is no longer found under its old hash.
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    public final void setCommentBean(@NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(commentBean, "<set-?>");
        this.commentBean = commentBean;
    }

    public final void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final MomentCommentBean component3() {
        return this.commentBean;
    }

    @NotNull
    public final PostCommentAddEvent copy(@NotNull String postId, @NotNull String text, @NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        return new PostCommentAddEvent(postId, text, commentBean);
    }

    // copy with defaults: a set bit in mask keeps the current value
    public static PostCommentAddEvent copyDefault(PostCommentAddEvent event, String postId, String text, MomentCommentBean commentBean, int mask, Object unused) {
        // Each bit keeps one field: bit 0 postId, bit 1 text, bit 2 commentBean. For example, mask
        // 5 keeps postId and commentBean and takes the passed text.
        if ((mask & 1) != 0) {
            postId = event.postId;
        }

        if ((mask & 2) != 0) {
            text = event.text;
        }

        if ((mask & 4) != 0) {
            commentBean = event.commentBean;
        }

        // The result is always a new instance, and the source event is left as it was.
        return event.copy(postId, text, commentBean);
    }

    @Override
    @NotNull
    public String toString() {
        return "PostCommentAddEvent(postId=" + this.postId + ", text=" + this.text + ", commentBean=" + this.commentBean + ")";
    }

    @Override
    public int hashCode() {
        int result = this.postId.hashCode();
        // Combines the three hashes in field order with multiplier 31, as (h(postId)*31 +
        // h(text))*31 + h(commentBean), wrapping silently on int overflow.
        return (result * 31 + this.text.hashCode()) * 31 + this.commentBean.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PostCommentAddEvent) {
                PostCommentAddEvent event = (PostCommentAddEvent) other;
                // Fields are compared in declaration order with a null-tolerant equality check,
                // and the comparison stops at the first mismatch.
                if (Intrinsics.areEqual(this.postId, event.postId) && Intrinsics.areEqual(this.text, event.text) && Intrinsics.areEqual(this.commentBean, event.commentBean)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
