// Stand-in for RongCloud's OnSubscribeEventListener.
package io.rong.imlib.listener;

public interface OnSubscribeEventListener {
    void onSubscriptionSyncCompleted();
}
