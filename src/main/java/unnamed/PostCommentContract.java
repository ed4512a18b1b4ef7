package unnamed;

/** Model of PostLimitPresenter (PostCommentsLoader: update_post with postId, privateAttr, postFlag). */
public interface PostCommentContract {
    interface Model {
        void fetchPostComments(String postId, int privateAttr, int postFlag, ApiCallback<Object> callback);
    }
}
