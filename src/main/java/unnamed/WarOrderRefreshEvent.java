/*
 * An empty marker class whose type alone is the whole signal.
 */
package unnamed;

public final class WarOrderRefreshEvent {
}
