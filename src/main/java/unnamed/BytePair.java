/*
 * Pairs two byte arrays; the constructor takes first then second, the reverse of the field order.
 */
package unnamed;

public final class BytePair {

    public final byte[] second;
    public final byte[] first;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }
}
