/*
 * Converts values of type T through a JsonElement tree. On write the serializer builds a tree that
 * JsonStreams writes out, and on read JsonStreams parses a tree that the deserializer turns into
 * T. A direction with no serializer or deserializer is handed to a delegate adapter that gson
 * looks up once, skipping skipPast, and caches. SingleTypeFactory chooses which requested types
 * get such an adapter and passes itself as skipPast. The shared context forwards the nested calls
 * that serializers and deserializers make back to the same gson.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.JsonDeserializationContext;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 基于 Serializer/Deserializer 的类型适配器，支持 null-safe 开关。
 *
 * 当 [nullSafeEnabled] = true 时，对 null 直接写 null、直接返回 null；
 * 当 [nullSafeEnabled] = false 时，交由 Serializer/Deserializer 自行处理 null，更灵活。
 * 未提供 Serializer 或 Deserializer 时，对应方向交由 Gson 中跳过 [skipPast] 后的适配器处理。
 */
public final class JsonTreeDelegateAdapter<T> extends BaseSource<T> {
    public final ValueSerializer<T> serializer;
    public final GsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory skipPast;
    /**
     * Filled lazily by delegate(). volatile makes the stored value visible across threads, though
     * two threads may both perform the lookup.
     */
    public volatile JsonAdapter<T> delegateAdapter;
    /**
     * One context instance per adapter, passed to every serialize and deserialize call. As an
     * inner class it uses this adapter's gson.
     */
    public final JsonTreeDelegateAdapter<T>.SerializeDeserializeContext context = new SerializeDeserializeContext();
    //如果为false,不会处理null，主动将null完全交给Serializer/Deserializer来处理
    public final boolean nullSafeEnabled;

    public JsonTreeDelegateAdapter(ValueSerializer<T> serializer, GsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        // Null-safety is on by default.
        this(serializer, deserializer, gson, typeToken, skipPast, true);
    }

    public JsonTreeDelegateAdapter(ValueSerializer<T> serializer, GsonDeserializer<T> deserializer, Gson gson,
                                   TypeToken<T> typeToken, TypeAdapterFactory skipPast, boolean nullSafeEnabled) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
        this.nullSafeEnabled = nullSafeEnabled;
    }

    /**
     * Implements both context interfaces so one object serves both directions; each method only
     * forwards to a gson method.
     */
    public final class SerializeDeserializeContext implements ResponseConverter, JsonDeserializationContext {

        @Override
        public JsonElement convertWithType(Object o, Type type) {
            return gson.Oooo0o0(o, type);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return gson.OooOO0O(json, typeOfT);
        }

        @Override
        public JsonElement convert(Object src) {
            return gson.Oooo0OO(src);
        }
    }

    public static TypeAdapterFactory newSerializerFactory(TypeToken<?> exactType, Object typeAdapter) {
        // Matches only the exact token; raw-type and hierarchy matching are off.
        return new JsonTreeDelegateAdapter.SingleTypeFactory(typeAdapter, exactType, false, null);
    }

    public static TypeAdapterFactory newClassFactory(Class<?> superClass, Object typeAdapter) {
        // A null token makes create use the subtype check against superClass instead.
        return new JsonTreeDelegateAdapter.SingleTypeFactory(typeAdapter, null, false, superClass);
    }

    public static TypeAdapterFactory newTypeMatchFactory(TypeToken<?> exactType, Object typeAdapter) {
        // True only for non-generic types. A token for String has getType() equal to String.class,
        // while List<String> has a ParameterizedType, so that one matches only exactly.
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        return new JsonTreeDelegateAdapter.SingleTypeFactory(typeAdapter, exactType, matchRawType, null);
    }

    /**
     * 为与 [typeToken] 相同的类型（或 [hierarchyType] 的子类型）创建 {@link JsonTreeDelegateAdapter} 的工厂。
     */
    public static final class SingleTypeFactory implements TypeAdapterFactory {
        public final ValueSerializer<?> serializer;
        public final GsonDeserializer<?> deserializer;
        public final TypeToken<?> typeToken;
        public final boolean matchRawType;
        public final Class<?> hierarchyType;

        public SingleTypeFactory(Object typeAdapter, TypeToken<?> exactType,
                                 boolean matchRawType, Class<?> hierarchy) {
            // One object may implement both interfaces and fill both fields.
            this.serializer = typeAdapter instanceof ValueSerializer
                    ? (ValueSerializer<?>) typeAdapter : null;
            this.deserializer = typeAdapter instanceof GsonDeserializer
                    ? (GsonDeserializer<?>) typeAdapter : null;
            // A null typeAdapter reaches this branch, and requireNonNull then throws
            // NullPointerException instead of the IllegalArgumentException.
            if (serializer == null  && deserializer == null) {
                throw new IllegalArgumentException(
                        "Type adapter " +
                                Objects.requireNonNull(typeAdapter).getClass().getName() +
                                " must implement JsonSerializer or JsonDeserializer"
                );
            }
            this.typeToken = exactType;
            this.matchRawType = matchRawType;
            this.hierarchyType = hierarchy;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> JsonAdapter<T> create(Gson gson, TypeToken<T> type) {
            // && binds tighter than ||. With no token, hierarchyType must be non-null, which
            // newClassFactory ensures.
            boolean matches = typeToken != null
                    ? typeToken.equals(type) || matchRawType && typeToken.getType() == type.getRawType()
                    : hierarchyType.isAssignableFrom(type.getRawType());
            // Returning null tells Gson this factory does not handle the type. Passing this as
            // skipPast keeps the delegate lookup from returning the same adapter.
            return matches
                    ? new JsonTreeDelegateAdapter<>((ValueSerializer<T>) serializer, (GsonDeserializer<T>) deserializer, gson, type, this)
                    : null;
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Without a serializer the delegate writes every value, nulls included.
        if (serializer == null) {
            delegate().write(out, value);
            return;
        }
        // With null-safety off, the serializer receives null itself.
        if (nullSafeEnabled && value == null) {
            out.nullValue();
            return;
        }
        // The type passed on is the one requested in create, which may be a subtype of the
        // factory's type.
        JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
        JsonStreams.writeTree(tree, out);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            return delegate().read(in);
        }
        // The whole value is parsed into a tree first, so a JSON null arrives as a JsonNull
        // element.
        JsonElement value = JsonStreams.parseReader(in);
        // With null-safety off, the JsonNull is passed on to the deserializer.
        if (nullSafeEnabled && value.isJsonNull()) {
            return null;
        }
        T abs = deserializer.deserialize(value, typeToken.getType(), context);
        return abs;
    }

    // 延迟获取跳过当前工厂后的委托适配器
    private JsonAdapter<T> delegate() {
        // Reads the volatile field once into a local variable.
        JsonAdapter<T> d = delegateAdapter;
        if (d == null) {
            d = gson.OooOo0O(skipPast, typeToken);
            delegateAdapter = d;
        }

        return d;
    }

    @Override
    public JsonAdapter<T> toSource() {
        // Without a serializer the cached delegate is returned in place of this adapter, so the
        // deserializer is not part of what is returned.
        return serializer != null
                ? this
                : delegate();
    }
}
