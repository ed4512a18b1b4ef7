package unnamed;

public final class ByteArrayBuilder extends ArrayBuilder<byte[]> {
    @NonNull2
    public final byte[] buffer;

    /**
     * The buffer never grows, so appending past initialCapacity bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void append(byte value) {
        byte[] buffer0 = this.buffer;
        int index = getPosition();
        setPosition(index + 1);
        buffer0[index] = value;
    }

    @NonNull2
    public final byte[] toByteArray() {
        byte[] res = new byte[size()];
        return toArray(buffer, res);
    }
    public ByteArrayBuilder(int initialCapacity) {
        super(initialCapacity);
        // The fixed capacity is set once here.
        buffer = new byte[initialCapacity];
    }

    @Override
    public int getSize(@NonNull2 byte[] bs) {
        return bs.length;
    }
}
