/*
 * Holds an immutable triple of a serializers module source, a sample size and an enabled flag.
 * Mask constructors fill defaults, and DEFAULT is built through them. A Builder copies an existing
 * config into mutable fields; build merges the shared default configuration module with the
 * builder's source before creating the result.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class SampleConfig {

    public final int sampleSize;

    public final boolean enabled;

    @NotNull
    public final SerializersModuleCollector source;

    public final int getSampleSize() {
        return this.sampleSize;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final SerializersModuleCollector getSource() {
        return this.source;
    }

    public SampleConfig(SerializersModuleCollector source, int sampleSize, boolean enabled) {
        this.source = source;
        this.sampleSize = sampleSize;
        this.enabled = enabled;
    }

    public SampleConfig(SerializersModuleCollector serializersModuleCollector, int sampleSize, boolean enabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit replaces one argument with its default: bit 1 takes the shared
        // configuration as source, bit 2 sets sampleSize 2, bit 4 sets enabled false; so mask 7
        // ignores all three passed values.
        this((mask & 1) != 0 ? SavedStateConfigurationKt.getConfiguration() : serializersModuleCollector, (mask & 2) != 0 ? 2 : sampleSize, (mask & 4) != 0 ? false : enabled);
    }

    public SampleConfig(SerializersModuleCollector serializersModuleCollector, int sampleSize, boolean enabled, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker only distinguishes this overload; arguments go to the main constructor
        // unchanged.
        this(serializersModuleCollector, sampleSize, enabled);
    }


    public static final class Builder {

        @NotNull
        public SerializersModuleCollector source;

        public boolean enabled;

        public int sampleSize;

        /**
         * Starts from all three values of an existing config, so unchanged fields keep their
         * previous values.
         */
        public Builder(@NotNull SampleConfig configuration) {
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            this.source = configuration.getSource();
            this.enabled = configuration.isEnabled();
            this.sampleSize = configuration.getSampleSize();
        }

        public final int getSampleSize() {
            return this.sampleSize;
        }

        @NotNull
        public final SerializersModuleCollector getSource() {
            return this.source;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @NotNull
        public final SampleConfig build() {
            // The source is not used alone but merged with the shared configuration, so building
            // from DEFAULT merges that configuration with itself.
            return new SampleConfig(SerializersModuleKt.merge(SavedStateConfigurationKt.getConfiguration(), this.source), this.sampleSize, this.enabled, (DefaultConstructorMarker) null);
        }

        public final void setSampleSize(int sampleSize) {
            this.sampleSize = sampleSize;
        }

        public final void setSource(@NotNull SerializersModuleCollector SerializersModuleCollector) {
            // Rejects null with an exception, keeping the non-null contract of the field.
            Intrinsics.checkNotNullParameter(SerializersModuleCollector, "<set-?>");
            this.source = SerializersModuleCollector;
        }
    }


    /**
     * Has no members; it only exists to back the Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @NotNull
    @JvmField
    public static final SampleConfig DEFAULT = new SampleConfig(null, 0, false, 7, null);

    @NotNull
    public static final Companion Companion = new Companion(null);
}
