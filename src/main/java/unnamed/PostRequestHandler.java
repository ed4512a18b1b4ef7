package unnamed;

public final class PostRequestHandler implements ChatRoomContract2.Requester {

    @Override
    public void requestData(@qo4 String postId, @qo4 ApiCallback<Object> callback) {
        ix2.OooOOOo(postId, "postId");
        ix2.OooOOOo(callback, "callback");
        // For this requester, requesting data deletes the given post.
        MomentApi.INSTANCE.deletePost2(postId, callback);
    }
}
