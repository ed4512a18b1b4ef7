package unnamed;

/** A room decoration was tapped: its group (row of the store) and its position in that group. */
public interface RoomDecorateListener {
    void onItemClick(int group, int position);
}
