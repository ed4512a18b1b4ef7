/*
 * A single no-argument, no-result refresh hook for implementers to fill in.
 */
package unnamed;

public interface Refreshable {
  void refresh();
}
