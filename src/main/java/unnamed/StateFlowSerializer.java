package unnamed;

public final class StateFlowSerializer<T> implements Serializer2<MutableValueHolder<T>> {
    public StateFlowSerializer(@NonNull2 Serializer2<T> valueSerializer) {
        this.valueSerializer = valueSerializer;
        Callable2 elementDesc = this.valueSerializer.getDescriptor();
        DescriptorKind elementKind = elementDesc.getType();
        // If the element's kind is a PanelState, the descriptor is a class descriptor with that
        // kind. Otherwise it wraps the element's own descriptor. Both carry the MutableStateFlow
        // name.
        this.descriptor = elementKind instanceof PanelState ?
                DescriptorFactory.createClassDescriptor("kotlinx.coroutines.flow.MutableStateFlow", (PanelState) elementKind) :
                DescriptorFactory.createDescriptor("kotlinx.coroutines.flow.MutableStateFlow", this.valueSerializer.getDescriptor());
    }


    @Override
    @NonNull2
    public Callable2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    @NonNull2
    public MutableValueHolder<T> deserialize(@NonNull2 Decoder decoder) {
        // Only the bare value is decoded, and a new MutableStateFlow is built around it.
        return StateFlowKt.MutableStateFlow(decoder.decodeSerializableValue(this.valueSerializer));
    }

    @Override
    public void serialize(@NonNull2 Encoder2 encoder, @NonNull2 MutableValueHolder<T> value) {
        // Writes just the current value, so the format matches deserialize.
        encoder.encodeSerializableValue(this.valueSerializer, value.getValue());
    }


    public final @NonNull2 Serializer2<T> valueSerializer;
    public final @NonNull2 Callable2 descriptor;
}
