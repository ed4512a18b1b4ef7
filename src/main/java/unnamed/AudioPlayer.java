/*
 * Declares what an audio player offers: a readiness check, a non-negative duration and position
 * with seeking, volume kept between 0 and 1, a way to post tasks, listeners for prepared,
 * completion, error and progress events that each receive the player, and release.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.annotation.FloatRange;

public interface AudioPlayer {
    boolean isReady();
    @androidx.annotation.IntRange(from = 0L)
    long getDuration();

    @androidx.annotation.IntRange(from = 0L)
    long getPosition();
    void seekTo(@androidx.annotation.IntRange(from = 0L) long position);
    void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume);
    @FloatRange(from = 0.0, to = 1.0)
    float getVolume();
    void post(Runnable runnable);
    void addOnPreparedListener(Consumer<AudioPlayer> listener);
    void addOnCompletionListener(Consumer<AudioPlayer> listener);
    void addOnErrorListener(Consumer<AudioPlayer> listener);
    void addOnProgressListener(Consumer<AudioPlayer> listener);
    void release();
}
