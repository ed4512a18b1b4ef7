/*
 * A final subclass of IdentityUtils that adds no members of its own.
 */
package unnamed;

public final class EmptyOptions extends IdentityUtils {}
