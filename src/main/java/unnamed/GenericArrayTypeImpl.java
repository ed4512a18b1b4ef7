/*
 * Represents a generic array type such as T[] by holding only its element type. Equality and
 * hashCode both go through the component type, so this object equals any GenericArrayType whose
 * component is equal, whatever its class. The type name is the element's type name with "[]"
 * appended, and toString returns that same name.
 */
package unnamed;

import kotlin.reflect.TypesJVMKt;
import kotlin.reflect.TypeImpl;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

@InternalMarker
public final class GenericArrayTypeImpl implements GenericArrayType, TypeImpl {
    @NotNull
    public final Type componentType;

    public GenericArrayTypeImpl(@NotNull Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.componentType = elementType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares against GenericArrayType, not this class, so a platform-made instance with an
        // equal component also counts as equal.
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual((Object) getGenericComponentType(), (Object) ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NotNull
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    @NotNull
    public String getTypeName() {
        return TypesJVMKt.typeName(this.componentType) + "[]";
    }

    @Override
    public int hashCode() {
        return getGenericComponentType().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }
}
