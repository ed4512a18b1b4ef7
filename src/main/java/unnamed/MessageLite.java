/*
 * Base for compact binary messages: subclasses supply field reading, writing and sizing, and this
 * class wraps them for byte arrays. mergeFrom reads through ProtoInputReader and checks that
 * parsing ended at the end of the data. toByteArray sizes an array with getSerializedSize before
 * writing into it, so the two must agree.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageLite {
    public MessageLite mergeFrom(byte[] data) throws com.xiaomi.push.d {
        return mergeFrom(data, 0, data.length);
    }

    public MessageLite mergeFrom(byte[] data, int off, int len) throws com.xiaomi.push.d {
        try {
            ProtoInputReader input = ProtoInputReader.newInstance(data, off, len);
            mergeFrom(input);
            // A last tag of 0 means parsing stopped at the end of the data.
            input.checkLastTagWas(0);
            return this;
        } catch (com.xiaomi.push.d e) {
            throw e;
        } catch (IOException e2) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).");
        }
    }

    public void writeTo(byte[] data, int off, int len) {
        try {
            com.xiaomi.push.c_2 output = com.xiaomi.push.c_2.OooOOOo(data, off, len);
            writeTo(output);
            output.Oooo0OO();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).");
        }
    }

    public abstract void writeTo(com.xiaomi.push.c_2 output) throws IOException;

    public abstract int getSerializedSize();

    public abstract int getCachedSize();

    public abstract MessageLite mergeFrom(ProtoInputReader input) throws IOException;

    /**
     * By default the field with this tag is skipped; overriding lets a subclass keep it.
     */
    public boolean parseUnknownField(ProtoInputReader protoInputReader, int tag) throws IOException {
        return protoInputReader.skipField(tag);
    }

    public byte[] toByteArray() {
        // Example: a size of 12 gives a 12-byte array written from offset 0 across its full
        // length.
        int serializedSize = getSerializedSize();
        byte[] bArr = new byte[serializedSize];
        writeTo(bArr, 0, serializedSize);
        return bArr;
    }
}
