/*
 * Decodes platform types by choosing a codec: the strategy's descriptor is compared with
 * descriptors from PlatformDescriptors. parse returns null when nothing matches, leaving other
 * decoding to the caller. Only the plain parcelable-array case uses getArrayType, which gets the
 * concrete array class so the result matches the strategy's array type.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Invocation;

/**
 * 按描述符选择平台专用的解码方式，没有匹配时返回 null
 */
public final class ParsingKt {
    /**
     * The strategy must produce a non-null instance from BlankArrayDecoder, or requireNonNull
     * throws NullPointerException. Only that instance's runtime class is used.
     */
    public static final Invocation<Object[]> getArrayType(DeserializationStrategy<?> strategy) {
        // 用空解码器解出一个数组实例，以取得其数组类型
        Object clsRef = strategy.deserialize(BlankArrayDecoder.INSTANCE);
        Objects.requireNonNull(clsRef);
        return Reflection.fromClass(clsRef.getClass());
    }

    @Nullable
    public static final <T> T parse(@NotNull StateDecoder decoder, @NotNull DeserializationStrategy<? extends T> strategy) {
        T t;
        Callable2 descriptor = strategy.getDescriptor();
        // Checks run in this order and the first match wins. Some codecs serve several
        // descriptors, such as plain and polymorphic variants.
        if (Intrinsics.areEqual(descriptor, PlatformDescriptors.charSequenceDescriptor())) {
            t = (T) CharSequenceCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.parcelableDescriptor())) {
            t = (T) ParcelableCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.javaSerializableDescriptor())) {
            t = (T) JavaSerializableCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.binderDescriptor())) {
            t = (T) BinderCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.charSequenceArrayDescriptor()) || Intrinsics.areEqual(descriptor, PlatformDescriptors.polymorphicCharSequenceArrayDescriptor())) {
            t = (T) CharSequenceArrayCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.charSequenceListDescriptor()) || Intrinsics.areEqual(descriptor, PlatformDescriptors.polymorphicCharSequenceListDescriptor())) {
            t = (T) CharSequenceListCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.parcelableArrayDescriptor())) {
            // Arrays.copyOf with a target class copies into a new array of the strategy's array
            // type. For example, two decoded items become a two-element array of that class. An
            // element not assignable to it throws ArrayStoreException.
            Parcelable[] parcelables = ParcelableArrayCodec.INSTANCE.deserialize(decoder);
            Invocation<Object[]> arrayType = getArrayType(strategy);
            t = (T) Arrays.copyOf(parcelables, parcelables.length, JvmClassMappingKt.toJavaClass(arrayType));
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.polymorphicParcelableArrayDescriptor())) {
            // The polymorphic variant is returned as decoded, without being copied into another
            // array type.
            t = (T) ParcelableArrayCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.parcelableListDescriptor()) || Intrinsics.areEqual(descriptor, PlatformDescriptors.polymorphicParcelableListDescriptor())) {
            t = (T) ParcelableListCodec.INSTANCE.deserialize(decoder);
        } else if (Intrinsics.areEqual(descriptor, PlatformDescriptors.sparseParcelableArrayDescriptor()) || Intrinsics.areEqual(descriptor, PlatformDescriptors.polymorphicSparseParcelableArrayDescriptor()) || Intrinsics.areEqual(descriptor, PlatformDescriptors.nullableSparseParcelableArrayDescriptor())) {
            t = (T) SparseParcelableArrayCodec.INSTANCE.deserialize(decoder);
        } else {
            // Null here means no platform codec applies, not that a null value was decoded.
            t = null;
        }
        return t;
    }
}
