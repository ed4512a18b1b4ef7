/*
 * Decodes protocol buffer wire format from a byte array, or from an InputStream read through a
 * 4096-byte buffer. The absolute position is totalBytesRetired plus bufferPos, and currentLimit
 * caps how far reads may go. pushLimit and popLimit narrow and restore that cap around nested
 * messages, while recomputeBufferSizeAfterLimit hides buffered bytes past it. Byte-level reads go
 * through readRawByte, readRawBytes or skipRawBytes, which call refillBuffer2 once the buffer is
 * used up. readTag and skipField drive field iteration, and readMessage bounds nesting depth by
 * recursionLimit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

public final class ProtoInputReader {

    /**
     * Is the array passed in when built from a byte array, or the 4096-byte read buffer in stream
     * mode. Readable data runs from bufferPos up to bufferSize.
     */
    public final byte[] buffer;

    /**
     * Null when built from a byte array. Reads and skips then treat running out of buffered bytes
     * as end of input.
     */
    public final InputStream input;

    /**
     * Bytes counted before the start of buffer, so totalBytesRetired + bufferPos is the absolute
     * position that limits are compared with.
     */
    public int totalBytesRetired;

    public int bufferPos;

    /**
     * End of readable bytes in buffer. recomputeBufferSizeAfterLimit shortens it so it stops at
     * currentLimit.
     */
    public int bufferSize;

    /**
     * Absolute position that reading must not pass. Integer.MAX_VALUE means no limit.
     */
    public int currentLimit;

    /**
     * Current readMessage nesting depth, checked against recursionLimit (64) before each nested
     * read.
     */
    public int recursionDepth;

    /**
     * Cap of 67108864 bytes (64 MiB) on the total stream input seen, checked in refillBuffer2.
     */
    public int sizeLimit;

    /**
     * Last value returned by readTag, which is 0 at end of input or at the limit. readMessage and
     * end-group skipping check it.
     */
    public int lastTag;

    /**
     * Bytes already in buffer that lie past currentLimit. They are hidden from bufferSize until
     * the limit is widened again.
     */
    public int bufferSizeAfterLimit;

    public int recursionLimit;

    public static ProtoInputReader newInstance(InputStream inputStream) {
        return new ProtoInputReader(inputStream);
    }

    public ProtoInputReader(InputStream inputStream) {
        this.currentLimit = Integer.MAX_VALUE;
        this.recursionLimit = 64;
        this.sizeLimit = 67108864;
        byte[] newBuffer = new byte[4096];
        this.buffer = newBuffer;
        this.totalBytesRetired = 0;
        this.bufferPos = 0;
        this.bufferSize = 0;
        this.input = inputStream;
    }

    public static ProtoInputReader newInstance(byte[] data, int offset, int length) {
        return new ProtoInputReader(data, offset, length);
    }

    /**
     * bufferPos starts at offset and bufferSize at offset + length, while totalBytesRetired stays
     * 0. Absolute positions and limits are therefore counted from index 0 of data, not from
     * offset.
     */
    public ProtoInputReader(byte[] data, int offset, int length) {
        this.currentLimit = Integer.MAX_VALUE;
        this.recursionLimit = 64;
        this.sizeLimit = 67108864;
        this.buffer = data;
        this.bufferSize = length + offset;
        this.bufferPos = offset;
        this.input = null;
    }

    /**
     * Returns 0 at end of input or at the current limit, which lets message loops stop. A tag of 0
     * read from the data itself is rejected.
     */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        this.lastTag = tag;
        if (tag != 0) {
            return tag;
        }
        throw com.xiaomi.push.d.d();
    }

    /**
     * Used after a group or nested message to confirm that reading stopped on the expected tag.
     */
    public void checkLastTagWas(int value) throws com.xiaomi.push.d {
        if (this.lastTag != value) {
            throw com.xiaomi.push.d.e();
        }
    }

    /**
     * Skips one field by wire type: 0 a varint, 1 eight bytes, 2 length-prefixed bytes, 3 a whole
     * group up to its end tag, 5 four bytes. An end-group tag (type 4) returns false so the
     * enclosing skipMessage stops, and other types throw.
     */
    public boolean skipField(int tag) throws IOException {
        int tagWireType = WireFormat.getTagWireType(tag);
        if (tagWireType == 0) {
            readInt32();
            return true;
        } else if (tagWireType == 1) {
            readRawLittleEndian64();
            return true;
        } else if (tagWireType == 2) {
            skipRawBytes(readRawVarint32());
            return true;
        } else if (tagWireType == 3) {
            skipMessage();
            // The end-group tag must carry the start tag's field number: a group opened for field
            // 7 must close with field 7 and wire type 4.
            checkLastTagWas(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), 4));
            return true;
        } else if (tagWireType == 4) {
            return false;
        } else {
            if (tagWireType == 5) {
                readRawLittleEndian32();
                return true;
            }
            throw com.xiaomi.push.d.f();
        }
    }

    /**
     * Skips fields until readTag returns 0 (end or limit) or skipField meets an end-group tag and
     * returns false.
     */
    public void skipMessage() throws IOException {
        int tag;
        do {
            tag = readTag();
            if (tag == 0) {
                return;
            }
        } while (skipField(tag));
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint32() != 0;
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    /**
     * bufferSize already stops at currentLimit, so the fast path needs no separate limit check and
     * builds the result from buffered bytes. A size of 0, or one that spans a refill, goes through
     * readRawBytes.
     */
    public ImmutableByteArray readBytes() throws IOException {
        int size = readRawVarint32();
        int end = this.bufferSize;
        int pos = this.bufferPos;
        if (size <= end - pos && size > 0) {
            ImmutableByteArray ofRange = ImmutableByteArray.ofRange(this.buffer, pos, size);
            this.bufferPos += size;
            return ofRange;
        }
        return ImmutableByteArray.of(readRawBytes(size));
    }

    /**
     * Decodes size bytes as UTF-8 straight from the buffer when they are all buffered. Otherwise
     * readRawBytes gathers them first, and it also handles a size of 0 and the limit checks.
     */
    public String readString() throws IOException {
        int size = readRawVarint32();
        int end = this.bufferSize;
        int pos = this.bufferPos;
        if (size <= end - pos && size > 0) {
            String text = new String(this.buffer, pos, size, "UTF-8");
            this.bufferPos += size;
            return text;
        }
        return new String(readRawBytes(size), "UTF-8");
    }

    /**
     * Reads a length prefix, narrows the limit to that many bytes, and lets the message merge from
     * this reader until readTag returns 0 at the limit. checkLastTagWas(0) then confirms it did
     * not stop on an end-group tag, before depth and limit are restored.
     */
    public void readMessage(MessageLite messageLite) throws IOException {
        int length = readRawVarint32();
        int depth = this.recursionDepth;
        int maxDepth = this.recursionLimit;
        // A depth of 64 throws before anything of the message body is read.
        if (depth < maxDepth) {
            int oldLimit = pushLimit(length);
            this.recursionDepth++;
            messageLite.mergeFrom(this);
            checkLastTagWas(0);
            this.recursionDepth--;
            popLimit(oldLimit);
            return;
        }
        throw com.xiaomi.push.d.g();
    }

    /**
     * After the checks, bytes that are fully buffered are copied directly. Sizes under 4096 are
     * assembled through repeated refills of the shared buffer, and larger sizes read the rest
     * straight from the stream in chunks of up to 4096. Negative sizes throw, and a size that runs
     * past currentLimit first skips to the limit, then throws.
     */
    public byte[] readRawBytes(int size) throws IOException {
        if (size >= 0) {
            int end = this.totalBytesRetired + this.bufferPos + size;
            int limit = this.currentLimit;
            if (end <= limit) {
                int bufEnd = this.bufferSize;
                int pos = this.bufferPos;
                if (size <= bufEnd - pos) {
                    byte[] bytes = new byte[size];
                    System.arraycopy(this.buffer, pos, bytes, 0, size);
                    this.bufferPos += size;
                    return bytes;
                } else if (size < 4096) {
                    byte[] bytes = new byte[size];
                    int copied = bufEnd - pos;
                    System.arraycopy(this.buffer, pos, bytes, 0, copied);
                    this.bufferPos = this.bufferSize;
                    // bufferPos was moved to bufferSize so refillBuffer2's empty-buffer
                    // precondition holds. mustSucceed makes running out of input throw instead of
                    // returning partial data.
                    refillBuffer2(true);
                    while (true) {
                        int remaining = size - copied;
                        int available = this.bufferSize;
                        if (remaining > available) {
                            System.arraycopy(this.buffer, 0, bytes, copied, available);
                            int filled = this.bufferSize;
                            copied += filled;
                            this.bufferPos = filled;
                            refillBuffer2(true);
                        } else {
                            System.arraycopy(this.buffer, 0, bytes, copied, remaining);
                            this.bufferPos = remaining;
                            return bytes;
                        }
                    }
                } else {
                    // The buffered tail is counted as retired and the buffer marked empty, so the
                    // chunk reads below advance totalBytesRetired directly. The tail bytes are
                    // still in buffer at pos and are copied first at the end.
                    this.totalBytesRetired += bufEnd;
                    this.bufferPos = 0;
                    this.bufferSize = 0;
                    int copied = bufEnd - pos;
                    int remaining = size - copied;
                    Vector vector = new Vector();
                    while (remaining > 0) {
                        // Example: 10000 bytes with 100 buffered needs 9900 more, read as chunks
                        // of 4096, 4096 and 1708.
                        byte[] chunk = new byte[Math.min(remaining, 4096)];
                        int chunkPos = 0;
                        while (chunkPos < chunk.length) {
                            InputStream inputStream = this.input;
                            int read;
                            if (inputStream == null) {
                                read = -1;
                            } else {
                                read = inputStream.read(chunk, chunkPos, chunk.length - chunkPos);
                            }
                            // A stream that ends early, or having no stream at all, throws instead
                            // of returning a short array.
                            if (read != -1) {
                                this.totalBytesRetired += read;
                                chunkPos += read;
                            } else {
                                throw com.xiaomi.push.d.a();
                            }
                        }
                        remaining -= chunk.length;
                        vector.addElement(chunk);
                    }
                    byte[] bytes = new byte[size];
                    System.arraycopy(this.buffer, pos, bytes, 0, copied);
                    Enumeration elements = vector.elements();
                    while (elements.hasMoreElements()) {
                        byte[] chunk = (byte[]) elements.nextElement();
                        System.arraycopy(chunk, 0, bytes, copied, chunk.length);
                        copied += chunk.length;
                    }
                    return bytes;
                }
            } else {
                // Moves to the limit before throwing, so reading resumes at the limit rather than
                // partway through the field.
                skipRawBytes((limit - this.totalBytesRetired) - this.bufferPos);
                throw com.xiaomi.push.d.a();
            }
        } else {
            throw com.xiaomi.push.d.b();
        }
    }

    /**
     * Applies the same sign and limit checks as readRawBytes. Bytes beyond the buffer are skipped
     * with InputStream.skip, and a skip of 0 or less throws.
     */
    public void skipRawBytes(int size) throws IOException {
        if (size >= 0) {
            int end = this.totalBytesRetired + this.bufferPos + size;
            int limit = this.currentLimit;
            if (end <= limit) {
                int bufEnd = this.bufferSize;
                int pos = this.bufferPos;
                if (size <= bufEnd - pos) {
                    this.bufferPos = pos + size;
                    return;
                }
                int skipped = bufEnd - pos;
                this.totalBytesRetired += bufEnd;
                this.bufferPos = 0;
                this.bufferSize = 0;
                while (skipped < size) {
                    InputStream inputStream = this.input;
                    int skip = inputStream == null ? -1 : (int) inputStream.skip((long) (size - skipped));
                    if (skip > 0) {
                        skipped += skip;
                        this.totalBytesRetired += skip;
                    } else {
                        throw com.xiaomi.push.d.a();
                    }
                }
                return;
            }
            skipRawBytes((limit - this.totalBytesRetired) - this.bufferPos);
            throw com.xiaomi.push.d.a();
        }
        throw com.xiaomi.push.d.b();
    }

    /**
     * Turns a relative byte count into an absolute limit from the current position and returns the
     * previous limit for popLimit. Example: at position 20 with limit 100, pushLimit(30) sets 50
     * and returns 100. A count that would pass the old limit throws.
     */
    public int pushLimit(int byteLimit) throws com.xiaomi.push.d {
        if (byteLimit >= 0) {
            int newLimit = byteLimit + this.totalBytesRetired + this.bufferPos;
            int oldLimit = this.currentLimit;
            if (newLimit <= oldLimit) {
                this.currentLimit = newLimit;
                recomputeBufferSizeAfterLimit();
                return oldLimit;
            }
            throw com.xiaomi.push.d.a();
        }
        throw com.xiaomi.push.d.b();
    }

    /**
     * Restores a limit returned by pushLimit. Recomputing brings back buffered bytes that the
     * narrower limit had hidden.
     */
    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    /**
     * True only when the buffer is used up and refillBuffer2 cannot add more, either at
     * currentLimit or at end of stream.
     */
    public boolean isAtEnd() throws IOException {
        return this.bufferPos == this.bufferSize && !refillBuffer2(false);
    }

    /**
     * Decodes a base-128 varint, low 7 bits first, where a set high bit means another byte
     * follows. Example: bytes 0xAC 0x02 give 0x2C | (2 << 7) = 300. The early returns mean a short
     * value reads only its own bytes.
     */
    public int readRawVarint32() throws IOException {
        int high;
        byte b1 = readRawByte();
        if (b1 >= 0) {
            return b1;
        }
        int result = b1 & Byte.MAX_VALUE;
        byte b2 = readRawByte();
        if (b2 >= 0) {
            high = b2 << 7;
        } else {
            result |= (b2 & Byte.MAX_VALUE) << 7;
            byte b3 = readRawByte();
            if (b3 >= 0) {
                high = b3 << 14;
            } else {
                result |= (b3 & Byte.MAX_VALUE) << 14;
                byte b4 = readRawByte();
                if (b4 < 0) {
                    int partial = result | ((b4 & Byte.MAX_VALUE) << 21);
                    byte b5 = readRawByte();
                    // The fifth byte supplies bits 28 and up, and the shift drops its higher bits
                    // from the 32-bit result.
                    int value = partial | (b5 << 28);
                    if (b5 < 0) {
                        // discard the upper bytes of an over-long varint
                        for (int i = 0; i < 5; i++) {
                            // Encodings up to 10 bytes long, as written for negative 64-bit
                            // values, are accepted by discarding up to five more bytes, and the
                            // low 32 bits are returned.
                            if (readRawByte() >= 0) {
                                return value;
                            }
                        }
                        throw com.xiaomi.push.d.c();
                    }
                    return value;
                }
                high = b4 << 21;
            }
        }
        return result | high;
    }

    /**
     * Uses the same encoding over at most 10 bytes (shifts 0 to 63). A tenth byte that still has
     * its high bit set throws.
     */
    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= ((long) (b & Byte.MAX_VALUE)) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw com.xiaomi.push.d.c();
    }

    /**
     * Java evaluates operands left to right, so the first byte read is the lowest: 01 02 03 04
     * gives 0x04030201.
     */
    public int readRawLittleEndian32() throws IOException {
        return (readRawByte() & 255) | ((readRawByte() & 255) << 8) | ((readRawByte() & 255) << 16) | ((readRawByte() & 255) << 24);
    }

    public long readRawLittleEndian64() throws IOException {
        // The first byte is held in b because the second read appears first in the expression. The
        // result is still least significant byte first.
        byte b = readRawByte();
        return ((((long) readRawByte()) & 255) << 8) | (((long) b) & 255) | ((((long) readRawByte()) & 255) << 16) | ((((long) readRawByte()) & 255) << 24) | ((((long) readRawByte()) & 255) << 32) | ((((long) readRawByte()) & 255) << 40) | ((((long) readRawByte()) & 255) << 48) | ((((long) readRawByte()) & 255) << 56);
    }

    /**
     * Refills with mustSucceed, so reading past the end or the limit throws instead of indexing
     * beyond bufferSize.
     */
    public byte readRawByte() throws IOException {
        if (this.bufferPos == this.bufferSize) {
            refillBuffer2(true);
        }
        byte[] data = this.buffer;
        int pos = this.bufferPos;
        this.bufferPos = pos + 1;
        return data[pos];
    }

    /**
     * Must be called only once the buffer is used up. At currentLimit or end of stream it returns
     * false, or throws when mustSucceed is set. Otherwise it retires the old buffer, reads up to
     * 4096 bytes, trims them to the limit, and checks that retired, buffered and hidden bytes
     * together stay within sizeLimit.
     */
    public final boolean refillBuffer2(boolean mustSucceed) throws IOException {
        int pos = this.bufferPos;
        int size = this.bufferSize;
        if (pos < size) {
            throw new IllegalStateException("refillBuffer() called when buffer wasn't empty.");
        } else if (this.totalBytesRetired + size == this.currentLimit) {
            if (mustSucceed) {
                throw com.xiaomi.push.d.a();
            }
            return false;
        } else {
            int retired = this.totalBytesRetired + size;
            this.totalBytesRetired = retired;
            this.bufferPos = 0;
            InputStream inputStream = this.input;
            // With no stream this counts as end of input.
            this.bufferSize = inputStream == null ? -1 : inputStream.read(this.buffer);
            int read = this.bufferSize;
            // InputStream.read on a non-empty array returns -1 at end or at least one byte, so 0
            // or anything below -1 breaks that contract.
            if (read == 0 || read < -1) {
                throw new IllegalStateException("InputStream#read(byte[]) returned invalid result: " + this.bufferSize + "\nThe InputStream implementation is buggy.");
            } else if (read == -1) {
                this.bufferSize = 0;
                if (mustSucceed) {
                    throw com.xiaomi.push.d.a();
                }
                return false;
            } else {
                recomputeBufferSizeAfterLimit();
                int total = this.totalBytesRetired + this.bufferSize + this.bufferSizeAfterLimit;
                // total < 0 catches int overflow of the sum.
                if (total <= this.sizeLimit && total >= 0) {
                    return true;
                }
                throw com.xiaomi.push.d.h();
            }
        }
    }

    /**
     * Puts hidden bytes back, then hides whatever lies past currentLimit. Example: with nothing
     * retired, 100 bytes buffered and limit 60, bufferSize becomes 60 and 40 are hidden. Restoring
     * the limit to Integer.MAX_VALUE brings bufferSize back to 100.
     */
    public final void recomputeBufferSizeAfterLimit() {
        int size = this.bufferSize + this.bufferSizeAfterLimit;
        this.bufferSize = size;
        int end = this.totalBytesRetired + size;
        int limit = this.currentLimit;
        if (end > limit) {
            int over = end - limit;
            this.bufferSizeAfterLimit = over;
            this.bufferSize = size - over;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }
}
