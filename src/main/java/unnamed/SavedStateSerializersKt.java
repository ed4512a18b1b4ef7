/*
 * Builds SerialDescriptors once, during class initialization, from the kotlinx built-in
 * serializers for an Int list, a String list, Boolean, Byte, Char, Double, Float, int values and a
 * String array. Each descriptor is exposed through a getter that returns the same instance on
 * every call. Calling ensureLoaded, or any getter, triggers that initialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.internal.SerializerFactory;

@SourceDebugExtension({"SMAP\nSavedStateCodecUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateCodecUtils.kt\nandroidx/savedstate/serialization/SavedStateCodecUtilsKt\n+ 2 BuiltinSerializers.kt\nkotlinx/serialization/builtins/BuiltinSerializersKt\n*L\n1#1,41:1\n194#2:42\n*S KotlinDebug\n*F\n+ 1 SavedStateCodecUtils.kt\nandroidx/savedstate/serialization/SavedStateCodecUtilsKt\n*L\n40#1:42\n*E\n"})
public final class SavedStateSerializersKt {
    // Despite the generic name, this is the descriptor of a List<Int>.
    @NotNull
    public static final SerialDescriptor listDescriptor = SerializerFactory.listSerializer(SerializerFactory.intSerializer(IntCompanion.INSTANCE)).getDescriptor();
    @NotNull
    public static final SerialDescriptor stringListDescriptor;
    @NotNull
    public static final SerialDescriptor booleanDescriptor;
    @NotNull
    public static final SerialDescriptor byteDescriptor;
    @NotNull
    public static final SerialDescriptor charDescriptor;
    @NotNull
    public static final SerialDescriptor doubleDescriptor;
    @NotNull
    public static final SerialDescriptor floatDescriptor;
    @NotNull
    public static final SerialDescriptor intDescriptor;
    @NotNull
    public static final SerialDescriptor stringArrayDescriptor;

    static {
        // One companion instance is reused for both String serializers.
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        stringListDescriptor = SerializerFactory.listSerializer(SerializerFactory.stringSerializer(stringCompanion)).getDescriptor();
        booleanDescriptor = SerializerFactory.booleanSerializer().getDescriptor();
        byteDescriptor = SerializerFactory.byteSerializer().getDescriptor();
        charDescriptor = SerializerFactory.charSerializer().getDescriptor();
        doubleDescriptor = SerializerFactory.doubleSerializer().getDescriptor();
        floatDescriptor = SerializerFactory.floatSerializer().getDescriptor();
        // Comes from intValuesSerializer, whereas listDescriptor wraps intSerializer in a list.
        intDescriptor = SerializerFactory.intValuesSerializer().getDescriptor();
        KSerializer stringSerializer = SerializerFactory.stringSerializer(stringCompanion);
        // An array serializer needs the element's KClass as well as its serializer, so String's
        // KClass is looked up through Reflection.
        stringArrayDescriptor = SerializerFactory.arraySerializer(Reflection.getOrCreateKotlinClass(String.class), stringSerializer).getDescriptor();
    }

    // Has no body; calling it only forces the static initializer above to run if it has not run
    // yet.
    public static void ensureLoaded() {
    }

    @NotNull
    public static final SerialDescriptor getBooleanDescriptor() {
        return booleanDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getByteDescriptor() {
        return byteDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getCharDescriptor() {
        return charDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getDoubleDescriptor() {
        return doubleDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getListDescriptor() {
        return listDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getFloatDescriptor() {
        return floatDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getIntDescriptor() {
        return intDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getStringArrayDescriptor() {
        return stringArrayDescriptor;
    }

    @NotNull
    public static final SerialDescriptor getStringListDescriptor() {
        return stringListDescriptor;
    }
}
