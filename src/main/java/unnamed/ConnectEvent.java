/*
 * An empty event class; only its type carries meaning when posted.
 */
package unnamed;

public class ConnectEvent {
}
