package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;

public final class SerializationKt {
    /**
     * Begins a structure for the descriptor, runs the block with the returned
     * {@link CompositeDecoder} and then ends the structure.
     * @param descriptor descriptor of the decoded type.
     * @param block action to perform with the {@link CompositeDecoder}.
     */
    public static final <T> T decodeWith(@NotNull Decoder $this$decodeWith, @NotNull kotlinx.serialization.descriptors.SerialDescriptor descriptor, @NotNull ParamBlock<? super CompositeDecoder, ? extends T> block) {
        Intrinsics.checkNotNullParameter($this$decodeWith, "<this>");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(block, "block");
        // endStructure runs only if block returns normally. An exception from block skips it.
        CompositeDecoder composite$iv = $this$decodeWith.beginStructure(descriptor);
        T r$iv = (T) block.invoke(composite$iv);
        composite$iv.endStructure(descriptor);
        return r$iv;
    }

    @Nullable
    public static final <T> T decodeOrBlock(@NotNull Decoder $this$decodeOrBlock, @NotNull DeserializationStrategy<? extends T> deserializer, @NotNull ResultSupplier<? extends T> block) {
        Intrinsics.checkNotNullParameter($this$decodeOrBlock, "<this>");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(block, "block");
        // A nullable descriptor lets block handle null itself, and no mark is read. Otherwise the
        // not-null mark is read: true runs block, false returns decodeNull.
        return (deserializer.getDescriptor().isNullable() || $this$decodeOrBlock.decodeNotNullMark()) ? block.invoke() : (T) $this$decodeOrBlock.decodeNull();
    }
}
