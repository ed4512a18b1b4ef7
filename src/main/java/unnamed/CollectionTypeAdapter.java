/*
 * Adapts Java collections for a JSON converter registry: canHandle accepts any Collection class,
 * serialize converts each element into a new ArrayList, and deserialize rebuilds a typed
 * collection from a parsed value. createCollection picks a concrete collection class for a
 * declared raw type. deserialize then fills that collection, converting every element to the
 * declared generic element type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public class CollectionTypeAdapter implements JsonConverter, JsonDeserializer {

    /**
     * Branches are tested in order and use isAssignableFrom, so the first concrete class that fits
     * the requested type wins. For example, Collection.class and Set.class both resolve to
     * HashSet, SortedSet to TreeSet, and List to ArrayList. AbstractCollection is checked first
     * because HashSet also satisfies it.
     */
    public static Collection<Object> createCollection(Class<?> rawType, Type type) {
        Collection<Object> collection;
        if (rawType == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        } else if (rawType.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (rawType.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (rawType.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (rawType.isAssignableFrom(EnumSet.class)) {
            // The enum element class is taken from the first type argument when the type is
            // parameterized, and falls back to Object.class otherwise.
            Type elementType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            collection = EnumSet.noneOf((Class) elementType);
        } else {
            try {
                // Any other raw type is created through its no-argument constructor; any failure
                // is rethrown as IllegalArgumentException naming the class.
                collection = (Collection) rawType.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + rawType.getName());
            }
        }
        return collection;
    }

    @Override
    public boolean canHandle(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }

    @Override
    public Object serialize(Object value) {
        List<Object> serializedList = new ArrayList<>();
        for (Object item : (Iterable) value) {
            Object serializedItem = com.alipay.sdk.m.g.f.b(item);
            serializedList.add(serializedItem);
        }
        return serializedList;
    }

    @Override
    public Object deserialize(Object parsedObject, Type type) {
        // Only a parsed value whose class is exactly the one checked here is handled; any other
        // class, including a subclass, returns null instead of throwing.
        if (!parsedObject.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        Class<?> rawType = TypeUtils.getRawType(type);
        org.json.alipay.a jsonArray = (org.json.alipay.a) parsedObject;

        Collection<Object> collection = createCollection(rawType, type);
        // The collection is created before this check, so a raw, non-generic collection type fails
        // here only after its instance has been built.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        // 按泛型参数转换每个元素
        Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // Each element is converted to the first type argument, so for List<Integer> every element
        // is converted with Integer.class as its target.
        for (int i = 0; i < jsonArray.a(); i++) {
            collection.add(com.alipay.sdk.m.g.e.a(jsonArray.a(i), itemType));
        }
        return collection;
    }
}
