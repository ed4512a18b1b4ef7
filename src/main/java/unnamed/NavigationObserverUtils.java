/*
 * Reports success to the given navigation observer, passing only the user id.
 */
package unnamed;

import io.rong.imlib.navigation.NavigationObserver;

public final class NavigationObserverUtils {
    public static void notifySuccess(NavigationObserver observer, String userId, String reason) {
        observer.onSuccess(userId);
    }
}
