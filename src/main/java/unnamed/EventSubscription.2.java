package unnamed;

/**
 * Pairs a subscriber object with one of its methods.
 */
public final class EventSubscription {
    /**
     * Volatile so a change made on one thread is seen by threads delivering events.
     */
    public volatile boolean isValid;
    public final SubscriberMethod method;
    public final Object target;

    public EventSubscription(Object obj, SubscriberMethod subscriberMethod) {
        this.target = obj;
        this.method = subscriberMethod;
        this.isValid = true;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof EventSubscription)) {
            return false;
        }
        EventSubscription eventSubscription = (EventSubscription) obj;
        // The target is compared by identity, so two equal but distinct subscriber objects stay
        // separate.
        return this.target == eventSubscription.target && this.method.equals(eventSubscription.method);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.target.hashCode() + this.method.methodString.hashCode();
    }
}
