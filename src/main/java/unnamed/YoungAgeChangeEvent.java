/*
 * An empty marker class; receivers can only match on its type.
 */
package unnamed;

public final class YoungAgeChangeEvent {
}
