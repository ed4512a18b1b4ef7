/*
 * Marker interface that adds nothing to ComposeRuntimeHooks.
 */
package unnamed;

public interface SharedMarker extends ComposeRuntimeHooks {
}
