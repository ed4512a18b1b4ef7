package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects doubles into a final array allocated once at the initial capacity.
 */
public final class DoubleArrayBuilder extends kotlin.jvm.internal.PrimitiveSpreadBuilder<double[]> {
    @NotNull
    public final double[] data;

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
        final double[] elementData = data;
        final int position = this.getPosition();
        this.setPosition(position + 1);
        elementData[position] = element;
    }

    @NotNull
    public final double[] toArray() {
        // The result length is size(), not the number of values appended.
        return toArray(data, new double[this.size()]);
    }
}
