/*
 * Empty interface that carries only the TypeMarker annotation and declares no methods.
 */
package unnamed;

@TypeMarker
public interface Marker {
}
