package unnamed;

/** The music playlist changed (songs set, added or removed). */
public class SongListUpdateEvent {
}
