// Stand-in for Zego's ZegoMediaPlayer: produces no audio; a started file plays through to its end at once.
package com.zego.zegoavkit2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class ZegoMediaPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMediaPlayerWithIndexCallback callback;
    private int index;

    public void init(int playerType, int index) {
        this.index = index;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    public void setVolume(int volume) {
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentDuration() {
        return 0;
    }

    public void start(String path, boolean repeat) {
        if (path == null || !new File(path).exists()) {
            event(c -> c.onPlayError(index, -1));
            return;
        }
        event(c -> c.onPlayStart(index));
        event(c -> c.onPlayEnd(index));
    }

    public void pause() {
        event(c -> c.onPlayPause(index));
    }

    public void resume() {
        event(c -> c.onPlayResume(index));
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        event(c -> c.onPlayStop(index));
    }

    public void seekTo(long position) {
        event(c -> c.onSeekComplete(index, position, 0));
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
