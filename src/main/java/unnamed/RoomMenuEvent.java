package unnamed;

/** Room function menu item 2 chosen (RoomFuncMenuViewHolder posts it). */
public class RoomMenuEvent {
}
