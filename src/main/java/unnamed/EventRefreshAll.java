package unnamed;

/** The room panels close/refresh (posted when the gift panel opens an activity page). */
public class EventRefreshAll {
}
