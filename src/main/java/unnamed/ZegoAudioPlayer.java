/*
 * Public methods send commands to one media player, and the shared playerCallback reacts to player
 * events by updating the flags and telling the listener when a track ends or fails. A missing file
 * takes the same failure path half a second later, through playErrorTask on the main thread.
 * currentPath tells an external stop from any other stop: stop() empties it, and any other stop
 * restarts the current file. release() detaches the callback and drops the player, after which the
 * getters return 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;
import com.zego.zegoavkit2.ZegoMediaPlayer;

import java.io.File;

/**
 * Plays local audio files through a ZegoMediaPlayer. The playing and running flags change only in
 * player callbacks, not in the calls that start playback.
 */
public class ZegoAudioPlayer {

    public String currentPath;
    public ZegoMediaPlayer mediaPlayer;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int volume = 50;
    public boolean playing;
    public boolean running;
    public PlayerListener listener;

    public ZegoAudioPlayer(PlayerListener l) {
        listener = l;

        mediaPlayer = new ZegoMediaPlayer();
        mediaPlayer.init(1, 0);
        // The callback is registered before any start, because the flags change only through it.
        mediaPlayer.setEventWithIndexCallback(playerCallback);
        mediaPlayer.setVolume(volume);
    }

    public long getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentDuration();
        }
        return 0;
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume);
        }
        this.volume = volume;
    }

    public boolean isRunning() {
        return running;
    }

    public String getPath() {
        return currentPath;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play(String path) {
        currentPath = path;
        // currentPath is recorded even when the call returns early, so while a track is already
        // playing, a later automatic restart in onPlayStop opens the new path.
        if (path != null && new File(path).exists()) {
            if (playing) {
                return;
            }
            mediaPlayer.start(path, false);
        } else {
            // Example: playing a path that does not exist posts playErrorTask, and 500ms later
            // onPlayError clears both flags and calls onComplete.
            handler.postDelayed(playErrorTask, 500);
        }
    }

    public void pause() {
        // pause acts only while running and resume only while not running, so a repeated call
        // sends nothing to the player.
        if (running) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (!running) {
            mediaPlayer.resume();
        }
    }

    public void restart() {
        if (mediaPlayer != null) {
            mediaPlayer.start(currentPath, false);
        }
    }

    public void stop() {
        // The path is cleared before mediaPlayer.stop(), so onPlayStop sees it empty.
        currentPath = "";
        mediaPlayer.stop();
    }

    public void release() {
        if (playing) {
            stop();
        }
        // Removes any pending failure report, so onComplete does not fire after release.
        handler.removeCallbacks(playErrorTask);
        if (mediaPlayer != null) {
            // Because the callback is detached before uninit, later player events are not routed
            // to playerCallback.
            mediaPlayer.setEventWithIndexCallback(null);
            mediaPlayer.uninit();
        }
        mediaPlayer = null;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public Runnable playErrorTask = new Runnable() {
        @Override
        public void run() {
            // It calls the callback directly rather than the player, so its effect matches a real
            // player error.
            playerCallback.onPlayError(99, 0);
        }
    };

    public IZegoMediaPlayerWithIndexCallback playerCallback = new IZegoMediaPlayerWithIndexCallback() {
        @Override
        public void onPlayStart(int index) {
            playing = true;
            running = true;
        }

        @Override
        public void onPlayPause(int index) {
            running = false;
        }

        @Override
        public void onPlayStop(int index) {
            playing = false;
            running = false;
            // an empty path means stop() was called, so the file is not started again
            if ("".equals(currentPath) || mediaPlayer == null) {
                return;
            }
            mediaPlayer.start(currentPath, false);
        }

        @Override
        public void onPlayResume(int index) {
            running = true;
        }

        @Override
        public void onPlayError(int index, int errorCode) {
            playing = false;
            running = false;
            if (listener == null) {
                return;
            }
            listener.onComplete();
        }

        @Override
        public void onVideoBegin(int index) {
        }

        @Override
        public void onAudioBegin(int index) {
        }

        // Unlike onPlayStop, the end of a track restarts nothing and reports completion instead.
        @Override
        public void onPlayEnd(int index) {
            playing = false;
            running = false;
            if (listener == null) {
                return;
            }
            listener.onComplete();
        }

        @Override
        public void onBufferBegin(int index) {
        }

        @Override
        public void onBufferEnd(int index) {
        }

        @Override
        public void onSeekComplete(int index, long position, int errorCode) {
        }

        @Override
        public void onLoadComplete(int index) {

        }

        @Override
        public void onProcessInterval(long timestamp, int index) {

        }

        @Override
        public void onSnapshot(Bitmap data, int index) {

        }

        @Override
        public void onReadEOF(int index) {

        }

        @Override
        public void onRenderingProcessInterval(long timestamp, int index) {

        }

        @Override
        public void onMediaPlayerVideoSizeChanged(int index, int width, int height) {

        }
    };


    public interface PlayerListener {
        void onComplete();

        void onPositionChanged(long tm);
    }

}
