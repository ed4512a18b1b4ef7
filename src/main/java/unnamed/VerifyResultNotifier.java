/*
 * A process-wide singleton that passes two kinds of passed-review notices to registered listeners.
 * Registration ignores a listener that is already present, so adding one twice still delivers each
 * notice once. Each dispatch iterates a copy-on-write list, so a listener may add or remove
 * listeners during a callback without a ConcurrentModificationException; such changes take effect
 * from the next dispatch.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells the registered listeners that a description passed review (system verify messages). */
public final class VerifyResultNotifier {
    public static final VerifyResultNotifier INSTANCE = new VerifyResultNotifier();

    public interface Listener {
        void onUserDescVerifyPassed(String desc);

        void onRoomDescVerifyPassed(String desc);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private VerifyResultNotifier() {
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onUserDescVerifyPassed(String desc) {
        for (Listener listener : listeners) {
            listener.onUserDescVerifyPassed(desc);
        }
    }

    public void onRoomDescVerifyPassed(String desc) {
        for (Listener listener : listeners) {
            listener.onRoomDescVerifyPassed(desc);
        }
    }
}
