/*
 * Empty marker event; receivers act on its type alone, since it carries no data.
 */
package unnamed;

public final class PicUpdateEvent {
}
