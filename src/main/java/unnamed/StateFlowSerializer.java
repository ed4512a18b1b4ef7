/*
 * Serializes a MutableValueHolder<T> as nothing but its current value, using the wrapped element
 * serializer for both directions. The descriptor is named
 * "kotlinx.coroutines.flow.MutableStateFlow" and is built from the element serializer's
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.annotations.NotNull;

public final class StateFlowSerializer<T> implements KSerializer<MutableValueHolder<T>> {
    public StateFlowSerializer(@NotNull KSerializer<T> valueSerializer) {
        this.valueSerializer = valueSerializer;
        Callable2 elementDesc = this.valueSerializer.getDescriptor();
        SerialKind elementKind = elementDesc.getType();
        // An element kind that is a PanelState gets a class descriptor built from that kind; any
        // other kind gets a descriptor that wraps the element descriptor itself.
        this.descriptor = elementKind instanceof PanelState ?
                SerialDescriptorsKt.createClassDescriptor("kotlinx.coroutines.flow.MutableStateFlow", (PanelState) elementKind) :
                SerialDescriptorsKt.createDescriptor("kotlinx.coroutines.flow.MutableStateFlow", this.valueSerializer.getDescriptor());
    }


    @Override
    @NotNull
    public Callable2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    @NotNull
    public MutableValueHolder<T> deserialize(@NotNull Decoder decoder) {
        // Decodes a bare T and wraps it in a new MutableStateFlow, so each call yields a separate
        // holder.
        return StateFlowKt.MutableStateFlow(decoder.decodeSerializableValue(this.valueSerializer));
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull MutableValueHolder<T> value) {
        // Only the held value is written, so the encoded form equals that of T alone.
        encoder.encodeSerializableValue(this.valueSerializer, value.getValue());
    }


    public final @NotNull KSerializer<T> valueSerializer;
    public final @NotNull Callable2 descriptor;
}
