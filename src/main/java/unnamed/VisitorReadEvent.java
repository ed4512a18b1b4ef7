/*
 * An empty class with no fields: receivers can only match on its type.
 */
package unnamed;

/**
 * Carries no state, so every instance means the same thing.
 */
public class VisitorReadEvent {
}
