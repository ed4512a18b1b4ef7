package unnamed;

/** The day changed (TimingGiftManager restarts its timed-gift tasks on it). */
public class AudioRoomManagerStatus {
}
