/*
 * Empty marker event; its type alone carries the signal to receivers.
 */
package unnamed;

public class PostListChangedEvent {
}
