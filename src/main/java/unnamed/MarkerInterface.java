/*
 * Empty interface with no members; it only carries the MarkerAnnotation annotation.
 */
package unnamed;

@MarkerAnnotation
public interface MarkerInterface {
}
