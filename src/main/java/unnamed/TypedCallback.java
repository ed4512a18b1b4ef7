/*
 * Interface that extends ComposeRuntimeHooks with a type parameter Q and declares no members of
 * its own.
 */
package unnamed;

public interface TypedCallback<Q> extends ComposeRuntimeHooks {
}
