/*
 * Holds one looping background-music MediaPlayer in a static field shared by all callers, built
 * lazily from a raw resource at half volume. play() builds the player when the field is null and
 * otherwise resumes it, pause() pauses it if present, and release() frees it and clears the field
 * so the next play() rebuilds it.
 */
package unnamed;

import android.media.MediaPlayer;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BgmPlayer {
    @NonNull
    public static final BgmPlayer INSTANCE = new BgmPlayer();

    @Nullable
    public static MediaPlayer player;

    public final void createPlayer() {
        if (player == null) {
            player = MediaPlayer.create(SkwyApp.getInstance(), R.raw.liar_game_bgm);
            AppLogger.log("LiarBgm", "media == " + (player == null));
            if (player != null) {
                player.setVolume(0.5f, 0.5f);
            }
            if (player != null) {
                player.setLooping(true);
            }
            MediaPlayer mediaPlayer = player;
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(mp -> mp.start());
            }
        }
    }

    public final void play() {
        if (player == null) {
            // When the field is null this call only builds the player and does not call start()
            // itself.
            createPlayer();
        } else if (player != null) {
            player.start();
        }
    }

    public final void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public final void release() {
        AppLogger.log("LiarBgm", "release");
        if (player != null) {
            player.release();
        }
        // The field is cleared even when it was already null, so the next play() goes through
        // createPlayer() again.
        player = null;
    }
}
