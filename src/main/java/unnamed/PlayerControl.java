package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * The voice room's audio engine: room join, mic publishing, per-user stream volumes, voice effects
 * and the background music player. The STATE_ and MODE_ groups both use the values 0 to 3, so a
 * value alone does not show which group it belongs to. Nothing reads them; MusicPlayerManager has
 * its own STATE_ and MODE_ constants, which do not match these.
 */
public interface PlayerControl {

    void stopMusic();

    void playMusic(String filePath);

    void restoreUserVolume(int userId);

    void setVoiceChanger(int mode);

    void unmuteMic(boolean isSelf);

    void setAudioDeviceMode(boolean enable);

    void setMusicVolume(int bgmVolume, boolean isUpdateCache);


    void pauseMusic();

    void logoutAndRelease();

    void enableSpeaker();

    void restartMusic();

    void resumeMusic();

    void dispose();

    int getMusicVolume();

    long getMusicPosition();

    long getMusicDuration();

    boolean stopPublishing();

    boolean isMusicPlaying();

    boolean isPublishing();

    /**
     * The position is in milliseconds.
     */
    void seekTo(long ms);

    void disableSpeaker();

    void muteUserStream(int userId);

    void muteMic(boolean isSelf);

    boolean startPublishing(int micId);

    void setUserVolume(int userId, int volume);

    void setLoopbackVolume(int volume);

    void setCaptureVolume(int volume);

    void setReverbPreset(int mode);

    void setLoopbackEnabled(boolean isOpen);

    void initEngine();

    Map<String, String> getStreamIdByUser();

    void joinRoom(int roomId, int roomType, Bundle bundle, AudioRoomManager2.JoinRoomCallback callback);

    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;
    int STATE_ENDED = 3;

    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_LOOP = 2;
    int MODE_SHUFFLE = 3;
}
