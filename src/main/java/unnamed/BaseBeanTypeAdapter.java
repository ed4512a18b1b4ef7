/*
 * Converts JSON envelopes with code, timestamp, three optional strings and a dataInfo payload to
 * and from BaseBean objects for Gson. FACTORY inspects the requested BaseBean<T> type, fetches
 * Gson's adapter for T and T's raw class, and builds one adapter around them. On read, fields are
 * matched by name, and dataInfo goes to readDataInfo. That method may return a raw scalar instead
 * of a T when the JSON holds a scalar but T is an object, collection or array. On write, dataInfo
 * goes through the T adapter when it fits and otherwise through writeUntypedValue.
 */
package unnamed;

import com.google.gson.Gson;
import com.callerex.skwy.base.bean.BaseBean;
import com.google.gson.JsonElement;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class BaseBeanTypeAdapter<T> extends TypeAdapter<BaseBean<T>> {
    /** 标准类型适配器工厂：根据 BaseBean<T> 的真实 T 选择对应适配器 */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        // Returning null for other raw types tells Gson this factory does not handle them, so Gson
        // tries its other factories. For BaseBean<List<Item>>, the delegate is Gson's adapter for
        // List<Item> and the raw type is List.
        @Override
        public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
            if (type.getRawType() != BaseBean.class) return null;// 只处理 BaseBean
            Type jt = type.getType(); // BaseBean<T> 的具体泛型 Type
            TypeAdapter<?> delegate; // 取出 T 的适配器
            Class<?> rawDataType;// T 的原始类型（用于后续分支判断）
            if (jt instanceof ParameterizedType) {
                // 取 BaseBean<T> 的第一个泛型参数 T
                Type arg0 = ((ParameterizedType) jt).getActualTypeArguments()[0];
                TypeToken<?> elementTypeToken = TypeToken.get(arg0);
                delegate = gson.getAdapter(elementTypeToken);
                rawDataType = elementTypeToken.getRawType();
            } else {
                // 非参数化，退化为 Object
                delegate = gson.getAdapter(Object.class);
                rawDataType = Object.class;
            }
            @SuppressWarnings("unchecked")
            TypeAdapter<R> adapter = (TypeAdapter<R>) new BaseBeanTypeAdapter<>(delegate, rawDataType);
            return adapter;
        }
    };
    public final TypeAdapter<T> dataAdapter;// T 的委派适配器
    public final Class<?> dataRawType;// T 的原始类型，用于实例校验/分支

    public BaseBeanTypeAdapter(TypeAdapter<T> dataAdapter, Class<?> dataRawType) {
        this.dataAdapter = dataAdapter;
        this.dataRawType = dataRawType;
    }

    /** 是否为集合或数组 */
    public static boolean isCollectionOrArray(Class<?> c) {
        return Collection.class.isAssignableFrom(c) || c.isArray();
    }

    /** 显式对象/JsonElement：走委派适配器 */
    public static boolean isJsonElementOrObject(Class<?> c) {
        return c == Object.class || JsonElement.class.isAssignableFrom(c);
    }
    /** 复杂类型（需要解析成对象）：既不是 JsonElement/Object，也不是内建标量/集合/数组 */
    public static boolean isComplexType(Class<?> c) {
        // Object and JsonElement types are ruled out first, so they always go to the delegate.
        if (isJsonElementOrObject(c)) return false;
        // Example: String, Integer, int and ArrayList give false, while an ordinary bean class
        // gives true.
        return c != String.class
                && c != Boolean.class && c != boolean.class
                && !Number.class.isAssignableFrom(c)
                && !c.isPrimitive()
                && !Collection.class.isAssignableFrom(c)
                && !c.isArray();
    }
    /** 当前 token 是否为标量 */
    public static boolean isScalarToken(JsonToken t) {
        return t == JsonToken.BOOLEAN || t == JsonToken.NUMBER || t == JsonToken.STRING;
    }
    /** 读取标量为 Java 基元（对应 STRING/NUMBER/BOOLEAN；其他 token 则跳过该值） */
    public static Object readScalar(JsonReader in) throws IOException {
        // Numbers always come back as Double, so a JSON 7 becomes 7.0 whatever T expects.
        // readDataInfo only calls this for boolean, number or string tokens, so the skip branch is
        // not reached from there.
        switch (in.peek()) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                return in.nextDouble();
            case STRING:
                return in.nextString();
            case NULL:
            default:
                in.skipValue(); // 其他 token：跳过该值
                return null;
        }
    }
    /** 写无类型标量（配合 Object 写入） */
    public static void writeUntypedValue(JsonWriter out, Object v) throws IOException {
        // Anything that is not a Number, Boolean or String is written as its String.valueOf text,
        // so an arbitrary object becomes a JSON string.
        if (v == null) out.nullValue();
        else if (v instanceof Number) out.value((Number) v);
        else if (v instanceof Boolean) out.value(((Boolean) v));
        else if (v instanceof String) out.value((String) v);
        else out.value(String.valueOf(v));
    }
    /**
     * Only write calls this, and only after checking dataInfo for null, so the null branch does
     * not arise there.
     */
    public final boolean isDataInstance(Object v) {
        if (v == null) return true; // null 视为匹配
        return dataRawType.isInstance(v);
    }

    /* ============ Read ============ */

    @Override
    public BaseBean<T> read(JsonReader in) throws IOException {
        // 顶层 null：返回 null（不要调用 beginObject）
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        BaseBean<T> bean = new BaseBean<>();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "code":
                    // code and timestamp get no null check, so they must hold numbers or the
                    // reader throws.
                    bean.code = in.nextInt();
                    break;
                case "timestamp":
                    bean.timestamp = in.nextLong();
                    break;

                // 可空字符串：对 null 做原值适配（把“null 字面量”映射空值）
                case "failedMessage":
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        bean.failedMessage = null;
                    } else {
                        bean.failedMessage = in.nextString();
                    }
                    break;
                case "tip":
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        bean.tip = null;
                    } else {
                        bean.tip = in.nextString();
                    }
                    break;
                case "blackId":
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        bean.blackId = null;
                    } else {
                        bean.blackId = in.nextString();
                    }
                    break;

                case "dataInfo":
                    bean.dataInfo = readDataInfo(in);
                    break;

                // Unknown fields are skipped. Fields absent from the JSON keep whatever value new
                // BaseBean() gave them.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return bean;
    }

    /** 读取 dataInfo */
    public final T readDataInfo(JsonReader in) throws IOException {
        // Trace: with T a bean class and dataInfo "ok", the token is STRING and the class is
        // complex. The String "ok" is then returned through an unchecked cast and stored in a
        // field typed T. With T = String, the same token goes to the delegate. With T = List and
        // dataInfo 3, the result is the Double 3.0.
        JsonToken dataTok = in.peek();
        if (dataTok == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // 显式 JsonElement/Object：全权交给委派适配器，避免误判
        if (isJsonElementOrObject(dataRawType)) {
            return dataAdapter.read(in);
        }
        // 标量 token 且 T 是复杂对象/集合/数组：返回原始基元
        if (isScalarToken(dataTok) && (isComplexType(dataRawType) || isCollectionOrArray(dataRawType))) {
            return (T) readScalar(in);
        }
        // 其余（含 Collection/Array）：委派适配器
        return dataAdapter.read(in);
    }

    /* ============ Write ============ */

    @Override
    public void write(JsonWriter out, BaseBean<T> value) throws IOException {
        // A null bean becomes JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("code").value(value.code);
        out.name("timestamp").value(value.timestamp);

        // Null strings are left out entirely, while code and timestamp are always written.
        if (value.failedMessage != null) out.name("failedMessage").value(value.failedMessage);
        if (value.tip != null)           out.name("tip").value(value.tip);
        if (value.blackId != null)       out.name("blackId").value(value.blackId);

        // dataInfo is always emitted, as JSON null when it is null.
        out.name("dataInfo");
        if (value.dataInfo == null) {
            out.nullValue();
        } else if (isJsonElementOrObject(dataRawType) || isDataInstance(value.dataInfo)) {
            // JsonElement/Object，或本体已是 T 实例：走具体适配器
            try {
                // If the delegate throws ClassCastException or IllegalArgumentException, the value
                // is written by writeUntypedValue instead. Values that fail isDataInstance skip
                // the delegate altogether. An example is the Double 3.0 that readDataInfo stores
                // for T = List, which is written as the plain number 3.0.
                dataAdapter.write(out, value.dataInfo);
            } catch (ClassCastException | IllegalArgumentException e) {
                // 写入失败时按无类型值写出
                writeUntypedValue(out, value.dataInfo);
            }
        } else {
            // 其余（泛型/擦除场景）：用无类型值写，避免 ClassCastException
            writeUntypedValue(out, value.dataInfo);
        }

        out.endObject();
    }



    }
