package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

@InternalMarker
public final class GenericArrayTypeImpl implements GenericArrayType, TypeNameProvider {
    @NonNull2
    public final Type componentType;

    public GenericArrayTypeImpl(@NonNull2 Type elementType) {
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        this.componentType = elementType;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        // Any GenericArrayType with an equal component type counts as equal, including the JDK's
        // own. hashCode uses the same component, so the two stay consistent.
        return (obj instanceof GenericArrayType) && Intrinsics.areEqual((Object) getGenericComponentType(), (Object) ((GenericArrayType) obj).getGenericComponentType());
    }

    @Override
    @NonNull2
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    @NonNull2
    public String getTypeName() {
        // The component type name followed by "[]". A nested array gets one "[]" per level.
        return TypeNames.typeName(this.componentType) + "[]";
    }

    @Override
    public int hashCode() {
        return getGenericComponentType().hashCode();
    }

    @Override
    @NonNull2
    public String toString() {
        return getTypeName();
    }
}
