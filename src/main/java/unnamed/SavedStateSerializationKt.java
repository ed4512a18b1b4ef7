/*
 * Decodes an Android Bundle into a value with kotlinx.serialization. Every path ends in
 * decodeSavedStateWithConfig, which builds a new SavedStateDecoder over the bundle and
 * configuration and runs the deserializer on it. The Default bridges put SampleConfig.DEFAULT in
 * place of the configuration when their mask bit is set. The generic variants get the deserializer
 * from the configuration's serializers module instead of taking one as an argument.
 */
package unnamed;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class SavedStateSerializationKt {

    /**
     * Decodes the given bundle with the given deserializer and the default configuration.
     */
    @JvmOverloads
    @NotNull
    public static final <T> T decodeSavedState(@NotNull DeserializationStrategy<? extends T> deserializer, @NotNull Bundle savedState) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        // Mask 4 marks the configuration as omitted, so the null passed here is replaced by
        // SampleConfig.DEFAULT.
        return (T) decodeSavedStateWithConfigDefault(deserializer, savedState, null, 4, null);
    }

    /**
     * Decodes the given bundle with the given deserializer and configuration.
     */
    @JvmOverloads
    @NotNull
    public static final <T> T decodeSavedStateWithConfig(@NotNull DeserializationStrategy<? extends T> deserializer, @NotNull Bundle savedState, @NotNull SampleConfig configuration) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Each call builds a fresh decoder, so no decoding state carries over between calls.
        return (T) (new SavedStateDecoder(savedState, configuration)).decode(deserializer);
    }

    /**
     * Decodes the given bundle to type T, looking the serializer up in the configuration's module.
     */
    public static final <T> T decodeSavedStateGeneric(Bundle savedState, SampleConfig configuration) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // The serializer is looked up in the configuration's module, so the same module is used
        // for lookup and for decoding.
        SerializersModuleCollector serializersModule = configuration.getSerializersModule();
        Intrinsics.reifiedOperationMarker(6, "T");
        InlineMarker.mark("kotlinx.serialization.serializer.withModule");
        DeserializationStrategy strategy = (DeserializationStrategy) SerializersKt.serializer(serializersModule, null);
        return (T) decodeSavedStateWithConfig(strategy, savedState, configuration);
    }

    // Bridges for omitted arguments: a set mask bit means the configuration was not given
    public static Object decodeSavedStateWithConfigDefault(
            DeserializationStrategy deserializer,
            Bundle savedState,
            SampleConfig configuration,
            int mask,
            Object marker
    ) {
        // The configuration is the third parameter, so its omission bit is 4; mask 0 keeps the
        // caller's configuration, even a null one.
        if ((mask & 4) != 0) {
            configuration = SampleConfig.DEFAULT;
        }

        return decodeSavedStateWithConfig(deserializer, savedState, configuration);
    }

    public static Object decodeSavedStateGenericDefault(
            Bundle savedState,
            SampleConfig configuration,
            int mask,
            Object marker
    ) {
        // Here the configuration is the second parameter, so its bit is 2; a mask of 2 puts
        // SampleConfig.DEFAULT in its place.
        if ((mask & 2) != 0) {
            configuration = SampleConfig.DEFAULT;
        }

        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        SerializersModuleCollector serializersModule = configuration.getSerializersModule();
        Intrinsics.reifiedOperationMarker(6, "T");
        InlineMarker.mark("kotlinx.serialization.serializer.withModule");
        DeserializationStrategy strategy = (DeserializationStrategy) SerializersKt.serializer(serializersModule, null);
        return decodeSavedStateWithConfig(strategy, savedState, configuration);
    }
}
