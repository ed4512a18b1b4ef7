/*
 * Wraps another RequestBody, delegates its length and media type, and reports upload progress to
 * an ApiResultObserver. writeTo wraps the network sink in a counting ForwardingSink. Each write
 * posts a Message holding the total and written byte counts to a handler. The handler turns those
 * counts into a percentage and calls callback.onProgress on the handler's looper thread. Writes
 * into an in-memory Buffer go straight to the wrapped body without counting.
 */
package com.callerex.skwy.base.request.body;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import unnamed.ApiResultObserver;
import unnamed.MainThreadHandler;

/**
 * 包含上传进度的RequestBody
 */
public final class UploadBody<T> extends RequestBody {
    private RequestBody requestBody;
    private BufferedSink bufferedSink;
    private ApiResultObserver<T> callback;
    /**
     * arg1 holds the total bytes and arg2 the bytes written. The percentage is truncated, so 512
     * of 2048 gives 25. Because the math is done in double, a total of 0 does not throw; it yields
     * Infinity or NaN before the int cast.
     */
    private Handler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(Message msg) {
            int total = msg.arg1;
            int now = msg.arg2;
            int p = (int) (((double) now) / (total) * 100);
            callback.onProgress(p);
        }
    };

    public UploadBody(RequestBody requestBody, ApiResultObserver<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // contentLength() here is UploadBody's own method, which asks the wrapped body. It
                // is cached after the first write, but is asked again on every write while it
                // reads 0.
                if (contentLength == 0) {
                    contentLength = contentLength();
                }
                bytesWritten += byteCount;
                Message message = Message.obtain();
                // Both counts are cast to int, so values above Integer.MAX_VALUE bytes wrap.
                message.arg1 = (int) contentLength;
                message.arg2 = (int) bytesWritten;
                // Progress is posted to the handler rather than reported directly, so the callback
                // does not run on the thread doing the upload.
                handler.sendMessage(message);
            }
        };

    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }


    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Buffer targets receive the body without counting, so they produce no progress messages.
        if (sink instanceof Buffer) {
            requestBody.writeTo(sink);
            return;
        }
        // A new counting sink is built for each network write, so a retry writes to its own sink.
        bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // The flush pushes bytes still held in the okio buffer through the counting sink. Without
        // it, the last chunk would not be counted before writeTo returns.
        bufferedSink.flush();
    }

}
