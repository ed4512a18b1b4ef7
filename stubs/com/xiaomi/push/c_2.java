// Stand-in for the Xiaomi push SDK's protobuf output stream (obfuscated name c_2 and members): writes fields in the
// protobuf wire format; the static members give a field's encoded size.
package com.xiaomi.push;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import unnamed.ImmutableByteArray;
import unnamed.MessageLite;

/**
 * Writes protobuf wire-format fields one byte at a time to an OutputStream: a tag varint of field
 * << 3 | wire type, then a varint or length-prefixed bytes. Each byte counts down a budget; a
 * write past it throws IOException, and Oooo0OO throws unless the budget is used exactly. The
 * static size methods mirror the writers, and varint counts 7-bit groups, so 300 takes 2 bytes and
 * a negative int32 takes 10.
 */
public class c_2 {
    private final OutputStream out;
    private int left;

    protected c_2(OutputStream out, int capacity) {
        this.out = out;
        this.left = capacity;
    }

    /** A stream that writes into data[off, off + len). */
    public static c_2 OooOOOo(byte[] data, int off, int len) {
        return new c_2(new OutputStream() {
            int pos = off;

            @Override
            public void write(int b) {
                data[pos++] = (byte) b;
            }
        }, len);
    }

    // sizes: string, int32, uint32, bytes, message, bool, uint64, int64

    public static int OooO0oO(int field, String value) {
        return tag(field) + delimited(value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int OooO0OO(int field, int value) {
        return tag(field) + (value < 0 ? 10 : varint(value));
    }

    public static int Oooo00o(int field, int value) {
        return tag(field) + varint(value & 0xffffffffL);
    }

    public static int OooO0o0(int field, ImmutableByteArray value) {
        return tag(field) + delimited(value.size());
    }

    public static int OooO0o(int field, MessageLite value) {
        return tag(field) + delimited(value.getSerializedSize());
    }

    public static int OooO0oo(int field, boolean value) {
        return tag(field) + 1;
    }

    public static int Oooo0(int field, long value) {
        return tag(field) + varint(value);
    }

    public static int OooO0Oo(int field, long value) {
        return tag(field) + varint(value);
    }

    // writers, in the same order

    public void OooOo(int field, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(field, 2);
        writeVarint(bytes.length);
        writeBytes(bytes);
    }

    public void OooOo00(int field, int value) throws IOException {
        writeTag(field, 0);
        writeVarint(value);
    }

    public void Oooo0o(int field, int value) throws IOException {
        writeTag(field, 0);
        writeVarint(value & 0xffffffffL);
    }

    public void OooOo0O(int field, ImmutableByteArray value) throws IOException {
        writeTag(field, 2);
        writeVarint(value.size());
        writeBytes(value.toByteArray());
    }

    public void OooOo0o(int field, MessageLite value) throws IOException {
        writeTag(field, 2);
        writeVarint(value.getCachedSize());
        value.writeTo(this);
    }

    public void OooOoO0(int field, boolean value) throws IOException {
        writeTag(field, 0);
        writeVarint(value ? 1 : 0);
    }

    public void Oooo0oO(int field, long value) throws IOException {
        writeTag(field, 0);
        writeVarint(value);
    }

    public void OooOo0(int field, long value) throws IOException {
        writeTag(field, 0);
        writeVarint(value);
    }

    /** Checks that an array stream was filled exactly. */
    public void Oooo0OO() {
        if (left != 0) {
            throw new IllegalStateException("did not write as much data as expected");
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    private static int tag(int field) {
        return varint(field << 3);
    }

    private static int delimited(int length) {
        return varint(length) + length;
    }

    private static int varint(long value) {
        int n = 1;
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            n++;
        }
        return n;
    }

    private void writeTag(int field, int wireType) throws IOException {
        writeVarint((field << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            writeByte((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    private void writeBytes(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    private void writeByte(int b) throws IOException {
        if (left == 0) {
            throw new IOException("out of space");
        }
        left--;
        out.write(b);
    }
}
