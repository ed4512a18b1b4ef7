/*
 * Empty marker event with no data; receivers react to its type only.
 */
package unnamed;

public class PostMessageCountChangedEvent {
}
