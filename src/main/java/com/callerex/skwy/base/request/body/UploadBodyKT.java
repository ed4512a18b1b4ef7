/*
 * RequestBody wrapper with the same delegation as UploadBody, but progress goes to an optional
 * Kotlin Function1 instead of a handler. Each network writeTo wraps the target sink in a fresh
 * counting ForwardingSink. Each write through that sink adds to a running byte count and reports
 * the percentage of the cached total. The callback is invoked directly on the thread writing the
 * body, so UI work inside it must switch threads itself. Writes into an in-memory Buffer skip
 * counting entirely.
 */
package com.callerex.skwy.base.request.body;

import android.os.Message;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadBodyKT extends RequestBody {
    @NotNull
    private final RequestBody requestBody;
    @Nullable
    private BufferedSink bufferedSink;
    /**
     * When null, bytes are still counted but no progress is reported.
     */
    @Nullable
    final Function1<? super Integer, Unit> onProgress;

    public UploadBodyKT(@NotNull RequestBody requestBody, @Nullable Function1<? super Integer, Unit> onProgress) {
        super();
        this.requestBody = requestBody;
        this.onProgress = onProgress;
    }

    /**
     * The counters live in the anonymous sink, so each writeTo call starts again from zero bytes.
     */
    private final Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            private long bytesWritten = 0L;
            private long contentLength = 0L;

            public final long getBytesWritten() {
                return bytesWritten;
            }

            public final long getContentLength() {
                return contentLength;
            }

            public final void setBytesWritten(long value) {
                bytesWritten = value;
            }

            public final void setContentLength(long value) {
                contentLength = value;
            }

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Resolves to the enclosing body's contentLength(), which is the wrapped body's
                // length. It stays cached once it is non-zero.
                if (contentLength == 0L) {
                    contentLength = contentLength();
                }

                bytesWritten += byteCount;
                Message message = Message.obtain();
                message.arg1 = (int) contentLength;
                message.arg2 = (int) bytesWritten;
                Function1 onProgress2 = onProgress;
                if (onProgress2 != null) {

                    // Percentage of bytes written, truncated: 300 of 1200 gives 25. The division
                    // is done in double, so a total of 0 gives Infinity, which the int cast turns
                    // into Integer.MAX_VALUE instead of throwing.
                    onProgress2.invoke((int) ((double) bytesWritten * 100 / contentLength));
                }

            }
        };
    }


    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(@NotNull BufferedSink sink) throws IOException {
        // In-memory Buffer writes are passed through without a counting sink or progress calls.
        if (sink instanceof Buffer) {
            this.requestBody.writeTo(sink);
        } else {
            this.bufferedSink = Okio.buffer(this.sink(sink));

            RequestBody body = this.requestBody;
            BufferedSink buffered = this.bufferedSink;
            body.writeTo(buffered);
            buffered = this.bufferedSink;
            // The flush drains the okio buffer through the counting sink, so the final bytes are
            // counted before writeTo returns.
            buffered.flush();
        }

    }
}
