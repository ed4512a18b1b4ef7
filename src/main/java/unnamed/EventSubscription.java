package unnamed;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Describes one subscriber method: its name, event class, delivery thread, priority and sticky
 * flag.
 */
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

    /**
     * The shorter constructors default to ThreadMode.POSTING, priority 0 and not sticky.
     */
    public EventSubscription(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }


}
