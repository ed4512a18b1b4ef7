/*
 * Reflection helpers that reduce java.lang.reflect.Type values to classes and pull type arguments
 * out of parameterized types. getRawClass accepts only classes and parameterized types, while
 * getRawType also handles generic arrays, type variables and wildcards. isSimpleType recognizes
 * primitives, String, Void and the primitive wrapper classes.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class TypeUtils {
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // Recurses on the raw type, so List<String> gives List.class.
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        // Arrays, wildcards and type variables all reach this throw.
        throw new IllegalArgumentException("TODO");
    }

    public static boolean isSimpleType(Class<?> cls) {
        return cls.isPrimitive() || cls.equals(String.class) || cls.equals(Integer.class) || cls.equals(Long.class) || cls.equals(Double.class) || cls.equals(Float.class) || cls.equals(Boolean.class) || cls.equals(Short.class) || cls.equals(Character.class) || cls.equals(Byte.class) || cls.equals(Void.class);
    }

    /** The class a type erases to (type variables erase to Object). */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Builds a zero-length array of the erased component type to obtain its array class,
            // so List<String>[] gives List[].class.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used; a wildcard such as ? super T has Object as its
            // upper bound, so it erases to Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type: " + type);
    }

    /** The index-th type argument, a wildcard replaced by its upper bound. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        // For Map<String, ? extends Number>, index 1 yields Number, and arguments that are not
        // wildcards come back unchanged.
        return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
    }
}
