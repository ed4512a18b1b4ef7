package unnamed;

/** Asks the room pager (RoomPagerSlice) to show the page at position. */
public class PageSwitchEvent {
    public final int position;

    public PageSwitchEvent(int position) {
        this.position = position;
    }
}
