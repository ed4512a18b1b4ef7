/*
 * An empty marker class with no fields; its type is the signal.
 */
package unnamed;

public final class YoungUsageVerifiedEvent {
}
