/*
 * Empty event class whose type alone is the signal; it carries no data.
 */
package unnamed;

public class MomentRefreshEvent {
}
