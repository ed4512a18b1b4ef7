package unnamed;

/** The liar-game players or their ready state changed; mic game icons are redrawn. */
public class GameIconEvent {
}
