/*
 * Describes a list-like serial type whose elements use the given descriptor and always reports the
 * serial name kotlin.collections.ArrayList; a null element descriptor is rejected.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ListLikeDescriptor;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayListDescriptor extends ListLikeDescriptor {
    public ArrayListDescriptor(@NotNull SerialDescriptor elementDesc) {
        super(elementDesc, null);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    @NotNull
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
