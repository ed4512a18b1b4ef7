package unnamed;

/** Stop the room music that is playing. */
public class StopMusicEvent {
}
