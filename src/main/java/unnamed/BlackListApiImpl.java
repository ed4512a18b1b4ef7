/*
 * Joins the account ids with commas and passes them to the service's removeUsers call, subscribing
 * the given callback.
 */
package unnamed;

import java.util.List;

public class BlackListApiImpl implements ListCallbacks.ListResultCallback {
    @Override
    public void fetchBlackList(List<String> accountIds, BaseBeanCallback<Object> callback) {
        ServiceHolder.service.removeUsers(HostUrlManager.getHeader("user_black_subs"), android.text.TextUtils.join(",", accountIds)).subscribe(callback);
    }
}
