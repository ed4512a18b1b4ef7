package unnamed;

/**
 * Voice effects chosen in the room (RoomSoundAdjustFragment: reverb is AudioRoomManager2.reverbPreset,
 * voice change is voiceChanger); leaving the room turns both back off for the next room.
 */
public final class AudioEffectManager {
    public static final AudioEffectManager INSTANCE = new AudioEffectManager();

    public void release() {
        AudioRoomManager2.getInstance().reverbPreset = 0;
        AudioRoomManager2.getInstance().voiceChanger = 0;
    }
}
