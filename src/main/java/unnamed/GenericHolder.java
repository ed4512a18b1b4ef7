/*
 * Extends ComposeRuntimeHooks with two type parameters and declares no members of its own.
 */
package unnamed;

public interface GenericHolder<P, Q> extends ComposeRuntimeHooks {
}
