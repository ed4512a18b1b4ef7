/*
 * Has no fields, so every instance carries the same meaning.
 */
package unnamed;

public final class YoungModeOpenEvent {
}
