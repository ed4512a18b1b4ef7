/*
 * Fetches a post's comments by passing the post id, count, index and callback unchanged to
 * MomentApi.updatePost2.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class PostCommentsLoader implements PostCommentContract.Model {
    @Override
    public void fetchPostComments(
            @NotNull String postId,
            int count,
            int index,
            @NotNull ApiCallback<Object> callback
    ) {
        MomentApi.INSTANCE.updatePost2(postId, count, index, callback);
    }
}
