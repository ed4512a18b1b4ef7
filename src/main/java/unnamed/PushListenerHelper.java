/*
 * Static fallback bodies for push event listener callbacks, each taking the listener as self.
 * onError, onRegisterResult, onPreferTypeChanged, onConfigChanged and onPreferTypesUpdated do
 * nothing. filterTokens keeps every token.
 */
package unnamed;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.Map;

public final class PushListenerHelper {

    public static void onError(PushEventListener self, PushType pushType, long code, String errorMessage) {
    }

    public static void onRegisterResult(PushEventListener self, boolean isSuccess) {
    }

    public static void onPreferTypeChanged(PushEventListener self, List preferType) {
    }

    public static void onConfigChanged(PushEventListener self, PushConfig.Builder pushConfig) {
    }

    /**
     * Returns the same list object, so no token is ever removed.
     */
    public static List filterTokens(PushEventListener self, List tokenList) {
        return tokenList;
    }

    public static void onPreferTypesUpdated(PushEventListener self, List preferTypes) {
    }

    public static void reportTokenResult(PushEventListener self, PushType reportType, int code, PushType finalType, String finalToken, String message) {
        // Forwards to the four-argument callback and drops message.
        self.onTokenReportResult(reportType, code, finalType, finalToken);
    }

    public static void reportTokenResultWithMap(PushEventListener self, PushType reportType, int code, PushType finalType, String finalToken, String message, Map failMap) {
        // Forwards to the five-argument callback with message and drops failMap.
        self.onTokenReportResult(reportType, code, finalType, finalToken, message);
    }
}
