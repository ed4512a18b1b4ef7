/*
 * Wraps a ByteBuffer as a little-endian BufferWriter, with absolute get and put at a given offset
 * and relative puts at the buffer's position. Absolute calls leave the position unchanged and
 * relative ones advance it, so both styles can be mixed on one buffer. putBytesAt moves the
 * position briefly and then restores it.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferWriter implements BufferWriter {
    public final ByteBuffer buffer;

    public ByteBufferWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        // Changes the order of the caller's buffer object itself, so every multi-byte read and
        // write here, and any other holder of that buffer, sees little-endian data.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public void putByteAt(int at, byte val) {
        hasCapacity(at + 1);
        this.buffer.put(at, val);
    }

    @Override
    public int position2() {
        return this.buffer.position();
    }

    @Override
    public boolean getBoolean(int at) {
        // Any nonzero byte reads as true, matching the 1 or 0 that putBooleanAt and putBoolean
        // write.
        return get(at) != 0;
    }

    @Override
    public double getDouble(int at) {
        return this.buffer.getDouble(at);
    }

    @Override
    public float getFloat(int at) {
        return this.buffer.getFloat(at);
    }

    @Override
    public int getInt(int at) {
        return this.buffer.getInt(at);
    }

    @Override
    public long getLong(int at) {
        return this.buffer.getLong(at);
    }

    @Override
    public short getShort(int at) {
        return this.buffer.getShort(at);
    }

    @Override
    public void putBooleanAt(int at, boolean val) {
        putByteAt(at, val ? (byte) 1 : (byte) 0);
    }

    @Override
    public void putBytesAt(int at, byte[] data, int start, int end) {
        // The end offset is at plus the copied length; e.g. copying data[2..6) to offset 10 fills
        // bytes 10 to 13, giving end offset 14.
        hasCapacity(end - start + at);
        int origPos = this.buffer.position();
        ((Buffer) this.buffer).position(at);
        // The relative bulk put writes end minus start bytes at the temporary position, and the
        // saved position is put back afterwards so relative writes continue where they were.
        this.buffer.put(data, start, end - start);
        ((Buffer) this.buffer).position(origPos);
    }

    @Override
    public void putDoubleAt(int at, double val) {
        hasCapacity(at + 8);
        this.buffer.putDouble(at, val);
    }

    @Override
    public void putFloatAt(int at, float val) {
        hasCapacity(at + 4);
        this.buffer.putFloat(at, val);
    }

    @Override
    public void putIntAt(int at, int val) {
        hasCapacity(at + 4);
        this.buffer.putInt(at, val);
    }

    @Override
    public void putLongAt(int at, long val) {
        hasCapacity(at + 8);
        this.buffer.putLong(at, val);
    }

    @Override
    public void putShortAt(int at, short val) {
        hasCapacity(at + 2);
        this.buffer.putShort(at, val);
    }

    @Override
    public void putByte(byte val) {
        this.buffer.put(val);
    }

    @Override
    public void putBytes(byte[] bytes, int start, int end) {
        this.buffer.put(bytes, start, end - start);
    }

    @Override
    public void putBoolean(boolean val) {
        this.buffer.put(val ? (byte) 1 : (byte) 0);
    }

    @Override
    public void putDouble(double val) {
        this.buffer.putDouble(val);
    }

    @Override
    public void putFloat(float val) {
        this.buffer.putFloat(val);
    }

    @Override
    public void putInt(int val) {
        this.buffer.putInt(val);
    }

    @Override
    public void putLong(long val) {
        this.buffer.putLong(val);
    }

    @Override
    public void putShort(short val) {
        this.buffer.putShort(val);
    }

    @Override
    public byte get(int index) {
        return this.buffer.get(index);
    }

    @Override
    public int limit() {
        return this.buffer.limit();
    }

    @Override
    public byte[] array() {
        // Returns the backing array itself; a buffer without an accessible array makes this throw.
        return this.buffer.array();
    }

    @Override
    public String readString(int pos, int length) {
        return Utf8Reader.decode(this.buffer, pos, length);
    }

    @Override
    public boolean hasCapacity(int requiredCapacity) {
        // Compares only against the limit; e.g. with limit 16, a long at offset 8 needs 16, so the
        // result is true.
        return this.buffer.limit() >= requiredCapacity;
    }
}
