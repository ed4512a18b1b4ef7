/*
 * Pairs a post delete request by id with a view told the id on success or a code.
 */
package unnamed;

/** Deleting one own post (PostDeletePresenter, PostRequestHandler). */
public interface ChatRoomContract2 {
    interface RoomView extends BaseView2 {
        void showMessage(String postId);

        void onDeleteFailed(int code);
    }

    interface Requester {
        void requestData(String postId, ApiCallback<Object> callback);
    }
}
