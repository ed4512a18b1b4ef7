/*
 * Supplies a primary and a secondary ViewContainer.
 */
package unnamed;

public interface PairSource {
    ViewContainer getPrimary();

    ViewContainer getSecondary();
}
