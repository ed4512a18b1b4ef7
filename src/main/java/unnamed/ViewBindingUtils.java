/*
 * Walks owner's class and its superclasses and looks at each generic superclass declaration for a
 * type argument that is a class assignable to BindingHolder. It then calls that class's static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates the view binding named as a type argument of owner's class (or a superclass). */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Starts at the runtime class, so the nearest declaration is found first; for Foo extends
        // Base<XBinding>, the first step reads Foo's declared superclass Base<XBinding>.
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                // Only a plain Class argument matches; a type variable or a nested parameterized
                // type is skipped.
                if (arg instanceof Class && BindingHolder.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, attachToParent);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("no binding type argument on " + owner.getClass());
    }
}
