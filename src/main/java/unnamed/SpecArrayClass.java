/*
 * Supplies EventBus subscriber metadata for one class from a fixed array of EventSubscription
 * entries. getSubscriberMethods turns each entry, in array order, into a SubscriberMethod with the
 * library's createSubscriberMethod.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.AbstractSubscriberInfo;

public class SpecArrayClass extends AbstractSubscriberInfo {
    public final EventSubscription[] specs;

    public SpecArrayClass(Class cls, boolean shouldCheckSuperclass, EventSubscription[] eventSubscriptionArr) {
        // Passes no parent subscriber info.
        super(cls, null, shouldCheckSuperclass);
        this.specs = eventSubscriptionArr;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // A new array is built on each call, and an empty specs array gives an empty result.
        int length = this.specs.length;
        SubscriberMethod[] subscriberMethodArr = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            EventSubscription eventSubscription = this.specs[i];
            subscriberMethodArr[i] = createSubscriberMethod(eventSubscription.methodName, eventSubscription.eventType, eventSubscription.threadMode, eventSubscription.priority, eventSubscription.sticky);
        }
        return subscriberMethodArr;
    }
}
