/*
 * Adapts a plain InputStream and OutputStream to the ByteChannel read/write contract, converting
 * every failure into the channel's own exception type with a numeric code.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamTransport extends ByteChannel {
    public InputStream inputStream = null;
    public OutputStream outputStream = null;

    public StreamTransport() {
    }

    public StreamTransport(OutputStream os) {
        outputStream = os;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws com.xiaomi.push.im_2 {
        // The constructors may leave either stream null, so each call checks its own stream first.
        if (inputStream == null) {
            throw new com.xiaomi.push.im_2(1,
                    "Cannot read from null inputStream");
        }
        int ret;
        try {
            ret = inputStream.read(buffer, off, len);
        } catch (IOException iox) {
            throw new com.xiaomi.push.im_2(0, iox);
        }

        // A negative count means the stream ended; it is reported as an exception, so callers
        // never see -1, though a zero length can still return 0.
        if (ret < 0) {
            throw new com.xiaomi.push.im_2(4);
        }

        return ret;
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws com.xiaomi.push.im_2 {
        if (outputStream == null) {
            throw new com.xiaomi.push.im_2(1,
                    "Cannot write to null outputStream");
        }
        try {
            outputStream.write(buffer, off, len);
        } catch (IOException iox) {
            throw new com.xiaomi.push.im_2(0, iox);
        }
    }
}
