package unnamed;

/** The RTC (Zego) audio engine the voice room runs on (AudioRoomManager2's VoiceRoomZegoStrategy). */
public final class RtcManager {
    public static final RtcManager INSTANCE = new RtcManager();

    /**
     * Logs the engine out of its Zego room and drops it and its media player: the strategy's
     * logoutAndRelease(), the teardown its onError code 1 takes. Nothing happens when no room built one.
     */
    public void release() {
        PlayerControl engine = AudioRoomManager2.getInstance().getVoiceEngineInstance();
        if (engine != null) {
            engine.logoutAndRelease();
        }
    }
}
