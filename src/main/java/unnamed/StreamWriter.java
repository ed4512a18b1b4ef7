/*
 * Stream writer whose constructors all go through Builder. The builder switches the option on by
 * default, then receives the output stream and, in some constructors, an explicit WriterConfig
 * before being passed to the superclass. Builder.get creates a StreamWriter from the builder
 * itself, and createDefaultConfig supplies a plain WriterConfig.
 */
package unnamed;

import java.io.OutputStream;

public class StreamWriter extends AbstractStreamWriter<WriterConfig, StreamWriter, StreamWriter.Builder> {
    public static class Builder extends AbstractStreamWriter.AbstractBuilder<StreamWriter, WriterConfig, Builder> {
        public Builder() {
            // The option starts as true, so only callers that call setOption(false) turn it off.
            setOption(true);
        }

        @Override // AbstractStreamWriter.AbstractBuilder
        public WriterConfig createDefaultConfig() {
            return new WriterConfig();
        }

        @Override // AbstractStreamWriter.AbstractBuilder
        public StreamWriter get() {
            return new StreamWriter(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public StreamWriter(OutputStream outputStream) {
        super(builder().setOutputStream(outputStream));
    }

    @Deprecated
    public StreamWriter(OutputStream outputStream, boolean option) {
        // The casts narrow the setter results back to Builder so the superclass constructor
        // receives the builder type.
        super((Builder) builder().setOutputStream(outputStream).setOption(option));
    }

    @Deprecated
    public StreamWriter(OutputStream outputStream, boolean option, boolean configFlag) {
        // An explicit WriterConfig built from configFlag is set on the builder instead of being
        // left to createDefaultConfig.
        super((Builder) ((Builder) builder().setOutputStream(outputStream).setOption(option)).setConfig(new WriterConfig(configFlag)));
    }

    @Deprecated
    public StreamWriter(OutputStream outputStream, boolean option, boolean configFlag, StrictnessMode strictnessMode) {
        // Same as the three-flag form, with strictnessMode passed into the WriterConfig as well.
        super((Builder) ((Builder) builder().setOutputStream(outputStream).setOption(option)).setConfig(new WriterConfig(configFlag, strictnessMode)));
    }

    public StreamWriter(Builder builder) {
        super(builder);
    }
}
