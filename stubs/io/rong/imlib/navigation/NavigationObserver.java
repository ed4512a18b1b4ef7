// Stand-in for RongCloud's NavigationObserver.
package io.rong.imlib.navigation;

public interface NavigationObserver {
    void onSuccess(String userId);
}
