package unnamed;

public final class ArrayListDescriptor extends CollectionDescriptorBase {
    public ArrayListDescriptor(@NonNull2 ClassDescriptor elementDesc) {
        super(elementDesc, null);
        NullChecks.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NonNull2
    public String getSerialName() {
        // The serial name is the same whatever the element descriptor is.
        return "kotlin.collections.ArrayList";
    }
}
