/*
 * Sends a list of user IDs to the blacklist model through fetchBlackList. On success it removes
 * those IDs from UserBlockManager and hands the same list to the view. On failure it gives the
 * view the API error code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.util.List;

public class UserListPresenter extends BasePresenter<ListCallbacks.ListAndIntCallback>
        implements ListCallbacks.ListConsumer {
    public ListCallbacks.ListResultCallback model;

    public UserListPresenter(ListCallbacks.ListAndIntCallback listView) {
        super(listView);
        model = new BlackListApiImpl();
    }

    @Override
    public void loadUsersByIds(List<String> userIds) {
        model.fetchBlackList(userIds, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                //请求成功后，管理器也要移除这些用户
                UserBlockManager.getInstance().removeBlockedUsers(userIds);
                // The view receives the request's own userIds, not data from the response, because
                // the success value t is never read.
                runOnView(view -> view.onListReceived(userIds));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onCodeReceived(e.getCode()));
            }
        });
    }
}
