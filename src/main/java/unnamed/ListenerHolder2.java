/*
 * Collects each LabeledSize passed to onMatch in arrival order, keeping duplicates; getListeners
 * returns that same live list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListenerHolder2 implements MatchHandler {
    public List<LabeledSize> listeners;

    public ListenerHolder2() {
        listeners = new ArrayList<>();
    }

    @Override
    public void onMatch(LabeledSize listener) {
        listeners.add(listener);
    }

    public List<LabeledSize> getListeners() {
        return listeners;
    }
}
