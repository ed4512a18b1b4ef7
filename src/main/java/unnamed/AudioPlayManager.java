/*
 * Plays one audio URI at a time through a process-wide singleton. It holds transient audio focus
 * and, when no wired headset is on, watches the proximity sensor to switch between loudspeaker and
 * earpiece. startPlay gets the system services from the application instance, then builds and
 * starts a MediaPlayer synchronously. Completion, error and permanent focus loss all lead to
 * stopAndRelease, which stops the player, abandons focus, unregisters the sensor, releases the
 * wake lock and clears the listener and URI. After that, a new startPlay is needed. Sensor events
 * restart the same URI on a different stream.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;

import com.app.SkwyApp;

import java.io.IOException;

public class AudioPlayManager implements SensorEventListener {
    public static final String TAG = "LQR_AudioPlayManager";
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * manager to other threads.
     */
    public static volatile AudioPlayManager instance;
    public AudioManager audioManager;
    public MediaPlayer player;
    public Uri audioUri;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public UriCallback listener;
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;

    /**
     * The second null check inside the lock keeps two racing first callers from each building a
     * manager.
     */
    public static AudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求或放弃音频焦点
     */
    public final void setAudioFocus(AudioManager audioManager, boolean request) {
        // A request registers the current focusListener, so startPlay assigns a fresh one first.
        // Abandoning nulls it, and a later request therefore needs a new listener.
        if (request) {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(focusListener);
            focusListener = null;
        }
    }

    /**
     * Only permanent loss (AUDIOFOCUS_LOSS) stops playback; transient losses and gains are
     * ignored. Once releaseAudio has nulled audioManager, late callbacks do nothing.
     */
    public final void onFocusChange(int focusChange) {
        if (audioManager != null) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                audioManager.abandonAudioFocus(focusListener);
                focusListener = null;
                stop();
            }
        }
    }

    public void setPlayListener(UriCallback listener) {
        this.listener = listener;
    }

    public Uri getAudioUri() {
        return audioUri;
    }

    /**
     * onUriClosed must run before stopAndRelease, because releaseAudio nulls audioUri.
     */
    public final void onPlayCompleted(MediaPlayer mp) {
        if (listener != null) {
            listener.onUriClosed(audioUri);
            listener = null;
        }

        stopAndRelease();
    }

    /**
     * Returning true tells MediaPlayer the error is handled, so the completion callback does not
     * follow. No listener callback is made on this path.
     */
    public final boolean onPlayError(MediaPlayer mp, int what, int extra) {
        stopAndRelease();
        return true;
    }

    /**
     * Only drops references: unlike stopAndRelease it does not stop, release or unregister
     * anything, and proximitySensor is left as it is.
     */
    public void clearReferences() {
        listener = null;
        audioUri = null;
        player = null;
        sensorManager = null;
        audioManager = null;
        powerManager = null;
        wakeLock = null;
        focusListener = null;
    }

    public final void stopAndRelease() {
        stopPlayer();
        releaseAudio();
    }

    /**
     * stop and reset throw IllegalStateException in player states where they are not allowed. The
     * exception is swallowed, and the finally block still releases the player.
     */
    public final void stopPlayer() {
        if (player != null) {
            try {
                player.stop();
                player.reset();
            } catch (IllegalStateException ignored) {
            } finally {
                player.release();
                // The player is nulled once released, even if stop or reset threw.
                player = null;
            }
        }
    }

    /**
     * Focus and the sensor listener are released while their managers are still set, which is why
     * the fields are nulled only afterwards. Each step checks or clears its own field, so a second
     * call does nothing more.
     */
    public final void releaseAudio() {

        if (audioManager != null) {
            setAudioFocus(audioManager, false);
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        sensorManager = null;
        proximitySensor = null;
        powerManager = null;
        audioManager = null;
        releaseWakeLock();
        listener = null;
        audioUri = null;
    }

    /**
     * Earpiece path: it rebuilds the existing player on STREAM_VOICE_CALL from the current URI and
     * starts from the beginning once asynchronous preparation completes. It needs player and
     * audioUri to be non-null. Only IOException is caught here.
     */
    public final void prepareAndPlay() {
        try {
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            player.setVolume(1, 1);
            player.setDataSource(SkwyApp.instance, audioUri);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The proximity screen-off lock is created once and then reused. It needs powerManager, which
     * startPlay sets. It can be acquired once per near reading.
     */
    public final void acquireWakeLock() {
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "AudioPlayManager");
        }

        if (wakeLock != null) {
            wakeLock.acquire();
        }

    }

    public void startPlay(Uri audioUri, UriCallback playListener) {
        // The previous listener hears onUriOpened for the URI being replaced, before its player is
        // stopped.
        if (listener != null && this.audioUri != null) {
            listener.onUriOpened(this.audioUri);
        }

        // With a null URI the method returns before stopping anything, so any current playback
        // keeps going.
        if (audioUri == null) {
            Log.e(TAG, "startPlay context or audioUri is null.");
            return;
        }

        // Only the old player is stopped here. The old focus request, sensor registration and wake
        // lock are not released; their fields are overwritten below.
        stopPlayer();
        this.focusListener = i -> onFocusChange(i);

        try {
            powerManager = (PowerManager) SkwyApp.instance.getSystemService(Context.POWER_SERVICE);
            audioManager = (AudioManager) SkwyApp.instance.getSystemService(Context.AUDIO_SERVICE);
            // The sensor is registered only without a wired headset, so with a headset on,
            // onSensorChanged is never called for this play.
            if (!audioManager.isWiredHeadsetOn()) {
                sensorManager = (SensorManager) SkwyApp.instance.getSystemService(Context.SENSOR_SERVICE);
                proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            setAudioFocus(audioManager, true);
            this.listener = playListener;
            this.audioUri = audioUri;
            player = new MediaPlayer();
            player.setOnCompletionListener(mp -> onPlayCompleted(mp));
            player.setOnErrorListener((mp, what, extra) -> onPlayError(mp, what, extra));
            player.setDataSource(SkwyApp.instance, audioUri);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepare blocks the calling thread until the source is ready; playback then starts on
            // STREAM_MUSIC.
            player.prepare();
            player.start();
            // On a successful start the listener receives onUriFailed with the URI.
            if (listener != null) {
                listener.onUriFailed(this.audioUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onUriOpened(audioUri);
                listener = null;
            }
            stopAndRelease();
        }
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            // Turning reference counting off makes this single release undo every acquire made by
            // acquireWakeLock.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * The listener is told onUriOpened before teardown clears it.
     */
    public void stop() {
        if (listener != null && audioUri != null) {
            listener.onUriOpened(audioUri);
        }

        stopAndRelease();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the reported distance. Any positive value is treated as far from the ear,
        // and zero as near.
        float distance = event.values[0];
        if (proximitySensor == null) {
            return;
        }

        if (player == null) {
            return;
        }

        // While playing, far switches to loudspeaker and resumes at the same position; near takes
        // the wake lock and restarts on the earpiece.
        if (player.isPlaying()) {
            if (distance > 0) {
                // This mode check stops repeated far readings from restarting the player on every
                // event.
                if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
                    return;
                }

                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                // The position is saved before reset, because reset discards it. For example, at
                // 12000 ms the player is reset and prepared, then seeks to 12000 and starts only
                // when the seek completes.
                final int position = player.getCurrentPosition();

                try {
                    player.reset();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setVolume(1, 1);
                    player.setDataSource(SkwyApp.instance, audioUri);
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.seekTo(position);
                        }
                    });
                    player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                    player.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                releaseWakeLock();
                return;
            }

            // The wake lock is acquired on every near reading, even when the mode is already
            // MODE_IN_COMMUNICATION.
            acquireWakeLock();

            if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                return;
            }

            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
            // Restarts from the beginning on the voice-call stream.
            prepareAndPlay();
            return;
        }

        // When not playing (for example during asynchronous preparation), a far reading only
        // restores normal mode and speaker and drops the wake lock. A near reading does nothing.
        if (distance > 0) {
            if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
                return;
            }

            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            releaseWakeLock();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
