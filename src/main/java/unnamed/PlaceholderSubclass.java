/*
 * Declares a final, empty subclass of BasePlaceholder that adds no members.
 */
package unnamed;

public final class PlaceholderSubclass extends BasePlaceholder {
}
