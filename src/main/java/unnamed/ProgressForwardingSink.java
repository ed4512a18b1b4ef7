/*
 * Counts the bytes written through an okio sink on behalf of a ProgressRequestBody and posts
 * percentage updates to that body's main-thread handler. Each write forwards to the wrapped sink
 * first, then adds to the running total. When the total length is positive, it posts the
 * percentage to the body's listener.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressForwardingSink extends ForwardingSink {
    public long bytesWritten;
    public long contentLength;
    public final ProgressRequestBody requestBody;

    public ProgressForwardingSink(Sink sink, ProgressRequestBody requestBody) {
        super(sink);
        this.requestBody = requestBody;
    }

    public final long getBytesWritten() {
        return bytesWritten;
    }

    public final void setBytesWritten(long count) {
        bytesWritten = count;
    }

    public final long getContentLength() {
        return contentLength;
    }

    public final void setContentLength(long length) {
        contentLength = length;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        try {
            super.write(source, byteCount);
            // Zero means the length has not been fetched yet. A -1 from the body is kept, so it is
            // not fetched again, and it stops progress posting.
            if (contentLength == 0) {
                contentLength = requestBody.contentLength();
            }
            long j = bytesWritten + byteCount;
            bytesWritten = j;
            long j2 = contentLength;
            if (j2 > 0) {
                // Computed in double so the product cannot overflow before the division; for
                // example, 512 of 2048 bytes gives 25.
                int currentProgress = (int) ((((double) j) * 100) / ((double) j2));
                ProgressRequestBody.getMainHandler(requestBody).post(() -> notifyProgress(requestBody, currentProgress));
            }
        } catch (Exception e) {
            // Non-IO exceptions are wrapped so that write only throws IOException, as its
            // signature allows.
            if (!(e instanceof IOException)) {
                throw new IOException(e.getMessage(), e);
            }
            throw e;
        }
    }

    public static final void notifyProgress(ProgressRequestBody progressRequestBody, int progress) {
        ProgressRequestBody.getProgressCallBack(progressRequestBody).onProgress(progress);
    }
}
