/*
 * Sends user actions through UserContentApi and reports each outcome to the view through
 * runOnView. Each action builds an anonymous callback that captures its arguments, so the view
 * gets back the position or limit it asked about, or the error code on failure. sendComplexContent
 * also reports the attempt and its result code to FriendNotifier.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

public class UserActionPresenter2 extends BasePresenter<UserActionContract.View> implements UserActionContract.Presenter {

    public UserActionContract.Callback model;

    public UserActionPresenter2(UserActionContract.View view) {
        super(view);
        // The model is created here, but the field is public and can be replaced before requests
        // are made.
        this.model = new UserContentApi();
    }

    @Override
    public void sendComplexContent(String body, int position, String complexContent) {
        // The attempt is reported before the request. The result report that follows carries "0"
        // on success or the error code on failure.
        FriendNotifier.INSTANCE.sendFriendAgree(body);
        this.model.sendComplexContent(body, complexContent, new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object obj) {
                FriendNotifier.INSTANCE.sendFriendAgreeResult(body, "0");
                runOnView(view -> view.onSendSuccess(position));
            }

            @Override
            public void onError(ApiException e) {
                FriendNotifier.INSTANCE.sendFriendAgreeResult(body, String.valueOf(e.getCode()));
                runOnView(view -> view.onSendError(e.getCode()));
            }
        });
    }

    @Override
    public void requestSnapshot() {
        this.model.requestSnapshot(new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object obj) {
                runOnView(view -> view.onSnapshotSuccess());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onSnapshotError(e.getCode()));
            }
        });
    }

    @Override
    public void loadTimeline(String userId, int direction, int limit) {
        // limit is not sent with the request; it is only passed back to the view on success.
        this.model.loadTimeline(userId, direction, new BaseBeanCallback<Object>() {

            @Override
            public void onSuccess(Object obj) {
                runOnView(view -> view.onTimelineSuccess(limit));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onTimelineError(e.getCode()));
            }
        });
    }
}
