/*
 * Passes the post id to model.requestData and relays the outcome to the room view through
 * runOnView. The model is a PostRequestHandler unless the public field is replaced.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/** Deletes a post; success hands the post id to showMessage. */
public class PostDeletePresenter extends BasePresenter<ChatRoomContract2.RoomView> {
    public ChatRoomContract2.Requester model = new PostRequestHandler();

    public PostDeletePresenter(ChatRoomContract2.RoomView view) {
        super(view);
    }

    public void deletePost(String postId) {
        model.requestData(postId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(v -> v.showMessage(postId));
            }

            @Override
            public void onError(ApiException e) {
                // Failure reports only the ApiException code; the post id is not passed to
                // onDeleteFailed.
                runOnView(v -> v.onDeleteFailed(e.getCode()));
            }
        });
    }
}
