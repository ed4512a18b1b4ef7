/*
 * Converts between Java array types and instances of class a. Deserializing requires the input's
 * class to be exactly a and the target to be a plain array class. It sizes a new array from a()
 * and passes each element from a(i) to e.a with the component type, storing each result.
 * Serializing walks any array, primitives included, and collects f.b of each element into a List.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public class JsonArrayConverter implements JsonConverter, JsonDeserializer {
    @Override
    public boolean canHandle(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public Object deserialize(Object toDeserialize, Type type) {
        Class<?> compType = null;
        // Exact class equality, so a subclass of a also yields null.
        if (!toDeserialize.getClass().equals(a.class)) {
            return null;
        }
        a arr = (a) toDeserialize;
        if (type instanceof GenericArrayType) {
            // the type to deserialize into is a generic array
            throw new IllegalArgumentException("Does not support generic array!");
        } else {
            // Depends on type being an array class, as canHandle checks; for any other class the
            // component type is null.
            compType = ((Class<?>) type).getComponentType();
        }
        int length = arr.a();
        Object dst = Array.newInstance(compType, length);

        for (int i = 0; i < length; i++) {
            Object dstElementVal = com.alipay.sdk.m.g.e.a(arr.a(i), compType);
            Array.set(dst, i, dstElementVal);
        }

        return dst;
    }

    @Override
    public Object serialize(Object rawResult) {
        // rawResult may be any array, including an array of primitives.
        int length=Array.getLength(rawResult);
        List<Object> objects = new ArrayList<>();
        for(int i=0;i<length;i++){
            objects.add(com.alipay.sdk.m.g.f.b(Array.get(rawResult,i)));
        }
        return objects;
    }
}
