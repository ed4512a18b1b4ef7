/*
 * Plays short UI sound effects from a shared SoundPool with at most five streams. getInstance
 * lazily creates the singleton. init must run before play; it creates the pool and loads five raw
 * sounds, whose ids go into static fields. release stops the last stream, frees the pool and
 * clears the singleton, so the next getInstance builds a fresh one that needs init again.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.callerex.skwy.R;

public class SoundEffectPlayer {
    public static int messageSoundId;
    public static SoundEffectPlayer instance;
    public static int likeSoundId;
    public static int tickSoundId;
    public static int joinRoomSoundId;
    public static int applySoundId;
    public static final int MAX_STREAMS = 5;
    public Context context;
    public SoundPool soundPool;
    /**
     * Stream id from the latest play, -1 before any. release stops only this one stream.
     */
    public int streamId = -1;

    public static SoundEffectPlayer getInstance() {
        if (instance == null) {
            instance = new SoundEffectPlayer();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Stream type 3 is AudioManager.STREAM_MUSIC, the same stream whose volume play reads. The
        // last argument is the sample-rate conversion quality.
        this.soundPool = new SoundPool(MAX_STREAMS, 3, 0);
        // SoundPool.load is asynchronous, so a sound requested right after init may not be ready
        // to play yet.
        tickSoundId = this.soundPool.load(this.context, R.raw.tick, 1);
        likeSoundId = this.soundPool.load(this.context, R.raw.like, 1);
        joinRoomSoundId = this.soundPool.load(this.context, R.raw.join_room, 1);
        applySoundId = this.soundPool.load(this.context, R.raw.apply, 1);
        messageSoundId = this.soundPool.load(this.context, R.raw.message, 1);
    }

    public void release() {
        if (this.soundPool != null) {
            try {
                if (this.streamId != -1) {
                    this.soundPool.stop(this.streamId);
                }
                this.soundPool.release();
                this.soundPool = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.context = null;
        instance = null;
    }

    public void play(int soundId) {
        // Before init or after release, context is null and play does nothing.
        if (this.context != null) {
            // while in a room only the join-room sound is played
            if (!AudioRoomManager2.getInstance().isRoomJoined() || soundId == joinRoomSoundId) {
                AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
                float streamVolume = (float) audioManager.getStreamVolume(3);
                // The volume is the music stream's current level over its maximum: 6 of 15 gives
                // 0.4. The tick sound is quartered, to 0.1 in that case.
                float streamMaxVolume = streamVolume / ((float) audioManager.getStreamMaxVolume(3));
                if (soundId == tickSoundId) {
                    streamMaxVolume /= 4.0f;
                }
                if (this.soundPool != null) {
                    this.streamId = this.soundPool.play(soundId, streamMaxVolume, streamMaxVolume, 1, 0, 1.0f);
                }
            }
        }
    }
}
