package unnamed;

/** One converter of JsonConverter2: turns a value it can handle into its JSON form (null: not handled). */
public interface JsonDeserializer {
    boolean canHandle(Class<?> cls);

    Object serialize(Object value);
}
