/*
 * Abstract JobAwareBase subclass adding no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase extends JobAwareBase {
}
