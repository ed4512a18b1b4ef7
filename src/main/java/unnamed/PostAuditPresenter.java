/*
 * Sends the post id with state 1 through model.onQueryResult and relays the result to the view via
 * runOnView. On success the view gets the returned string and the post id; on error it gets the
 * ApiException code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/** A super admin passes a post under audit (admin_pass_post, state 1 = passed). */
public class PostAuditPresenter extends BasePresenter<Callbacks4.MessageListener> {
    public Callbacks4.QueryCallback model = new LookupCallback();

    public PostAuditPresenter(Callbacks4.MessageListener view) {
        super(view);
    }

    public void passAudit(long postId, int postUserId) {
        model.onQueryResult(postId, 1, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // A null reply becomes an empty string before reaching onMessage.
                runOnView(v -> v.onMessage(s == null ? "" : s, postId));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(v -> v.onCode(e.getCode()));
            }
        });
    }
}
