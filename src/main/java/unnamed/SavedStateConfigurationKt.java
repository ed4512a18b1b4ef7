/*
 * Builds the serializers module used for saved state and creates SampleConfig objects from a
 * builder block. When the class loads, the static module maps Bundle contextually to
 * SavedStateSerializer and is combined with the platform default module. configure starts from
 * SampleConfig.DEFAULT; configureFrom seeds a Builder from a given config, applies the block, then
 * builds a new config.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.modules.SerializersModule;

import android.os.Bundle;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nSavedStateConfiguration.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SavedStateConfiguration.kt\nandroidx/savedstate/serialization/SavedStateConfigurationKt\n+ 2 SerializersModuleBuilders.kt\nkotlinx/serialization/modules/SerializersModuleBuildersKt\n*L\n1#1,138:1\n31#2,2:139\n243#2:141\n33#2:142\n*S KotlinDebug\n*F\n+ 1 SavedStateConfiguration.kt\nandroidx/savedstate/serialization/SavedStateConfigurationKt\n*L\n137#1:139,2\n137#1:141\n137#1:142\n*E\n"})
public final class SavedStateConfigurationKt {
    @NotNull
    public static final SerializersModule configuration;

    static {
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        SavedStateSerializer savedStateSerializer = SavedStateSerializer.INSTANCE;
        // Contextual registration lets Bundle-typed values resolve to SavedStateSerializer at
        // serialization time.
        moduleBuilder.contextual(Reflection.of(Bundle.class), savedStateSerializer);
        // Built once, then shared by every caller of getConfiguration.
        configuration = SerializersModuleKt.combine(moduleBuilder.build(), PlatformSerializers.getDefaultModule());
    }

    @JvmOverloads
    @NotNull
    public static final SampleConfig configure(@NotNull ParamBlock<? super SampleConfig.Builder, UnitObject> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        return configureFrom$default(null, builderAction, 1, null);
    }

    // Bit 0 of the mask marks the first argument as omitted: a mask of 1 replaces sampleConfig
    // with SampleConfig.DEFAULT, and 0 keeps the value passed.
    public static SampleConfig configureFrom$default(SampleConfig sampleConfig, ParamBlock paramBlock, int i, Object obj) {
        if ((i & 1) != 0) {
            sampleConfig = SampleConfig.DEFAULT;
        }
        return configureFrom(sampleConfig, paramBlock);
    }

    public static final SerializersModule getConfiguration() {
        return configuration;
    }

    @JvmOverloads
    @NotNull
    public static final SampleConfig configureFrom(@NotNull SampleConfig from, @NotNull ParamBlock<? super SampleConfig.Builder, UnitObject> builderAction) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        // The builder is seeded from the given config, so settings the block leaves alone carry
        // over.
        SampleConfig.Builder builder = new SampleConfig.Builder(from);
        builderAction.invoke(builder);
        return builder.build();
    }
}
