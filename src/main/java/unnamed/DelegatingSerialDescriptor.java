/*
 * Wraps another kotlinx serialization descriptor so it can be exposed under a different serial
 * name. Every SerialDescriptor method except getSerialName forwards straight to the wrapped
 * descriptor. Kind, nullability, the inline flag, annotations and the whole element table
 * therefore all come from the wrapped one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DelegatingSerialDescriptor implements SerialDescriptor {
    /**
     * The descriptor that all structural queries go to; it is set once in the constructor and
     * never replaced.
     */
    public final SerialDescriptor original;
    @NotNull
    public final String serialName;

    public DelegatingSerialDescriptor(@NotNull String serialName, @NotNull SerialDescriptor original) {
        super();
        // Both arguments are checked before assignment, so a null name or descriptor throws here
        // rather than on a later query.
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        this.serialName = serialName;
    }

    /**
     * This is the one property not taken from original: a caller sees this name while elements,
     * kind and annotations still match the wrapped descriptor.
     */
    @NotNull
    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @NotNull
    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @ExperimentalSerializationApi
    @Override
    public int getElementIndex(@NotNull String name) {
        // The name is checked for null before the lookup; an unknown name gets whatever original
        // returns for it.
        Intrinsics.checkNotNullParameter(name, "name");
        return original.getElementIndex(name);
    }

    @NotNull
    @ExperimentalSerializationApi
    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @ExperimentalSerializationApi
    @NotNull
    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @ExperimentalSerializationApi
    @NotNull
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @ExperimentalSerializationApi
    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @NotNull
    @Override
    public List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }
}
