package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects doubles into an array allocated at the initial capacity and grown as needed.
 */
public final class DoubleArrayBuilder extends kotlin.jvm.internal.PrimitiveSpreadBuilder<double[]> {
    @NotNull
    public double[] data;

    public DoubleArrayBuilder(final int initialCapacity) {
        super(initialCapacity);
        data = new double[initialCapacity];
    }

    @Override
    public int getSize(@NotNull final double[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    public final void append(final double element) {
        final int position = this.getPosition();
        if (position >= data.length) {
            data = java.util.Arrays.copyOf(data, Math.max(position + 1, data.length * 2));
        }
        final double[] elementData = data;
        this.setPosition(position + 1);
        elementData[position] = element;
    }

    @NotNull
    public final double[] toArray() {
        // The result length is size(), or the number of values appended when the array grew
        // past it.
        if (this.getPosition() > this.size()) {
            return java.util.Arrays.copyOf(data, this.getPosition());
        }
        return toArray(data, new double[this.size()]);
    }
}
