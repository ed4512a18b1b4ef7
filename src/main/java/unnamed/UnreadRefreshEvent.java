/*
 * Carries no data, so a subscriber acts on the event's type alone.
 */
package unnamed;

public class UnreadRefreshEvent {
}
