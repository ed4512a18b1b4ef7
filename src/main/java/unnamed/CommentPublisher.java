/*
 * Implements the comment-loading callback by rejecting any null reference argument and then
 * forwarding every argument unchanged, including the callback, to MomentApi's setComment, which
 * submits the comment and reports the result to that callback.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentCommentBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPublisher implements MomentCommentContract.CommentsLoadCallback {

    @Override
    public void loadComments(@NotNull String postId, int isReply, @NotNull String contentText, int type,
                                 @NotNull List<Integer> pushUserIds, @NotNull ApiCallback<MomentCommentBean> callback) {
        // Each check throws before the API call, so a null argument never reaches MomentApi;
        // isReply and type are primitives and need no check.
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(contentText, "contentText");
        Intrinsics.checkNotNullParameter(pushUserIds, "pushUserIds");
        Intrinsics.checkNotNullParameter(callback, "callback");
        MomentApi.INSTANCE.setComment(postId, isReply, contentText, type, pushUserIds, callback);
    }
}
