package unnamed;

/** Asks the room's open panels (topics, menus) to close. */
public class CloseTopicEvent {
}
