/*
 * Turns two user-id actions into friend requests through the model and reports each outcome back
 * to the view. Both actions follow one pattern. A callback is passed to the model, and its result
 * is forwarded through runOnView, so the view is reached only by that route.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/**
 * Depth friend actions: onStop(userId) applies (FriendApi3.applyLike), onStart(userId) relieves
 * (FriendApi3.followFriend, flag 1).
 */
public class DepthFriendPresenter extends BasePresenter<Callbacks3.StateCallback> implements Callbacks3.EventCallback {
    /**
     * Public and non-final, so the model can be swapped before the first action is called.
     */
    public Callbacks3.ResultCallback model = new UserSubscriber();

    public DepthFriendPresenter(Callbacks3.StateCallback view) {
        super(view);
    }

    @Override
    public void onStart(String userId) {
        // The model's onError method is the one that sends this request. Success calls onReady,
        // and failure passes the backend code to onProgress.
        model.onError(userId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(v -> v.onReady());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onProgress(e.getCode()));
            }
        });
    }

    @Override
    public void onStop(String userId) {
        // The model's onSuccess method sends this request. Success calls onFinish, and failure
        // passes the backend code to onPlayerError.
        model.onSuccess(userId, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(v -> v.onFinish());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onPlayerError(e.getCode()));
            }
        });
    }
}
