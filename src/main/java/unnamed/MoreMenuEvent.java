package unnamed;

/** The more button of the room info bar was tapped. */
public class MoreMenuEvent {
}
