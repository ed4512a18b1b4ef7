/*
 * Implements Kotlin's Random by forwarding each call to the java.util.Random returned by getImpl,
 * which is called again on every method. nextBytes fills the caller's array in place and returns
 * that same array.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPlatformRandom.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlatformRandom.kt\nkotlin/random/AbstractPlatformRandom\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,93:1\n1#2:94\n*E\n")
public abstract class PlatformRandomBase extends kotlin.random.Random {
    @NotNull
    public abstract Random getImpl();

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    @NotNull
    public byte[] nextBytes(@NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getImpl().nextBytes(array);
        return array;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextBits(int bitCount) {
        // Takes one 32-bit nextInt and keeps its top bitCount bits. For example, bitCount 8 gives
        // a value from 0 to 255, and bitCount 0 gives 0.
        return kotlin.random.RandomKt.takeUpperBits(getImpl().nextInt(), bitCount);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int bound) {
        return getImpl().nextInt(bound);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }
}
