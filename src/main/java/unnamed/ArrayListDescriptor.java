package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayListDescriptor extends CollectionDescriptorBase {
    public ArrayListDescriptor(@NotNull ClassDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String getSerialName() {
        // The serial name is the same whatever the element descriptor is.
        return "kotlin.collections.ArrayList";
    }
}
