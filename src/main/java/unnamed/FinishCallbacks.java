/*
 * Keeps one process-wide list of finish listeners. Any instance adds non-null listeners, and the
 * static notifyFinished calls each one in registration order. The copy-on-write list lets a
 * listener be added during notification without disturbing the loop, which iterates over a
 * snapshot.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FinishCallbacks extends FinishNotifier {
    public static final List<OnFinishListener> listeners = new CopyOnWriteArrayList<>();

    public static void notifyFinished() {
        for (OnFinishListener listener : listeners) {
            listener.onFinish();
        }
    }

    @Override
    public void addFinishListener(OnFinishListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
