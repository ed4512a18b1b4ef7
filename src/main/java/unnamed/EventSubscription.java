/*
 * Describes one event-bus subscriber method: its name, event type, thread mode, priority and
 * sticky flag. The shorter constructors default to priority 0, not sticky, and, if no mode is
 * given, ThreadMode.POSTING. The nested pair binds a subscriber object to one SubscriberMethod and
 * carries a validity flag that starts true.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;

public  class EventSubscription {
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;
    public final String methodName;

    public EventSubscription(String methodName, Class<?> eventType, ThreadMode threadMode,
                             int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public EventSubscription(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }

    public EventSubscription(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public static final class SubscriberMethodPair {
        /**
         * Declared volatile, so a write from one thread is visible to other threads that read the
         * flag.
         */
        public volatile boolean isValid;
        public final SubscriberMethod method;
        public final Object target;

        public SubscriberMethodPair(Object subscriber, SubscriberMethod subscriberMethod) {
            this.target = subscriber;
            this.method = subscriberMethod;
            this.isValid = true;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (!(obj instanceof SubscriberMethodPair)) {
                return false;
            }
            SubscriberMethodPair eventSubscription = (SubscriberMethodPair) obj;
            // The subscriber is compared by identity, not equals, so two distinct but equal
            // subscriber objects make unequal pairs; the method is compared with equals.
            return this.target == eventSubscription.target && this.method.equals(eventSubscription.method);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The sum may overflow and wrap, which is harmless for a hash code.
            return this.target.hashCode() + this.method.hashCode();
        }
    }
}
