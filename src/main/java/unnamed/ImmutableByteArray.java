/*
 * Byte array with value semantics: equality compares contents, the hash is computed once and
 * cached, and the factories and toByteArray copy data.
 */
package unnamed;

public final class ImmutableByteArray {

    public final byte[] data;
    /**
     * Zero means "not yet computed"; hashCode never stores zero, so each instance computes its
     * hash at most once per thread race.
     */
    public volatile int cachedHash = 0;

    /**
     * Wraps the given array without copying it; of and ofRange pass a fresh copy.
     */
    public ImmutableByteArray(byte[] data) {
        this.data = data;
    }

    public static ImmutableByteArray of(byte[] bytes) {
        return ofRange(bytes, 0, bytes.length);
    }

    /**
     * System.arraycopy throws IndexOutOfBoundsException when offset or length fall outside bytes.
     */
    public static ImmutableByteArray ofRange(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ImmutableByteArray(copy);
    }

    public int size() {
        return this.data.length;
    }

    public byte[] toByteArray() {
        int length = this.data.length;
        byte[] copy = new byte[length];
        System.arraycopy(this.data, 0, copy, 0, length);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableByteArray)) {
            return false;
        }
        ImmutableByteArray immutableByteArray = (ImmutableByteArray) obj;
        int length = this.data.length;
        if (length != immutableByteArray.data.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (this.data[i] != immutableByteArray.data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int cached = this.cachedHash;
        if (cached != 0) {
            return cached;
        }
        int length = this.data.length;
        // Seeded with the length, then multiplied by 31 per byte; for {1, 2}: 2, 63, then 1955.
        int hash = length;
        for (int index = 0; index < length; index++) {
            hash = (hash * 31) + this.data[index];
        }
        // A real hash of zero maps to 1, so it stays distinguishable from the cache's "unset"
        // value.
        if (hash == 0) {
            result = 1;
        } else {
            result = hash;
        }
        this.cachedHash = result;
        return result;
    }

    public static final ImmutableByteArray EMPTY = new ImmutableByteArray(new byte[0]);
}
