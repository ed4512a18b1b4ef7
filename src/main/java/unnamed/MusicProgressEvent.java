package unnamed;

/** One-second tick while room music plays; listeners refresh the time shown. */
public class MusicProgressEvent {
}
