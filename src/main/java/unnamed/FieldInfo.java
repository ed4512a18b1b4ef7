package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/**
 * Immutable wrapper around a reflected field; null is rejected when it is built, and every query
 * delegates to the field.
 */
public final class FieldInfo
{
    public final Field field;

    public FieldInfo(Field field) {
        this.field = Objects.requireNonNull(field);
    }

    /**
     * Returns the annotation that is associated with this field. If the
     * requested annotation type is not present, null is returned.
     */
    public <T extends Annotation> T getAnnotation(Class<T> annotation) {
        return field.getAnnotation(annotation);
    }

    /**
     * Returns the annotations that are associated with this field.
     */
    public Collection<Annotation> getAnnotations() {
        // Fixed-size list, so add or remove on it throws UnsupportedOperationException.
        return Arrays.asList(field.getAnnotations());
    }

    /**
     * Returns the type that is associated with this field.
     */
    public Class<?> getType() { return field.getType(); }

    /**
     * Returns the {@code Type} object that represents the declared type for this field.
     */
    public Type getGenericType() { return field.getGenericType(); }

    /**
     * Returns the simple name of the field.
     */
    public String getName() { return field.getName(); }

    /**
     * Returns the {@code Class} object that represents the class in which
     * this field was defined.
     */
    public Class<?> getDeclaringClass() { return field.getDeclaringClass(); }

    /**
     * Return true if the field has the given modifier.
     */
    public boolean hasModifier(int modifier) {
        // True if any bit of the mask is set. Passing Modifier.STATIC | Modifier.FINAL for a
        // static, non-final field returns true, so this checks any flag, not all.
        return (modifier & field.getModifiers()) != 0;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
