/*
 * Callback for an auth response, a navigation request and a raw Intent.
 */
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void onResult(BaseAuthResponse response);

    void onNavigate(BaseRequest intent);

    void onIntent(Intent intent);
}
