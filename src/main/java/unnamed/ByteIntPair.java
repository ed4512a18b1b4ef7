package unnamed;

/**
 * Immutable pair of a byte value and an int value.
 */
public final class ByteIntPair {

    public final byte flags;
    public final int count;

    public ByteIntPair(byte flags, int count) {
        this.flags = flags;
        this.count = count;
    }

    /**
     * The no-argument form gives flags 0 and count 0.
     */
    public ByteIntPair() {
        this((byte) 0, (int) 0);
    }
}
