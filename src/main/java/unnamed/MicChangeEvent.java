package unnamed;

/** System message 701: the mic settings changed on the server; the room views reload them. */
public class MicChangeEvent {
}
