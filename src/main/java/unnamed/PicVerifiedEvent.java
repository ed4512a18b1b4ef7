/*
 * Empty marker event with no fields; posting it is the whole signal.
 */
package unnamed;

public final class PicVerifiedEvent {
}
