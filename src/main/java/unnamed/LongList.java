package unnamed;

public final class LongList extends ArrayBuilder<long[]> {
    @NonNull2
    public final long[] buffer;

    public LongList(int i) {
        super(i);
        // Capacity is fixed at construction; the field is final.
        this.buffer = new long[i];
    }

    @Override
    public int sizeOf(@NonNull2 long[] values) {
        return values.length;
    }

    public final void add(long value) {
        long[] values = this.buffer;
        // size() is read before ensureCapacity, so the value is written at the old size.
        int size = size();
        ensureCapacity(size + 1);
        values[size] = value;
    }

    @NonNull2
    public final long[] toArray() {
        // Copies into a new array of length() elements.
        return fillArray(this.buffer, new long[length()]);
    }
}
