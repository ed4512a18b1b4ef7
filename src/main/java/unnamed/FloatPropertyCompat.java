package unnamed;

import android.util.FloatProperty;
import androidx.annotation.RequiresApi;

/**
 * Float-valued property accessor, convertible from {@link android.util.FloatProperty}.
 *  @see android.util.FloatProperty
 *
 * @param <T> The class on which the property is declared.
 */
public abstract class FloatPropertyCompat<T> {
    /**
     * Set once in the constructor. createFloatPropertyCompat copies it from the wrapped
     * FloatProperty.
     */
    public final String name;
    /**
     * A constructor that takes a name.
     *
     * @param name The name of the property.
     */
    public FloatPropertyCompat(String name) {
        this.name = name;
    }

    /**
     * Returns the current value of the property.
     *
     * @param object The object to query the property value from.
     * @see android.util.FloatProperty#get(Object)
     */
    public abstract float getValue(T object);

    /**
     * Sets the current value of the property.
     *
     * @param object The object to set the property value on.
     * @see android.util.FloatProperty#setValue(Object, float)
     */
    public abstract void setValue(T object, float value);

    /**
     * Creates a {@link FloatPropertyCompat}
     * from the {@link android.util.FloatProperty}. This is only available on SDK 24+.
     *
     * @param property The {@link android.util.FloatProperty} to convert from.
     * @see android.util.FloatProperty
     */
    @RequiresApi(24)
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(
            final FloatProperty<T> property) {
        // Neither accessor caches a value. Each call goes straight to the wrapped property.
        return new FloatPropertyCompat<T>(property.getName()) {
            @Override
            public float getValue(T object) {
                return property.get(object);
            }

            @Override
            public void setValue(T object, float value) {
                // setValue takes a primitive float, so no Float is boxed on this path.
                property.setValue(object, value);
            }
        };
    }


}
