package unnamed;

/** Show the ranking slice again (and refresh overlay slices). */
public class EventNetworkChange {
}
