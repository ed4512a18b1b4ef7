/*
 * Drives animated GIF playback by decoding frames one at a time through Glide and handing each to
 * subscribers at its due time. loadNextFrame advances the decoder and loads that frame into a
 * DelayTarget, which posts itself to a main-looper handler at the frame's target time;
 * onFrameLoaded then makes it current, notifies listeners, posts the previous frame for clearing
 * and asks for the next. The first subscriber starts the loop and the last to leave stops it; a
 * frame arriving while stopped is held as pending, and clear releases every target and the
 * decoder.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Transformation;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GifFrameLoader {
    /**
     * Listeners told of each new frame; emptying this list is what stops playback.
     */
    public final List<FrameListener> callbacks;
    public final RequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public final GifDecoder gifDecoder;
    public boolean isCleared;
    public boolean startFromFirstFrame;
    public DelayTarget pendingFrame;
    @Nullable
    public FrameCallback frameCallback;
    public DelayTarget currentFrame;
    public DelayTarget nextFrame;
    public RequestBuilder<Bitmap> requestBuilder;
    public boolean running;
    public boolean loadingFrame;
    public Bitmap firstFrame;
    public Transformation<Bitmap> transformation;
    public int width;
    public int height;
    public int frameSize;

    public GifFrameLoader(
            Glide glide,
            GifDecoder gifDecoder,
            int width,
            int height,
            Transformation<Bitmap> transformation,
            Bitmap firstFrame) {
        // Both request managers come from the Glide context; the null handler makes the main
        // constructor build a main-looper one.
        this(
                glide.getBitmapPool(),
                Glide.with(glide.getContext()),
                gifDecoder,
                null /* handler */,
                buildRequest(
                        Glide.with(glide.getContext()), width, height),
                transformation,
                firstFrame);
    }

    public GifFrameLoader(
            BitmapPool bitmapPool,
            RequestManager requestManager,
            GifDecoder gifDecoder,
            Handler handler,
            RequestBuilder<Bitmap> requestBuilder,
            Transformation<Bitmap> transformation,
            Bitmap firstFrame) {
        callbacks = new ArrayList<>();
        this.requestManager = requestManager;
        // A main-looper handler means frame delivery and clearing run on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        }
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;

        this.gifDecoder = gifDecoder;

        setFrameTransformation(transformation, firstFrame);
    }

    /**
     * Returns a new key from a random double on each call; loadNextFrame attaches one to every
     * frame request, so successive loads from the same decoder carry different keys.
     */
    public static Key createSignature() {
        return new ObjectKey(Math.random());
    }

    public static RequestBuilder<Bitmap> buildRequest(
            RequestManager requestManager, int width, int height) {
        return requestManager
                .asBitmap()
                .apply(
                        ImageRequestOptions.withDiskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .useAnimationPool(true)
                                .override(width, height));
    }

    public void setFrameTransformation(
            Transformation<Bitmap> frameTransformation, Bitmap firstFrame) {
        this.transformation = Preconditions.checkNotNull(frameTransformation);
        this.firstFrame = Preconditions.checkNotNull(firstFrame);
        // Applied to the stored builder, so every later frame load uses this transformation.
        requestBuilder = requestBuilder.apply(new ImageRequestOptions().transform(frameTransformation));

        // Size fields come from the first frame, so getByteSize is first-frame bytes plus the
        // decoder's own bytes.
        frameSize = Util.getBitmapByteSize(firstFrame);
        width = firstFrame.getWidth();
        height = firstFrame.getHeight();
    }

    public ByteBuffer getBuffer() {
        return gifDecoder.getData().asReadOnlyBuffer();
    }

    public int getFrameCount() {
        return gifDecoder.getFrameCount();
    }

    public int getCurrentIndex() {
        // -1 means no frame has been delivered yet; getCurrentFrame falls back to the first frame
        // in that case.
        return currentFrame != null ? currentFrame.index : -1;
    }

    public Bitmap getCurrentFrame() {
        return currentFrame != null ? currentFrame.getResource() : firstFrame;
    }

    public int getLoopCount() {
        return gifDecoder.getLoopCount();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getByteSize() {
        return frameSize + gifDecoder.getByteSize();
    }

    public Bitmap getFirstFrame() {
        return firstFrame;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public void subscribe(FrameListener listener) {
        if (isCleared) {
            throw new IllegalStateException("Cannot subscribe to a cleared frame loader");
        }
        if (callbacks.contains(listener)) {
            throw new IllegalStateException("Cannot subscribe twice in a row");
        }
        // Only the first subscriber starts playback; a listener already present, or a cleared
        // loader, makes subscribe throw.
        boolean start = callbacks.isEmpty();
        callbacks.add(listener);
        if (start) {
            start();
        }
    }

    public void unsubscribe(FrameListener listener) {
        callbacks.remove(listener);
        // Removing the last listener stops the loop; a frame still loading is then kept as pending
        // by onFrameLoaded.
        if (callbacks.isEmpty()) {
            stop();
        }
    }

    public void restart() {
        // Allowed only while stopped; the next load resets the decoder, and any pending frame is
        // dropped because it belongs to the old position.
        Preconditions.checkArgument(!running, "Can't restart a running animation");
        startFromFirstFrame = true;
        if (pendingFrame != null) {
            requestManager.clear(pendingFrame);
            pendingFrame = null;
        }
    }

    public void clear() {
        // Stop runs before the targets and decoder are released, and isCleared is set last; a
        // frame delivered afterwards is only posted for clearing by onFrameLoaded.
        callbacks.clear();
        recycleFirstFrame();
        stop();
        if (currentFrame != null) {
            requestManager.clear(currentFrame);
            currentFrame = null;
        }
        if (nextFrame != null) {
            requestManager.clear(nextFrame);
            nextFrame = null;
        }
        if (pendingFrame != null) {
            requestManager.clear(pendingFrame);
            pendingFrame = null;
        }
        gifDecoder.clear();
        isCleared = true;
    }

    public final void start() {
        if (running) {
            return;
        }

        running = true;
        // start resets the cleared flag itself, unlike subscribe, which refuses a cleared loader.
        isCleared = false;
        loadNextFrame();
    }

    public final void stop() {
        running = false;
    }

    public final void loadNextFrame() {
        // At most one frame load is in flight: loadingFrame blocks another until onFrameLoaded
        // resets it.
        if (!running || loadingFrame) {
            return;
        }

        if (startFromFirstFrame) {
            // A pending frame here would show a frame from before the reset, so it must already be
            // gone.
            Preconditions.checkArgument(
                    pendingFrame == null, "Pending target must be null when starting from the first frame");
            gifDecoder.resetFrameIndex();
            startFromFirstFrame = false;
        }
        // A frame held while stopped is delivered at once instead of decoding a new one.
        if (pendingFrame != null) {
            DelayTarget temp = pendingFrame;
            pendingFrame = null;
            onFrameLoaded(temp);
            return;
        }
        loadingFrame = true;

        // With a next delay of 100 ms at uptime 5000, targetTime is 5100; the loaded frame is
        // posted for that moment even if decoding finishes sooner.
        int delay = gifDecoder.getNextDelay();
        long targetTime = SystemClock.uptimeMillis() + delay;

        gifDecoder.advance();
        // nextFrame keeps the in-flight target so clear can cancel its load.
        nextFrame = new DelayTarget(handler, gifDecoder.getCurrentFrameIndex(), targetTime);

        requestBuilder
                .apply(ImageRequestOptions.withEncoder(createSignature()))
                .load(gifDecoder)
                .into(nextFrame);
    }

    public final void recycleFirstFrame() {
        if (firstFrame != null) {
            bitmapPool.put(firstFrame);
            firstFrame = null;
        }
    }

    @ScaleFlags
    public void setFrameCallback(@Nullable FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    @ScaleFlags
    public void onFrameLoaded(DelayTarget delayTarget) {
        // Fires for every delivered frame, including ones that are then discarded.
        if (frameCallback != null) {
            frameCallback.onFrameReady();
        }

        loadingFrame = false;

        // After clear, a late frame is only posted for release.
        if (isCleared) {
            handler.obtainMessage(FrameHandlerCallback.MSG_CLEAR_FRAME, delayTarget).sendToTarget();
            return;
        }

        if (!running) {
            // While stopped, a frame is discarded when a restart is pending, otherwise kept to be
            // shown once playback resumes.
            if (startFromFirstFrame) {
                handler.obtainMessage(FrameHandlerCallback.MSG_CLEAR_FRAME, delayTarget).sendToTarget();
            } else {
                pendingFrame = delayTarget;
            }
            return;
        }

        // A cleared target has no bitmap; it is skipped, but the loop still requests the next
        // frame.
        if (delayTarget.getResource() != null) {
            // Once a decoded frame exists, the first-frame bitmap goes back to the pool and
            // getCurrentFrame uses currentFrame from then on.
            recycleFirstFrame();

            DelayTarget previous = currentFrame;
            currentFrame = delayTarget;
            // Walking from the end means a listener that unsubscribes during its callback only
            // shifts entries already visited.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                FrameListener cb = callbacks.get(i);
                cb.onFrameAvailable();
            }

            if (previous != null) {
                // Clearing goes through a handler message, so it runs after this call returns
                // rather than during the listener callbacks.
                handler.obtainMessage(FrameHandlerCallback.MSG_CLEAR_FRAME, previous).sendToTarget();
            }
        }
        loadNextFrame();
    }

    @ScaleFlags
    public static class DelayTarget extends SizeAwareTarget<Bitmap> {
        public final Handler handler;
        public final int index;
        public final long targetTime;
        public Bitmap resource;

        public DelayTarget(Handler handler, int index, long targetTime) {
            this.handler = handler;
            this.index = index;
            this.targetTime = targetTime;
        }

        public Bitmap getResource() {
            return resource;
        }

        @Override
        public void onResourceReady(
                @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // The bitmap is stored before posting so onFrameLoaded can read it; delivery waits
            // until targetTime, which is on the same uptime clock the handler uses.
            this.resource = resource;
            Message msg = handler.obtainMessage(FrameHandlerCallback.MSG_FRAME_LOADED, this);
            handler.sendMessageAtTime(msg, targetTime);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // Dropping the bitmap here is what makes onFrameLoaded skip this target.
            resource = null;
        }
    }

    public class FrameHandlerCallback implements Handler.Callback {
        public static final int MSG_FRAME_LOADED = 1;
        public static final int MSG_CLEAR_FRAME = 2;

        @Override
        public boolean handleMessage(Message msg) {
            // A loaded frame re-enters onFrameLoaded on the handler's thread and counts as
            // handled; a clear message releases its target through the request manager and returns
            // false.
            if (msg.what == MSG_FRAME_LOADED) {
                DelayTarget target = (DelayTarget) msg.obj;
                onFrameLoaded(target);
                return true;
            } else if (msg.what == MSG_CLEAR_FRAME) {
                DelayTarget target = (DelayTarget) msg.obj;
                requestManager.clear(target);
            }
            return false;
        }
    }

    public interface FrameListener {
        public void onFrameAvailable();
    }

    @ScaleFlags
    public interface FrameCallback {
        public void onFrameReady();
    }
}
