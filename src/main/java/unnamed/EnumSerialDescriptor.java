/*
 * Describes an enum for kotlinx.serialization: it reports kind ENUM and builds one child
 * descriptor per element on first use. Each child is named from the descriptor name and an element
 * name, so element names must be in place when getElements or getElementDescriptor first runs.
 * Equality and hashing use the name and the element names, and equality also uses type parameters,
 * so any Callable2 of kind ENUM with the same values compares equal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.PublishedApi;
import kotlin.reflect.KType;

@PublishedApi
@SourceDebugExtension({"SMAP\nEnums.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Enums.kt\nkotlinx/serialization/internal/EnumDescriptor\n+ 2 Platform.kt\nkotlinx/serialization/internal/PlatformKt\n+ 3 Platform.common.kt\nkotlinx/serialization/internal/Platform_commonKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,148:1\n16#2:149\n160#3:150\n1797#4,3:151\n*S KotlinDebug\n*F\n+ 1 Enums.kt\nkotlinx/serialization/internal/EnumDescriptor\n*L\n28#1:149\n46#1:150\n46#1:151,3\n*E\n"})
public final class EnumSerialDescriptor extends PluginGeneratedSerialDescriptor {
    @NotNull
    public final SerialKind kind = SerialKind.ENUM.INSTANCE;
    @NotNull
    public final ValueHolder elements;

    public EnumSerialDescriptor(@NotNull String name, int elementsCount) {
        super(name, null, elementsCount, 2, null);
        Intrinsics.checkNotNullParameter(name, "name");
        EnumSerialDescriptor descriptor = this;
        // Deferred with LazyKt.lazy so getElementName is read at first access, not while the
        // constructor runs; the descriptor reference is captured for that later call.
        this.elements = LazyKt.lazy(() -> createElements(elementsCount, name, descriptor));
    }

    public static final Callable2[] createElements(int $elementsCount, String $baseName, EnumSerialDescriptor descriptor) {
        Callable2[] elements = new Callable2[$elementsCount];
        for (int i = 0; i < $elementsCount; ++i) {
            // For name Color and element RED this builds a child named Color.RED, with
            // ViewState.Error.INSTANCE and no type parameters.
            elements[i] = SerialDescriptorsKt.create($baseName + "." + descriptor.getElementName(i), ViewState.Error.INSTANCE, new Callable2[0], null, 8, null);
        }
        return elements;
    }

    @Override
    @NotNull
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    @NotNull
    public Callable2 getElementDescriptor(int index) {
        // An index outside 0..elementsCount-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return getElements()[index];
    }

    public final Callable2[] getElements() {
        return (Callable2[]) elements.getValue();
    }

    // Equal when the other descriptor is an ENUM with the same name, type parameters and element
    // names.
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof Callable2)) return false;
        Callable2 otherDescriptor = (Callable2) other;
        // Only the kind is checked, not the class, so other Callable2 implementations of kind ENUM
        // can be equal; element names are compared as ordered lists.
        if (otherDescriptor.getKind() != SerialKind.ENUM.INSTANCE) return false;
        if (!Intrinsics.areEqual(getName(), otherDescriptor.getName())) return false;
        if (!Intrinsics.areEqual(Platform_commonKt.getTypeParameters(this), Platform_commonKt.getTypeParameters(otherDescriptor)))
            return false;
        if (!Intrinsics.areEqual(CollectionsKt.toList(SerialDescriptorKt.getElementNames(this)), CollectionsKt.toList(SerialDescriptorKt.getElementNames(otherDescriptor))))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = getName().hashCode();
        // Same formula as List.hashCode over the element names: for names A and B it is
        // (31+65)*31+66 = 3042, and the result is name.hashCode()*31 + 3042. Type parameters are
        // left out, which stays consistent with equals.
        int hash = 1;
        for (String element : SerialDescriptorKt.getElementNames(this)) {
            hash *= 31;
            hash += element != null ? element.hashCode() : 0;
        }
        result = result * 31 + hash;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Joins the element names after the name, e.g. Color(RED, GREEN).
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", getName() + "(", ")", 0, null, null, 56, null);
    }
}
