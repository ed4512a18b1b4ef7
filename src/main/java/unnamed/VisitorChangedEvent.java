/*
 * An event class with no fields; its arrival alone is the signal.
 */
package unnamed;

public class VisitorChangedEvent {
}
