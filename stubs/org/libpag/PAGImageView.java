// Stands in for libpag's PAGImageView: libpag renders in native code that a JVM host can't load, so this is a plain
// View that draws nothing; play() reports start and end at once to the listeners, on the main thread.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners hear only start, then end, one main-loop turn after play(); repeat count and scale
 * mode are stored but never read, unlike libpag, which repeats the animation and reports its
 * frames.
 */
public class PAGImageView extends View {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private String path;
    private int repeatCount = 1;
    private int scaleMode = 1;
    private boolean playing;
    private int run;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    public void addListener(PAGImageViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        this.path = path;
        composition = PAGFile.load(getContext(), path);
        listener.onLoad(composition);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public boolean cacheAllFramesInMemory() {
        return false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        final int current = ++run;
        MAIN.post(() -> {
            if (current != run) {
                return;
            }
            for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationStart(this);
            }
            playing = false;
            for (PAGImageViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationEnd(this);
            }
        });
    }

    public void pause() {
        playing = false;
        // Bumping run makes a play() whose post has not run yet return without calling any
        // listener.
        run++;
    }
}
