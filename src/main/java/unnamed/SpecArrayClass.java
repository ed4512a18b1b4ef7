package unnamed;

public class SpecArrayClass extends BaseSubscriberInfo {
    public final EventSubscription[] specs;

    public SpecArrayClass(Class cls, boolean z, EventSubscription[] eventSubscriptionArr) {
        super(cls, null, z);
        this.specs = eventSubscriptionArr;
    }

    @Override
    public synchronized EventHandlerMethod[] getHandlerMethods() {
        int length = this.specs.length;
        EventHandlerMethod[] subscriberMethodArr = new EventHandlerMethod[length];
        for (int i = 0; i < length; i++) {
            EventSubscription eventSubscription = this.specs[i];
            subscriberMethodArr[i] = createHandlerMethod(eventSubscription.methodName, eventSubscription.eventType, eventSubscription.threadMode, eventSubscription.priority, eventSubscription.sticky);
        }
        return subscriberMethodArr;
    }
}
