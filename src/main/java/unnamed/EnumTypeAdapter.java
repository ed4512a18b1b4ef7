/*
 * Converts enum constants to and from JSON strings for Gson, honoring @SerializedName on each
 * constant. FACTORY builds an adapter for each enum type, the constructor fills three lookup maps
 * once by reflection, and read and write consult only those maps afterwards.
 */
package unnamed;
import com.google.gson.stream.JsonToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.google.gson.stream.JsonWriter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            Class<? super T> rawType = typeToken.getRawType();
            // Non-enum types and the bare Enum class get null, so Gson moves on to its other
            // factories.
            if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
                return null;
            }
            // A constant with its own body belongs to an anonymous subclass, which is not itself
            // an enum, so its superclass, the declaring enum, is used instead.
            if (!rawType.isEnum()) {
                rawType = (Class<? super T>) rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
    };
    public final Map<String, T> nameToConstant;
    public final Map<String, T> toStringToConstant;
    public final Map<T, String> constantToName;

    public EnumTypeAdapter(Class<T> cls) {
        this.nameToConstant = new HashMap<>();
        this.toStringToConstant = new HashMap<>();
        this.constantToName = new HashMap<>();
        try {
            // keep only the enum constants among the declared fields
            Field[] declaredFields = cls.getDeclaredFields();
            // Enum-constant fields are packed to the front of the same array; with constants A and
            // B and one ordinary field, count ends at 2 and the copy holds just A and B.
            int count = 0;
            for (Field field : declaredFields) {
                if (field.isEnumConstant()) {
                    declaredFields[count] = field;
                    count++;
                }
            }
            Field[] constantFields = Arrays.copyOf(declaredFields, count);
            AccessibleObject.setAccessible(constantFields, true);
            for (Field field : constantFields) {
                T constant = (T) field.get(null);
                String name = constant.name();
                String toStringName = constant.toString();
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                    // Alternates go only into nameToConstant, so they are accepted on read but
                    // never written.
                    for (String alternate : serializedName.alternate()) {
                        this.nameToConstant.put(alternate, constant);
                    }
                }
                this.nameToConstant.put(name, constant);
                this.toStringToConstant.put(toStringName, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            // Every field read here was made accessible above, so the checked exception is
            // rethrown as an AssertionError rather than declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public T read(JsonReader jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        String nextString = jsonReader2.nextString();
        T t = this.nameToConstant.get(nextString);
        // The serialized-name map is tried first, then the toString map; a string matching neither
        // returns null rather than throwing.
        return t == null ? this.toStringToConstant.get(nextString) : t;
    }

    @Override
    public void write(JsonWriter jsonWriter, T t) throws IOException {
        // A null constant is written as JSON null; otherwise the annotated name is written, or
        // name() when the constant has no annotation.
        jsonWriter.value(t == null ? null : this.constantToName.get(t));
    }
}
