/*
 * Declares start, stop, pause and seek operations for a playback target.
 */
package unnamed;

public interface PlaybackControl {
    void start();

    void stop();

    void seekTo(int what);

    void pause();
}
