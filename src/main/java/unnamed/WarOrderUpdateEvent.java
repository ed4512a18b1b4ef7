/*
 * An empty marker class: any meaning lies in its type alone.
 */
package unnamed;

public final class WarOrderUpdateEvent {
}
