/*
 * Helpers that register contextual serializers on a PolymorphicModuleBuilder. One registers a
 * serializer looked up through SerializerLookup, and the other registers a serializer the caller
 * supplies.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MagicApiIntrinsics;
import retrofit2.Invocation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;

public final class SerializerRegistryKt {
    public static final <Base, T extends Base> void registerDefaultSerializer(PolymorphicModuleBuilder<? super Base> builder, Invocation<T> clazz) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.reifiedOperationMarker(6, "T");
        MagicApiIntrinsics.voidMagicApiCall("kotlinx.serialization.serializer.simple");
        // Registers, under clazz, the serializer that SerializerLookup returns for a null
        // argument.
        builder.contextual(clazz, SerializerLookup.serializer(null));
    }

    public static final <Base, T extends Base> void registerSerializer(PolymorphicModuleBuilder<? super Base> builder, KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.reifiedOperationMarker(4, "T");
        // The serializer is registered under the class object for Object, not under one derived
        // from T.
        builder.contextual(Reflection.getOrCreateKotlinClass(Object.class), serializer);
    }
}
