/*
 * Process-wide bounded message log: enqueue wraps each payload as a type-0 message and keeps at
 * most 100, and drainMessages hands the backlog to the caller. The shared instance is held by the
 * nested message class.
 */
package unnamed;

import java.util.LinkedList;

public class MessageQueue {

    public static class Message2 {
        public String tag;
        public Object payload;
        public int type;
        public static final MessageQueue sInstance = new MessageQueue();

        public Message2(int type, Object obj) {
            this.type = type;
            payload = obj;
        }

        public static MessageQueue getQueue() {
            return sInstance;
        }
    }

    public LinkedList<Message2> messages = new LinkedList<>();

    public static MessageQueue getInstance() {
        return Message2.getQueue();
    }

    public synchronized int size() {
        return messages.size();
    }

    /**
     * Swaps in a fresh list, so the caller owns the returned one and later enqueues never touch
     * it.
     */
    public synchronized LinkedList<Message2> drainMessages() {
        LinkedList<Message2> tmp = this.messages;
        messages = new LinkedList<>();
        return tmp;
    }

    public final void trimToLimit() {
        if (messages.size() > 100) {
            messages.removeFirst();
        }
    }

    public synchronized void enqueue(Object payload) {
        this.messages.add(new Message2(0, payload));
        trimToLimit();
    }
}
