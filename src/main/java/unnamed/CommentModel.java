/*
 * Forwards a comment deletion to MomentApi.deleteComment2 with every argument and the callback
 * unchanged; it keeps no state.
 */
package unnamed;

import java.util.List;

/** Model of CommentPresenter: deletes a comment (delete_comment). */
public final class CommentModel {
    public void pushComment(String commentId, String postId, int commentFlag, List<Integer> pushUserIds, ApiCallback<Object> callback) {
        MomentApi.INSTANCE.deleteComment2(commentId, postId, commentFlag, pushUserIds, callback);
    }
}
