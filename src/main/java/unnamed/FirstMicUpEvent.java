package unnamed;

/** The first successful mic request since joining the room. */
public class FirstMicUpEvent {
}
