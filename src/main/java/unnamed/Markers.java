/*
 * Groups two nested interfaces, Marker and Tag, that declare no methods.
 */
package unnamed;

public interface Markers {
  interface Marker {
  }

  interface Tag {
  }
}
