package unnamed;

/** Asks the home screen to enter the welcome room (voice_welcome). */
public class WelcomeRoomEvent {
}
