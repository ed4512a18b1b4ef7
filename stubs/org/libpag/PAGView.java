// Stands in for libpag's PAGView: libpag renders in native code that a JVM host can't load, so this is a plain View
// that draws nothing; play() reports start and end at once to the listeners, on the main thread.
package org.libpag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * As in PAGImageView, listeners hear only start, then end, one main-loop turn after play(); repeat
 * count, scale mode and progress are stored but never read, while libpag renders by them.
 */
public class PAGView extends View {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private String path;
    private int repeatCount = 1;
    private int scaleMode = 1;
    private double progress;
    private boolean playing;
    private int run;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public boolean setPath(String path) {
        this.path = path;
        composition = PAGFile.load(getContext(), path);
        return composition != null;
    }

    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        setPath(path);
        listener.onLoad(composition);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public void setProgress(double progress) {
        this.progress = progress;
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
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationStart(this);
            }
            playing = false;
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationEnd(this);
            }
        });
    }

    public void stop() {
        playing = false;
        // Bumping run drops a pending play() post, so no listener hears of that run.
        run++;
    }

    public void freeCache() {
    }

    /**
     * Always false here, whereas libpag's flush returns true when the content changed.
     */
    public boolean flush() {
        return false;
    }

    public RectF getBounds(PAGLayer layer) {
        return new RectF();
    }

    /** TextureView's frame grab: a blank bitmap of the view's size, since nothing is drawn. */
    public Bitmap getBitmap() {
        return Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
    }
}
