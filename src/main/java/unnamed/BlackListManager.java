/*
 * Filters a list of users in place, removing the self user and every user on the self user's
 * blacklist, then hands that same list to the callback. The blacklist is requested once with
 * offset 0 and limit 1000, cached in blackList, and reused by later calls.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.BlackListBean;

import java.util.List;

public class BlackListManager {
    public List<BlackListBean.BlackItemBean> blackList;

    public BlackListManager() {
    }

    public void removeBlackUsers(List<UserInfo> users, final ApiCallback<List<UserInfo>> callback) {
        // Without a self user the method returns early and the callback is never invoked.
        if (UserManager.getInstance().getSelfUser() == null) {
            return;
        }
        removeUserById(users, UserManager.getInstance().getSelfUser().userId);

        ensureBlackList(new Runnable() {
            @Override
            public void run() {
                // blackList is still null when the fetch failed, so in that case only the self
                // user has been removed.
                if (blackList != null) {
                    for (BlackListBean.BlackItemBean item : blackList) {
                        removeUserById(users, item.userId);
                    }
                }
                callback.onSuccess(users);
            }
        });
    }

    public final void removeUserById(List<UserInfo> users, int userId) {
        // Only the first user with a matching id is removed; the break right after remove leaves
        // the loop before the for-each iterator advances again, which would otherwise throw
        // ConcurrentModificationException.
        for (UserInfo next : users) {
            if (next.getUserId() == userId) {
                users.remove(next);
                break;
            }
        }
    }

    public final void ensureBlackList(final Runnable runnable) {
        // A failed request leaves blackList null, so the next call requests it again; on success
        // or failure the runnable runs only after the request completes.
        if (blackList == null) {
            int offset = 0;
            int limit = 1000;
            UserRequestApi.getUserBlackList(offset, limit, new BaseBeanCallback<BlackListBean>() {
                @Override
                public void onError(ApiException e) {
                    runnable.run();
                }

                @Override
                public void onSuccess(BlackListBean blackListBean) {
                    BlackListManager.this.blackList = blackListBean.list;
                    runnable.run();
                }
            });
        } else {
            runnable.run();
        }
    }
}
