/*
 * Empty marker event; only its type is meaningful to whoever receives it.
 */
package unnamed;

public class PostMessageNumEvent {
}
