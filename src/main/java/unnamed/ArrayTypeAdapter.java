/*
 * Gson adapter for Java arrays: object arrays, primitive arrays such as int[], and generic array
 * types such as T[]. FACTORY recognises an array type, asks Gson for the adapter of its component
 * type and builds an ArrayTypeAdapter holding the component's raw class. That class is later used
 * to allocate the result array. Reading collects elements into a list and then copies them into a
 * new array; writing walks the array reflectively and passes each element to the element adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Adapt an array of objects or primitives.
 */
public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
            Type genericType = type.getType();
            // Types that are not arrays get null, so Gson moves on to its other factories.
            if (!(genericType instanceof GenericArrayType)
                    && !(genericType instanceof Class && ((Class<?>) genericType).isArray())) {
                return null;
            }

            Type componentType = $Gson$Types.getArrayComponentType(genericType);
            TypeAdapter componentTypeAdapter = context.getAdapter(TypeToken.get(componentType));

            // getRawType drops type arguments so Array.newInstance gets a concrete class; for
            // example, List<String>[] yields List.class.
            return (TypeAdapter<T>) new ArrayTypeAdapter(
                    context, componentTypeAdapter, $Gson$Types.getRawType(componentType));
        }
    };

    public final Class<E> componentType;
    public final TypeAdapter<E> elementAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter, Class<E> componentType) {
        // Elements are read and written through a RuntimeTypeAdapter built from the context, the
        // component adapter and the component class, not through the component adapter alone.
        this.elementAdapter =
                new RuntimeTypeAdapter<>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @SuppressWarnings("unchecked") // Cast is safe.
    @Override public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Elements are buffered because the length of the JSON array is known only after endArray.
        List<E> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            E instance = elementAdapter.read(in);
            list.add(instance);
        }
        in.endArray();

        int size = list.size();
        /*
         * If the array that is being deserialized defines a specific component type
         * then construct the array as a instance of that type.
         * This handles arrays with generic types such as "T[]" and allows the array
         * value to be accessed without casting.
         */
        if (componentType.isPrimitive()) {
            Object array = Array.newInstance(componentType, size);
            for (int i = 0; i < size; i++) {
                // Array.set unboxes each element, so [1,2] read as int[] gives an int[2] holding 1
                // and 2; a JSON null element cannot be stored there and throws.
                Array.set(array, i, list.get(i));
            }
            return array;
        } else {
            @SuppressWarnings("unchecked")
            E[] array = (E[]) Array.newInstance(componentType, size);
            // toArray fills this array, which is exactly the right size, and returns it, so
            // callers get a typed array such as String[] rather than Object[].
            return list.toArray(array);
        }
    }

    @Override public void write(JsonWriter out, Object array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            @SuppressWarnings("unchecked")
            E value = (E) Array.get(array, i);
            elementAdapter.write(out, value);
        }
        out.endArray();
    }
}
