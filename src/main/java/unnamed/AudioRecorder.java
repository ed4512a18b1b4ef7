package unnamed;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records one voice message at a time with MediaRecorder (AAC) into the cache directory, for a
 * press-and-hold button on the main thread. The state listener hears: onComplete when a recording
 * begins (its tip view), onStart while it records, onResume while a release would cancel it,
 * onError with the seconds recorded (each second), onProgress with the loudness in dB, onStop when
 * it has ended, onCancel when it was too short, onFileReady with the file and its seconds.
 */
public class AudioRecorder {
    private static final long MIN_DURATION_MS = 1000;
    private static final long TICK_MS = 1000;
    private static AudioRecorder instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int maxDuration = 60;
    private String cacheDir;
    private DownloadListener3 stateListener;
    private MediaRecorder recorder;
    private FileOutputStream output;
    private File file;
    private long startTime;
    private long stopTime;
    private boolean cancel;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /** In seconds; a recording that reaches it ends and is handed on. */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setStateListener(DownloadListener3 stateListener) {
        this.stateListener = stateListener;
    }

    /** Does nothing while a recording is under way or not yet finished. */
    public void startRecord() {
        if (recorder != null || file != null) {
            return;
        }
        cancel = false;
        if (stateListener != null) {
            stateListener.onComplete();
        }
        file = new File(cacheDir, System.currentTimeMillis() + ".aac");
        try {
            output = new FileOutputStream(file);
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            file.delete();
            file = null;
            if (stateListener != null) {
                stateListener.onStop();
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (stateListener != null) {
            stateListener.onStart();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void tick() {
        if (recorder == null) {
            return;
        }
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        if (seconds >= maxDuration) {
            stopRecord();
            finishRecord();
            return;
        }
        if (stateListener != null) {
            int amplitude = recorder.getMaxAmplitude();
            stateListener.onProgress(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0);
            if (!cancel) {
                stateListener.onError(seconds);
            }
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /** A release from here would throw the recording away. */
    public void willCancelRecord() {
        if (recorder == null || cancel) {
            return;
        }
        cancel = true;
        if (stateListener != null) {
            stateListener.onResume();
        }
    }

    public void continueRecord() {
        if (recorder == null || !cancel) {
            return;
        }
        cancel = false;
        if (stateListener != null) {
            stateListener.onStart();
        }
    }

    /** Ends the recording; finishRecord then hands the file on or throws it away. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was written: nothing usable was recorded.
            stopTime = startTime;
        }
        releaseRecorder();
    }

    /** Cancelled or shorter than a second: the file is deleted; else the listener gets it. */
    public void finishRecord() {
        if (recorder != null || file == null) {
            return;
        }
        File recorded = file;
        file = null;
        long duration = stopTime - startTime;
        if (cancel || duration < MIN_DURATION_MS) {
            recorded.delete();
            if (stateListener != null) {
                if (!cancel) {
                    stateListener.onCancel();
                }
                stateListener.onStop();
            }
            return;
        }
        if (stateListener != null) {
            stateListener.onStop();
            stateListener.onFileReady(Uri.fromFile(recorded), (int) Math.min(maxDuration, Math.round(duration / 1000.0)));
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
            output = null;
        }
    }
}
