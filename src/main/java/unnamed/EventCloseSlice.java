package unnamed;

/** Close the room's side slices and dialogs (posted when the room info page takes over). */
public class EventCloseSlice {
}
