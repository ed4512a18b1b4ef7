/*
 * Sends a friend application through FriendApi3, then turns the reply into view updates. A user
 * who is not logged in gets a toast and no request is sent. On success the view is told it is
 * connected. Two error codes show their own toast and report false, and any other code reports
 * true.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;

public class FriendApplyPresenter extends BasePresenter<FriendApplyContract.StateListener> implements FriendApplyContract.Presenter {
    /**
     * Adapts the contract's callback shape to the API, which takes the user id as a string.
     */
    public FriendApplyContract.ResultListener model = (userId, applyType, content, cb) -> FriendApi3.applyFriend(String.valueOf(userId), applyType, content, cb);

    public FriendApplyPresenter() {}

    @Override
    public void onError(int userId, int applyType, String complexContent) {
        if (!ProviderFactory.getInstance().getUserProvider().isLoggedIn()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
            return;
        }
        
        // The request is only made after the login check above has passed.
        model.onResult(userId, applyType, complexContent, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                runOnView(view -> view.onConnected());
            }

            @Override
            public void onError(ApiException exception) {
                // Codes 30013 and 30014 each show a specific string resource and pass false to
                // onStateChanged. Every other code shows no toast and passes true.
                switch (exception.getCode()) {
                    case 30013:
                        Toaster.show(R.string.skwy_friend_max_desc);
                        runOnView(view -> view.onStateChanged(exception.getCode(), false));
                        break;
                        
                    case 30014:
                        Toaster.show(R.string.skwy_other_friend_max_desc);
                        runOnView(view -> view.onStateChanged(exception.getCode(), false));
                        break;

                    default:
                        runOnView(view -> view.onStateChanged(exception.getCode(), true));
                }
            }
        });
    }

    public FriendApplyPresenter(FriendApplyContract.StateListener view) {
        super(view);
    }
}
