/*
 * Abstract byte channel in which subclasses supply read and write. The other accessors return
 * fixed defaults, and setTimeout does nothing unless overridden. readFully calls read repeatedly
 * until the requested count has arrived.
 */
package unnamed;

import com.xiaomi.push.im_2;

public abstract class ByteChannel {
    public void setTimeout(int timeout) {
    }

    public byte[] getBuffer() {
        return null;
    }

    public int getBytesLeft() {
        return -1;
    }

    public int getOffset() {
        return 0;
    }

    public abstract int read(byte[] buffer, int offset, int length) throws im_2;

    public int readFully(byte[] buffer, int offset, int length) throws im_2 {
        int total = 0;
        while (total < length) {
            int read = read(buffer, offset + total, length - total);
            // A read returning zero or less is treated as a closed peer: asking for 10 bytes and
            // getting 4 then 0 throws with "only got 4 bytes".
            if (read > 0) {
                total += read;
            } else {
                throw new im_2("Cannot read. Remote side has closed. Tried to read " + length + " bytes, but only got " + total + " bytes.");
            }
        }
        return total;
    }

    public abstract void write(byte[] buffer, int offset, int length) throws im_2;
}
