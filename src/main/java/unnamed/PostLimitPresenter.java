/*
 * Sends the chosen limit as privateAttr with postFlag 0 through model.fetchPostComments, then
 * relays the outcome to the view via runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/** Sets a post's privateAttr through update_post (postFlag 0). */
public class PostLimitPresenter extends BasePresenter<PostLimitContract.LimitView> {
    public PostCommentContract.Model model = new PostCommentsLoader();

    public PostLimitPresenter(PostLimitContract.LimitView view) {
        super(view);
    }

    public void changeLimit(String postId, int userId, int limit) {
        model.fetchPostComments(postId, limit, 0, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // On success the view gets the limit that was requested, not one read back from
                // the server.
                runOnView(v -> v.onLimitChanged(postId, limit));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.showErrorCode(e.getCode()));
            }
        });
    }
}
