// Stand-in for Zego's ZegoMediaPlayer: produces no audio. A started file plays for its length (its size at 128 kbit/s,
// as a common MP3 is encoded) on the main looper's clock, then ends (or starts over when repeating); pause, resume and
// seek move that end as a player's would.
package com.zego.zegoavkit2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class ZegoMediaPlayer {
    private static final long BYTES_PER_SECOND = 128_000 / 8;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable end = this::reachEnd;
    private IZegoMediaPlayerWithIndexCallback callback;
    private int index;
    private boolean repeat;
    /** The file's length and the position played before startedAt, in ms; startedAt is -1 while not playing. */
    private long duration;
    private long position;
    private long startedAt = -1;

    public void init(int playerType, int index) {
        this.index = index;
    }

    public void uninit() {
        main.removeCallbacks(end);
        startedAt = -1;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    public void setVolume(int volume) {
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentDuration() {
        long played = position + (startedAt < 0 ? 0 : SystemClock.uptimeMillis() - startedAt);
        return Math.min(played, duration);
    }

    public void start(String path, boolean repeat) {
        main.removeCallbacks(end);
        startedAt = -1;
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            event(c -> c.onPlayError(index, -1));
            return;
        }
        this.repeat = repeat;
        duration = Math.max(1, file.length() * 1000 / BYTES_PER_SECOND);
        position = 0;
        event(c -> c.onPlayStart(index));
        play();
    }

    public void pause() {
        if (startedAt >= 0) {
            position = getCurrentDuration();
            startedAt = -1;
            main.removeCallbacks(end);
        }
        event(c -> c.onPlayPause(index));
    }

    public void resume() {
        if (startedAt < 0 && position < duration) play();
        event(c -> c.onPlayResume(index));
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        startedAt = -1;
        position = 0;
        event(c -> c.onPlayStop(index));
    }

    public void seekTo(long position) {
        this.position = Math.max(0, Math.min(position, duration));
        if (startedAt >= 0) {
            main.removeCallbacks(end);
            play();
        }
        event(c -> c.onSeekComplete(index, position, 0));
    }

    private void play() {
        startedAt = SystemClock.uptimeMillis();
        main.postDelayed(end, duration - position);
    }

    private void reachEnd() {
        position = 0;
        if (repeat) {
            play();
            return;
        }
        startedAt = -1;
        event(c -> c.onPlayEnd(index));
    }

    private interface Event {
        void send(IZegoMediaPlayerWithIndexCallback callback);
    }

    private void event(Event event) {
        IZegoMediaPlayerWithIndexCallback c = callback;
        if (c != null) {
            main.post(() -> event.send(c));
        }
    }
}
