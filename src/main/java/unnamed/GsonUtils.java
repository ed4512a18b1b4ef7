/*
 * Holds one shared Gson, configured once in the static initializer, and wraps it in helpers that
 * turn JSON text or trees into objects and back. The parsing helpers catch every exception and
 * return null, or an empty or partial list, so a null result covers empty, invalid and JSON-null
 * input alike. The configuration registers a date pattern and adapters for Uri and for boxed and
 * primitive number, boolean and String types. It also adds two adapter factories and adapters for
 * two table classes, so every helper shares the same conversion rules.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.net.Uri;
import android.text.TextUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.google.gson.Gson;
import com.callerex.skwy.db.table.GiftBiographyTable;
import com.callerex.skwy.db.table.GoodsTable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import kotlinx.serialization.json.JsonBuilder;

public class GsonUtils {
    /**
     * Public and non-final, so it can be replaced; all helpers but isJsonObjectLike and
     * fromJsonToMap check it for null first, and those two fall into their catch blocks instead.
     */
    public static Gson gson;

    static {
        Gson create = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Uri.class, new UriTypeAdapter())
                .registerTypeAdapter(Byte.class, PrimitiveTypeAdapters.byteAdapter)
                .registerTypeAdapter(Byte.TYPE, PrimitiveTypeAdapters.byteAdapter)
                .registerTypeAdapter(Short.class, PrimitiveTypeAdapters.shortAdapter)
                .registerTypeAdapter(Short.TYPE, PrimitiveTypeAdapters.shortAdapter)
                .registerTypeAdapter(Integer.class, PrimitiveTypeAdapters.intAdapter)
                .registerTypeAdapter(Integer.TYPE, PrimitiveTypeAdapters.intAdapter)
                .registerTypeAdapter(Long.class, PrimitiveTypeAdapters.longAdapter)
                .registerTypeAdapter(Long.TYPE, PrimitiveTypeAdapters.longAdapter)
                .registerTypeAdapter(Double.class, PrimitiveTypeAdapters.doubleAdapter)
                .registerTypeAdapter(Double.TYPE, PrimitiveTypeAdapters.doubleAdapter)
                .registerTypeAdapter(Float.class, PrimitiveTypeAdapters.floatAdapter)
                .registerTypeAdapter(Float.TYPE, PrimitiveTypeAdapters.floatAdapter)
                .registerTypeAdapter(String.class, PrimitiveTypeAdapters.stringAdapter)
                .registerTypeAdapter(Boolean.class, PrimitiveTypeAdapters.booleanAdapter)
                .registerTypeAdapter(Boolean.TYPE, PrimitiveTypeAdapters.booleanAdapter)
                .registerTypeAdapterFactory(new DefaultTypeAdapterFactory())
                .registerTypeAdapterFactory(BaseBeanTypeAdapter.FACTORY)
                .registerTypeAdapter(GoodsTable.class, new GoodsTableTypeAdapter())
                .registerTypeAdapter(GiftBiographyTable.class, new GiftBiographyTypeAdapter())
                .create();
        gson = create;

    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> cls) {
        // Empty or null text returns null before parsing, unlike fromJsonTyped and
        // fromJsonWithType, which pass the text to Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T t = null;
        try {
            Gson gson2 = gson;
            if (gson2 != null) {
                t = (T) gson2.fromJson(json, (Class) cls);
            }
        } catch (Exception unused) {
        }
        return t;
    }

    public static String toJsonString(Object obj) {
        Gson gson2 = gson;
        if (gson2 != null) {
            return gson2.toJson(obj);
        }
        return null;
    }

    /**
     * Identical to toJsonString; both return null only when the shared Gson is null.
     */
    public static String toJsonText(Object obj) {
        Gson gson2 = gson;
        if (gson2 != null) {
            return gson2.toJson(obj);
        }
        return null;
    }

    public static <T> T fromJsonElement(JsonElement jsonElement, Class<T> cls) {
        Gson gson2 = gson;
        T t = null;
        if (gson2 != null) {
            try {
                t = (T) gson2.fromJson(jsonElement, cls);
            } catch (Exception unused) {
            }
        }
        return t;
    }

    public static <T> T fromJsonTyped(String json, TypeToken<T> typeToken) {
        T t = null;
        try {
            Gson gson2 = gson;
            if (gson2 != null) {
                t = (T) gson2.fromJson(json, typeToken.getType());
            }
        } catch (Exception unused) {
        }
        return t;
    }

    public static Gson getGson() {
        return gson;
    }

    public static <T> T fromJsonWithType(String json, Type type) {
        T t = null;
        try {
            Gson gson2 = gson;
            if (gson2 != null) {
                t = (T) gson2.fromJson(json, type);
            }
        } catch (Exception unused) {
        }
        return t;
    }

    public static class UriTypeAdapter implements JsonSerializer<Uri>, JsonDeserializer<Uri> {
        /**
         * Private, so only GsonUtils creates it, for the builder above.
         */
        private UriTypeAdapter() {
        }

        @Override
        public Uri deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext deserializeContext) {
            // Null, JSON null, objects, arrays and empty strings all deserialize to null, as does
            // any exception thrown while parsing.
            if (jsonValue != null && !jsonValue.isJsonNull()) {
                try {
                    if (jsonValue.isJsonPrimitive()) {
                        String asString = jsonValue.getAsString();
                        if (!TextUtils.isEmpty(asString)) {
                            return Uri.parse(asString);
                        }
                    }
                } catch (Exception unused) {
                }
            }
            return null;
        }

        @Override
        public JsonElement serialize(Uri uri, Type type, JsonSerializationContext context) {
            // Writes the Uri's toString form, which deserialize reads back through Uri.parse.
            return uri == null ? JsonNull.INSTANCE : new JsonPrimitive(uri.toString());
        }
    }

    public static boolean isJsonObjectLike(String json) {
        try {
            // 解析结果不是字符串时会抛出 ClassCastException
            String result = (String) gson.fromJson(json, Object.class);
            return false;
        } catch (Exception unused) {
            return json.startsWith("{");
        }
    }

    public static Map<String, Object> fromJsonToMap(String json) {
        try {
            // The anonymous TypeToken subclass captures the generic Map type so Gson builds a map;
            // any failure, including a null shared Gson, returns null.
            return gson.fromJson(json, (Type) new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (Exception unused) {
            return null;
        }
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        // Always returns a list. It is empty when Gson is null, the text is not a JSON array, or
        // parsing fails at once. When a later element fails, it holds the elements converted
        // before that point.
        ArrayList arrayList = new ArrayList();
        try {
            if (gson != null) {
                JsonElement parseString = JsonParser.parseString(json);
                for (JsonElement jsonElement : parseString.getAsJsonArray()) {
                    arrayList.add(gson.fromJson(jsonElement, cls));
                }
            }
        } catch (Exception unused) {
        }
        return arrayList;
    }
}
