/*
 * Gson factory for maps. create accepts only Map types, resolves the key and value types, wraps
 * their adapters in RuntimeTypeAdapter and pairs them with a map constructor in a MapTypeAdapter.
 * Reading accepts either JSON shape. Writing picks its shape from complexMapKeySerialization and,
 * when that flag is set, from the keys themselves.
 */
package unnamed;

import com.google.gson.JsonPrimitive;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/**
 * Adapts maps to JSON objects if all the map keys are to-string-able; and adapts them to JSON
 * arrays of [key, value] otherwise.
 */
public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Supplies the empty map instance that read fills, chosen for the requested map type.
     */
    public final ConstructorConstructor constructorConstructor;
    /**
     * When false, every key is written with String.valueOf into a JSON object. When true, keys are
     * first turned into JSON trees, so complex keys can be written as pairs.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                 boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> JsonAdapter<T> create(Gson gson, TypeToken<T> type) {
        Type tt = type.getType();
        Class rawType = type.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so Gson tries
        // other factories.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }

        // Index 0 holds the key type and index 1 the value type.
        Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(tt, rawType);
        JsonAdapter<?> keyAdapter = getKeyTypeAdapter(gson, keyAndValueTypes[0]);
        RuntimeTypeAdapter adapter0 = new RuntimeTypeAdapter(gson, keyAdapter, keyAndValueTypes[0]);
        JsonAdapter<?> valueAdapter =  gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
        RuntimeTypeAdapter adapter1 = new RuntimeTypeAdapter(gson, valueAdapter, keyAndValueTypes[1]);
        ObjectConstructor<T> constructor = constructorConstructor.get(type, false);
        // MapTypeAdapter is an inner class, so each instance reads complexMapKeySerialization from
        // this factory at write time.
        MapTypeAdapter adapter = new MapTypeAdapter(adapter0, adapter1, constructor);
        return adapter;
    }

    /**
     * Returns the adapter for map keys; boolean keys are written as strings.
     */
    public final JsonAdapter<?> getKeyTypeAdapter(Gson context, Type keyType) {
        // Matches both primitive and boxed boolean by identity; every other key type, including
        // String, uses Gson's normal adapter.
        return (keyType == boolean.class || keyType == Boolean.class)
                ? TypeAdapters.BOOLEAN_AS_STRING
                : context.getAdapter(TypeToken.get(keyType));
    }

    public final class MapTypeAdapter<K, V> extends JsonAdapter<Map<K, V>> {
        public final JsonAdapter<K> keyAdapter;
        public final JsonAdapter<V> valueAdapter;
        public final ObjectConstructor<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(JsonAdapter<K> keyAdapter, JsonAdapter<V> valueAdapter,
                               ObjectConstructor<? extends Map<K, V>> mapConstructor) {
            this.keyAdapter = keyAdapter;
            this.valueAdapter = valueAdapter;
            this.mapConstructor = mapConstructor;
        }

        @Override
        public Map<K, V> read(JsonReader in) throws IOException {
            // Read accepts both shapes whatever complexMapKeySerialization is set to: an array of
            // [key, value] pairs, or an object whose names are the keys.
            JsonToken peek = in.peek();
            if (peek == JsonToken.NULL) {
                in.nextNull();
                // JSON null yields a null map, not an empty one.
                return null;
            }

            Map<K, V> map = mapConstructor.get();

            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    // Each pair must hold exactly a key and then a value; endArray below fails if
                    // extra elements follow.
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    // put returns the previous value, so a repeated key is rejected; e.g.
                    // [[1,"a"],[1,"b"]] throws on the second pair.
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // Lets the key adapter read the pending property name as a value, so a name
                    // like "5" can be read by a numeric key adapter.
                    ReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    K key = keyAdapter.read(in);
                    V value = valueAdapter.read(in);
                    V replaced = map.put(key, value);
                    if (replaced != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
            return map;
        }

        @Override
        public void write(JsonWriter out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
                return;
            }

            // Simple mode: key 1 becomes the name "1" and a null key becomes "null"; values still
            // go through the value adapter.
            if (!complexMapKeySerialization) {
                out.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    out.name(String.valueOf(entry.getKey()));
                    valueAdapter.write(out, entry.getValue());
                }
                out.endObject();
                return;
            }

            // Every key is converted before anything is written, because one complex key changes
            // the output shape for the whole map.
            boolean hasComplexKeys = false;
            List<JsonElement> keys = new ArrayList<JsonElement>(map.size());
            List<V> values = new ArrayList<V>(map.size());
            for (Map.Entry<K, V> entry : map.entrySet()) {
                K key = entry.getKey();
                JsonElement keyElement = keyAdapter.toJsonTree(key);
                keys.add(keyElement);
                values.add(entry.getValue());
                // A single array- or object-valued key is enough to switch the whole map to array
                // form.
                hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
            }

            if (hasComplexKeys) {
                // E.g. key {"x":1} with value 2 is written as [[{"x":1},2]].
                out.beginArray();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    out.beginArray();
                    JsonStreams.writeTree(keys.get(i), out);
                    valueAdapter.write(out, values.get(i));
                    out.endArray();
                }
                out.endArray();
            } else {
                // Only primitive or null keys reach this branch, so each one becomes a plain
                // string name.
                out.beginObject();
                for (int i = 0, size = keys.size(); i < size; i++) {
                    out.name(keyToString(keys.get(i)));
                    valueAdapter.write(out, values.get(i));
                }
                out.endObject();
            }
        }

        /**
         * Numbers use the Number's string form, booleans become "true" or "false", strings pass
         * through and JSON null becomes "null". Array and object keys never reach here, because
         * write sends them to the array branch.
         */
        public final String keyToString(JsonElement keyElement) {
            if (keyElement.isJsonPrimitive()) {
                JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    return String.valueOf(primitive.getAsNumber());
                } else if (primitive.isBoolean()) {
                    return Boolean.toString(primitive.getAsBoolean());
                } else if (primitive.isString()) {
                    return primitive.getAsString();
                }throw new AssertionError();
            } else if (keyElement.isJsonNull()) {
                return "null";
            } else {
                throw new AssertionError();
            }
        }
    }
}
