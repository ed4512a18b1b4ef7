/*
 * Bridges Kotlin Uuid with JVM types. It reads and writes a uuid as 16 bytes in a ByteBuffer,
 * converts to and from java.util.UUID, packs a uuid into a LongPair, generates random uuids, and
 * parses hex strings through UuidKt. The buffer methods lay out both 64-bit halves most
 * significant byte first whatever the buffer's byte order. On a little-endian buffer they reverse
 * each long around getLong or putLong. Relative versions move the buffer position, while the
 * indexed versions leave it alone.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.uuid.UuidKt;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.uuid.ExperimentalUuidApi;

@SourceDebugExtension({"SMAP\nUuidJVM.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UuidJVM.kt\nkotlin/uuid/UuidKt__UuidJVMKt\n*L\n1#1,277:1\n277#1:278\n277#1:279\n277#1:280\n277#1:281\n277#1:282\n277#1:283\n277#1:284\n277#1:285\n*S KotlinDebug\n*F\n+ 1 UuidJVM.kt\nkotlin/uuid/UuidKt__UuidJVMKt\n*L\n139#1:278\n140#1:279\n184#1:280\n185#1:281\n224#1:282\n225#1:283\n271#1:284\n272#1:285\n*E\n"})
public class UuidJvmKt {
    @ExperimentalUuidApi
    @NotNull
    public static final Object toSerialized(@NotNull Uuid uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // The two 64-bit halves are packed into a LongPair, in order, and returned as an Object.
        return new LongPair(uuid.getFirst(), uuid.getSecond());
    }

    @ExperimentalUuidApi
    public static final void writeLongBytes(long value, @NotNull byte[] dst, int index, int start, int end) {
        Intrinsics.checkNotNullParameter(dst, "dst");
        UuidKt.writeHexGroups(value, dst, index, start, end);
    }

    @ExperimentalUuidApi
    public static final long readLongFromBytes(@NotNull byte[] bytes, int index) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        return UuidKt.readLong(bytes, index);
    }

    @SinceKotlin(version = "2.0")
    @ExperimentalUuidApi
    @NotNull
    public static final Uuid readUuid(@NotNull ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // a uuid needs 16 bytes from the current position
        if (buffer.position() + 15 >= buffer.limit()) {
            // For example, with limit 16, position 0 passes because 15 < 16, but position 1 fails
            // because 16 >= 16. Nothing is read, so the position stays where it was.
            throw new BufferUnderflowException();
        }
        // Relative reads advance the position by 8 each, 16 in total.
        long first = buffer.getLong();
        long second = buffer.getLong();
        // getLong on a little-endian buffer reads the bytes reversed, so reversing each half
        // restores the big-endian value.
        if (Intrinsics.areEqual(buffer.order(), ByteOrder.LITTLE_ENDIAN)) {
            first = Long.reverseBytes(first);
            second = Long.reverseBytes(second);
        }
        return Uuid.FACTORY.of(first, second);
    }

    @SinceKotlin(version = "2.0")
    @ExperimentalUuidApi
    @NotNull
    public static final Uuid readUuidAt(@NotNull ByteBuffer buffer, int index) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // Both checks run before any read, so a bad index throws without touching the buffer.
        if (index < 0) {
            throw new IndexOutOfBoundsException("Negative index: " + index);
        }
        // For limit 32, index 16 passes because 31 < 32, while index 17 fails because 32 >= 32.
        if (index + 15 >= buffer.limit()) {
            throw new IndexOutOfBoundsException("Not enough bytes to read a uuid at index: " + index + ", with limit: " + buffer.limit() + " ");
        }
        // Absolute reads at index and index + 8 leave the buffer position unchanged.
        long first = buffer.getLong(index);
        long second = buffer.getLong(index + 8);
        if (Intrinsics.areEqual(buffer.order(), ByteOrder.LITTLE_ENDIAN)) {
            first = Long.reverseBytes(first);
            second = Long.reverseBytes(second);
        }
        return Uuid.FACTORY.of(first, second);
    }

    @SinceKotlin(version = "2.0")
    @ExperimentalUuidApi
    @NotNull
    public static final ByteBuffer writeUuid(@NotNull ByteBuffer buffer, @NotNull Uuid uuid) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        long first = uuid.getFirst();
        long second = uuid.getSecond();
        // The capacity check comes before either putLong, so an overflow leaves the buffer
        // unwritten.
        if (buffer.position() + 15 >= buffer.limit()) {
            throw new BufferOverflowException();
        }
        ByteBuffer byteBuffer;
        // A big-endian buffer already stores the most significant byte first, so only other orders
        // need the halves reversed.
        if (Intrinsics.areEqual(buffer.order(), ByteOrder.BIG_ENDIAN)) {
            buffer.putLong(first);
            byteBuffer = buffer.putLong(second);
        } else {
            buffer.putLong(Long.reverseBytes(first));
            byteBuffer = buffer.putLong(Long.reverseBytes(second));
        }
        // putLong returns the same buffer, so the caller gets the original buffer back, advanced
        // by 16.
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "toLongs(...)");
        return byteBuffer;
    }

    @SinceKotlin(version = "2.0")
    @ExperimentalUuidApi
    @NotNull
    public static final ByteBuffer writeUuidAt(@NotNull ByteBuffer buffer, int index, @NotNull Uuid uuid) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        long first = uuid.getFirst();
        long second = uuid.getSecond();
        if (index < 0) {
            throw new IndexOutOfBoundsException("Negative index: " + index);
        }
        // The check is made against limit, not capacity, just as in readUuidAt.
        if (index + 15 >= buffer.limit()) {
            throw new IndexOutOfBoundsException("Not enough capacity to write a uuid at index: " + index + ", with limit: " + buffer.limit() + " ");
        }
        ByteBuffer byteBuffer;
        if (Intrinsics.areEqual(buffer.order(), ByteOrder.BIG_ENDIAN)) {
            // Absolute puts write bytes index through index + 15 and do not move the position.
            buffer.putLong(index, first);
            byteBuffer = buffer.putLong(index + 8, second);
        } else {
            buffer.putLong(index, Long.reverseBytes(first));
            byteBuffer = buffer.putLong(index + 8, Long.reverseBytes(second));
        }
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "toLongs(...)");
        return byteBuffer;
    }

    // Swaps the byte order of a long, the same step the buffer methods apply on little-endian
    // buffers.
    public static final long reverseLong(long value) {
        return Long.reverseBytes(value);
    }

    @ExperimentalUuidApi
    @NotNull
    public static final Uuid randomUuid() throws IOException {
        // Sixteen bytes are filled from the random source that RandomHolder.INSTANCE supplies,
        // then handed to UuidKt.randomUuid to build the value.
        byte[] bytes = new byte[16];
        RandomHolder.INSTANCE.getRandom().nextBytes(bytes);
        return UuidKt.randomUuid(bytes);
    }

    @ExperimentalUuidApi
    public static final void writeLongAt(@NotNull byte[] bytes, int index, long value) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        UuidKt.writeLong(bytes, index, value);
    }

    @SinceKotlin(version = "2.0")
    @ExperimentalUuidApi
    @NotNull
    public static final UUID toJavaUuid(@NotNull Uuid uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<this>");
        long first = uuid.getFirst();
        long second = uuid.getSecond();
        // The first half becomes the most significant bits and the second the least, matching
        // fromJavaUuid, so a round trip keeps the value.
        return new UUID(first, second);
    }

    @SinceKotlin(version = "2.0")
    @ExperimentalUuidApi
    @NotNull
    public static final Uuid fromJavaUuid(@NotNull UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<this>");
        return Uuid.FACTORY.of(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    @ExperimentalUuidApi
    @NotNull
    public static final Uuid parseHexDashString(@NotNull String hexDashString) {
        Intrinsics.checkNotNullParameter(hexDashString, "hexDashString");
        // Parsing and validation are left entirely to UuidKt.fromDashedString. parseHexString does
        // the same through fromHexString.
        return UuidKt.fromDashedString(hexDashString);
    }

    @ExperimentalUuidApi
    @NotNull
    public static final Uuid parseHexString(@NotNull String hexString) {
        Intrinsics.checkNotNullParameter(hexString, "hexString");
        return UuidKt.fromHexString(hexString);
    }
}
