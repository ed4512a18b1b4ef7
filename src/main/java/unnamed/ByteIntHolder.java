/*
 * Immutable pair of a byte and an int; the no-argument constructor sets both to zero.
 */
package unnamed;

public final class ByteIntHolder {

    public final byte byteValue;
    public final int intValue;

    public ByteIntHolder() {
        this((byte) 0, 0);
    }

    public ByteIntHolder(byte byteValue, int intValue) {
        this.byteValue = byteValue;
        this.intValue = intValue;
    }
}
