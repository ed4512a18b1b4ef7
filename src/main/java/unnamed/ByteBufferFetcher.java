/*
 * Lets Glide read one ByteBuffer from its start as many times as needed. The nested factory, keyed
 * by the ByteBuffer data class, wraps each buffer in a rewinder that resets its position before
 * handing the same buffer back.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import androidx.annotation.NonNull;

public class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Nothing to release, since the buffer is handed back rather than copied.
     */
    @Override
    public void cleanup() {
    }

    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        // Only the position is reset; limit and contents stay. The cast calls Buffer.position, so
        // the call links on runtimes where ByteBuffer lacks its own position(int).
        ByteBuffer byteBuffer = buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }


    public static class ByteBufferFactory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }
    }
}
