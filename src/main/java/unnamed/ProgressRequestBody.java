/*
 * Wraps an OkHttp RequestBody so an upload reports progress. writeTo routes the delegate's bytes
 * through a ProgressForwardingSink, which posts percentages to the listener on the main looper.
 * Content type and length are passed straight through from the delegate.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressRequestBody extends RequestBody {
    @NotNull
    public final RequestBody delegate;
    @NotNull
    public final ProgressListener progressCallBack;
    @Nullable
    public BufferedSink bufferedSink;
    @NotNull
    public final Handler mainHandler;

    /**
     * A Handler bound to the main looper makes every progress callback run on the main thread,
     * whichever thread performs the write.
     */
    public ProgressRequestBody(@NotNull RequestBody delegate, @NotNull ProgressListener progressCallBack) {
        this.delegate = delegate;
        this.progressCallBack = progressCallBack;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * An IOException from the delegate becomes -1, OkHttp's value for an unknown length, which
     * also stops the sink from posting progress.
     */
    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return delegate.contentType();
    }

    public final Sink sink(Sink sink) {
        return new ProgressForwardingSink(sink, this);
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        // The counting sink is built on each call, around the sink of that call.
        bufferedSink = Okio.buffer(sink(sink));
        delegate.writeTo(bufferedSink);
        // The flush is needed because the buffered wrapper may still hold delegate bytes that have
        // not reached the caller's sink.
        bufferedSink.flush();
    }

    /**
     * Static accessors that ProgressForwardingSink uses to reach the handler and the listener.
     */
    public static final Handler getMainHandler(ProgressRequestBody requestBody) {
        return requestBody.mainHandler;
    }

    public static final ProgressListener getProgressCallBack(ProgressRequestBody requestBody) {
        return requestBody.progressCallBack;
    }

}
