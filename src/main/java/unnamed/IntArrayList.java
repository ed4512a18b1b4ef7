/*
 * Implements the serialization library's primitive array builder for ints: add writes without
 * boxing after making room, and build returns a copy trimmed to the elements added.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import kotlin.PublishedApi;

/**
 * 基于 int 原始数组的动态数组，[add] 方法不装箱。
 */
@PublishedApi
public final class IntArrayList extends PrimitiveArrayBuilder<int[]> {
    /** 存放已添加元素的内部缓冲区 */
    @NotNull
    public int[] data;

    /** 已添加的元素数量 */
    public int size;

    @Override
    public int getPosition() {
        return size;
    }

    @Override
    @NotNull
    public int[] build() {
        int[] copyOf = Arrays.copyOf(data, getPosition());
        return copyOf;
    }

    /**
     * 对外暴露的非装箱添加方法。
     */
    public final void add(int value) {
        // Called with its default argument, which asks for room for getPosition() + 1 elements.
        PrimitiveArrayBuilder.ensureCapacity$default(this, 0, 1, null);
        int[] buf = this.data;
        int index = getPosition();
        size = index + 1;
        buf[index] = value;
    }

    @Override
    public void ensureCapacity(int minCapacity) {
        if (data.length < minCapacity) {
            // Grows to at least double, e.g. length 10 needing 11 becomes 20.
            int[] copy = Arrays.copyOf(
                    data,
                    RangesKt.coerceAtLeast(minCapacity, this.data.length * 2)
            );
            data = copy;
        }
    }

    public IntArrayList(@NotNull int[] bufferWithData) {
        super();
        // Adopts the given array without copying and counts all of it as added; ensureCapacity(10)
        // then gives an empty array 10 slots.
        data = bufferWithData;
        size = bufferWithData.length;
        ensureCapacity(10);
    }
}
