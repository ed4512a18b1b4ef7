/*
 * Sends one request for all given ids; on success posts a UserIdHolder per id before telling the
 * view, and on failure passes the error code to the view.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** Deletes the given friends (FriendApi3.subscribeFriends) and posts a UserIdHolder for each. */
public class FriendWallPresenter extends BasePresenter<FriendWallContract.IView> implements FriendWallContract.IPresenter {
    public FriendWallPresenter(FriendWallContract.IView view) {
        super(view);
    }

    @Override
    public void batchDeleteFriends(List<Integer> userIds) {
        // The success callback runs later; the copy keeps later changes to the caller's list from
        // changing which ids get posted.
        List<Integer> ids = new ArrayList<>(userIds);
        FriendApi3.subscribeFriends(ids, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                for (Integer id : ids) {
                    EventBus.getDefault().post(new UserIdHolder(id));
                }
                // runOnView takes the view step, after all UserIdHolder events are posted.
                runOnView(v -> v.onBatchDeleteSuccess());
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onBatchDeleteFailed(e.getCode()));
            }
        });
    }
}
