package unnamed;

public final class PostCommentsLoader implements PostCommentContract.Model {
    @Override
    public void fetchPostComments(
            @NonNull2 String postId,
            int count,
            int index,
            @NonNull2 ApiCallback<Object> callback
    ) {
        // Arguments are forwarded in the same order to MomentApi.updatePost2.
        MomentApi.INSTANCE.updatePost2(postId, count, index, callback);
    }
}
