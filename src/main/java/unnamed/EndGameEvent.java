package unnamed;

/** The end-game button of the game room was pressed; the game host or room owner ends the game. */
public class EndGameEvent {
}
