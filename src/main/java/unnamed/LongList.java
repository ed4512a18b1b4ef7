package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.PrimitiveSpreadBuilder;

public final class LongList extends PrimitiveSpreadBuilder<long[]> {
    @NotNull
    public final long[] buffer;

    public LongList(int capacity) {
        super(capacity);
        // Capacity is fixed at construction; the field is final.
        this.buffer = new long[capacity];
    }

    @Override
    public int getSize(@NotNull long[] values) {
        return values.length;
    }

    public final void add(long value) {
        long[] values = this.buffer;
        // getPosition() is read before setPosition, so the value is written at the old position.
        int size = getPosition();
        setPosition(size + 1);
        values[size] = value;
    }

    @NotNull
    public final long[] toArray() {
        // Copies into a new array of size() elements.
        return toArray(this.buffer, new long[size()]);
    }
}
