/*
 * Receiver with two inputs: a TrackEvent, or an event name with a map payload.
 */
package unnamed;

import java.util.Map;

public interface MessageHandler {
    void onMessage (TrackEvent event);
    void dispatchEvent (String eventName, Map<String, Object> payload);
}
