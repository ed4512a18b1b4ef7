/*
 * Turns a Bundle into an authorization Request or Response according to the intent type and hands
 * it to the IntentHandler. Valid requests have spaces stripped from their scope strings and then
 * go to onNavigate. Responses are reported to TimelineReporter and, if valid, go to onResult. The
 * method returns true only when something was passed on; null inputs, other intent types or a
 * failed checkArgs give false.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public class DouyinAuthHandler implements EventHandler {


    @Override
    public boolean handle(int intentType, Bundle bundle, IntentHandler iHandler) {
        if (bundle == null || iHandler == null) {
            return false;
        }

        // 1: authorization request, 2: authorization response
        if (intentType == 1) {
            Authorization.Request req = new Authorization.Request(bundle);
            if (req.checkArgs()) {
                if (req.scope != null) {
                    // Removes every space, so a scope "a, b" becomes "a,b"; null scopes stay null.
                    req.scope = req.scope.replace(" ", "");
                }
                if (req.optionalScope1 != null) {
                    req.optionalScope1 = req.optionalScope1.replace(" ", "");
                }
                if (req.optionalScope0 != null) {
                    req.optionalScope0 = req.optionalScope0.replace(" ", "");
                }

                iHandler.onNavigate(req);
                return true;
            }
        } else if (intentType == 2) {

            Authorization.Response resp = new Authorization.Response(bundle);
            // Reported before checkArgs, so responses that fail validation are reported as well.
            TimelineReporter.completeWithError(resp);
            if (resp.checkArgs()) {
                iHandler.onResult(resp);

                return true;
            }
        }
        return false;
    }

}
