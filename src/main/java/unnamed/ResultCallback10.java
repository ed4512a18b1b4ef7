/*
 * Callback that hands over a subscription pair together with its response object.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(EventSubscription.SubscriberMethodPair subscription, Object response);
}
