/*
 * Builds kotlinx serializers for enum types from a serial name and the array of enum constants.
 * The simple form hands both straight to EnumSerializer. The other two first fill an
 * EnumSerialDescriptor with one element per constant, then pass it to EnumSerializer. Each
 * element's name comes from names at the same index, or from the constant's own name, and its
 * per-entry annotations are attached after it. Only createEnumSerializer also pushes class-level
 * annotations, before any element is added.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.ArraysKt;
import java.lang.annotation.Annotation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.serialization.internal.EnumSerializer;

@SourceDebugExtension("SMAP\nEnums.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Enums.kt\nkotlinx/serialization/internal/EnumsKt\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,148:1\n13474#2,2:149\n13409#2,2:151\n13476#2:153\n13409#2,2:154\n13474#2,2:156\n13409#2,2:158\n13476#2:160\n*S KotlinDebug\n*F\n+ 1 Enums.kt\nkotlinx/serialization/internal/EnumsKt\n*L\n68#1:149,2\n71#1:151,2\n68#1:153\n88#1:154,2\n91#1:156,2\n94#1:158,2\n91#1:160\n*E\n")
public final class EnumsKt {
    @NotNull
    @PublishedApi
    public static final <T extends Enum<T>> KSerializer<T> createSimpleEnumSerializer(@NotNull String serialName, @NotNull T[] values) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(values, "values");
        // Unlike the other two factories, no custom element names or annotations are supplied
        // here.
        return new EnumSerializer<>(serialName, values);
    }

    @NotNull
    @PublishedApi
    public static final <T extends Enum<T>> KSerializer<T> createEnumSerializer(@NotNull String serialName, @NotNull T[] values, @NotNull String[] names, @NotNull Annotation[][] entryAnnotations, @Nullable Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(entryAnnotations, "entryAnnotations");
        // Sized by values.length, so the descriptor expects exactly one element for each constant
        // added in the loop below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new EnumSerialDescriptor(serialName, values.length);
        // Class annotations are optional and are pushed before any element exists.
        if (annotations != null) {
            for (Annotation annotation : annotations) {
                descriptorBuilder.pushClassAnnotation(annotation);
            }
        }
        int index = 0;
        for (T entry : values) {
            // index follows the position of entry, so names and entryAnnotations are read in step
            // with values.
            int i = index;
            index++;
            // getOrNull returns null both past the end of names and for a null slot, so a missing
            // name falls back to the constant's name; values [A, B] with names ["a"] give elements
            // "a" and "B".
            String str = ArraysKt.getOrNull(names, i);
            if (str == null) {
                str = entry.name();
            }
            // false marks the element as not optional.
            descriptorBuilder.addElement(str, false);
            // Read right after this entry's addElement, so the pushed annotations go with that
            // element; a short array or null slot adds none.
            Annotation[] elementAnnotations = ArraysKt.getOrNull(entryAnnotations, i);
            if (elementAnnotations != null) {
                for (Annotation annotation2 : elementAnnotations) {
                    descriptorBuilder.pushAnnotation(annotation2);
                }
            }
        }
        return new EnumSerializer<>(serialName, values, descriptorBuilder);
    }

    @NotNull
    @PublishedApi
    public static final <T extends Enum<T>> KSerializer<T> createEnumSerializerWithAnnotations(@NotNull String serialName, @NotNull T[] values, @NotNull String[] names, @NotNull Annotation[][] annotations) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // Same per-entry loop as createEnumSerializer, but with no class-level annotations.
        PluginGeneratedSerialDescriptor descriptorBuilder = new EnumSerialDescriptor(serialName, values.length);
        int index = 0;
        for (T entry : values) {
            int i = index;
            index++;
            String str = ArraysKt.getOrNull(names, i);
            if (str == null) {
                str = entry.name();
            }
            descriptorBuilder.addElement(str, false);
            Annotation[] elementAnnotations = ArraysKt.getOrNull(annotations, i);
            if (elementAnnotations != null) {
                for (Annotation annotation : elementAnnotations) {
                    descriptorBuilder.pushAnnotation(annotation);
                }
            }
        }
        return new EnumSerializer<>(serialName, values, descriptorBuilder);
    }
}
