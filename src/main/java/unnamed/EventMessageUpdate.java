package unnamed;

/** Room function menu item 1 chosen; the sound panels refresh. */
public class EventMessageUpdate {
}
