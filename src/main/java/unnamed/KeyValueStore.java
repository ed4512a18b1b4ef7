package unnamed;

public class KeyValueStore {
    @qo4
    public final ExtendedArrayMap<String, Object> values;

    public KeyValueStore() {
        this.values = new ExtendedArrayMap<>();
        // init() runs inside the constructor, before a subclass's own field initializers, so
        // overrides must not rely on those fields.
        init();
    }

    public void init() {
    }

    @qo4
    public final String getString(@qo4 String key) {
        String str;
        ix2.OooOOOo(key, "key");
        Object s = this.values.get(key);
        // A missing key and a null value both read as an empty string.
        return (s == null || (str = s.toString()) == null) ? "" : str;
    }

    @qo4
    public final ExtendedArrayMap<String, Object> getValues() {
        return this.values;
    }

    @jq4
    public final Object getObject(@qo4 String key) {
        ix2.OooOOOo(key, "key");
        // Returns null both for an absent key and for a key stored with a null value.
        if (this.values.containsKey(key)) {
            return this.values.get(key);
        }
        return null;
    }
}
