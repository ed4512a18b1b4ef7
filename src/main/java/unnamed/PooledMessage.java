/*
 * Carries an event payload with its subscriber-method target and is reused through a static pool
 * locked on the list itself. obtain() takes the last pooled instance or allocates a new one, and
 * recycle() clears the fields and returns it to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {

    public Object data;

    public EventSubscription.SubscriberMethodPair target;

    public PooledMessage next;

    public PooledMessage(Object data, EventSubscription.SubscriberMethodPair handler) {
        this.data = data;
        this.target = handler;
    }

    public static PooledMessage obtain(EventSubscription.SubscriberMethodPair target, Object data) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PooledMessage msg = POOL.remove(size - 1);
                msg.data = data;
                msg.target = target;
                msg.next = null;
                return msg;
            }
        }
        return new PooledMessage(data, target);
    }

    public static void recycle(PooledMessage msg) {
        // Fields are cleared before pooling so pooled instances hold no payload or target
        // references.
        msg.data = null;
        msg.target = null;
        msg.next = null;

        synchronized (POOL) {
            // Once 10000 instances are pooled, further recycled messages are dropped and left to
            // the garbage collector.
            if (POOL.size() < 10000) {
                POOL.add(msg);
            }
        }
    }

    public static final List<PooledMessage> POOL = new ArrayList<>();
}
