/*
 * Serializable map from keys to text whose lookup never returns null.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LocalizedStringMap implements Serializable {
    public Map<String, String> translations = new HashMap<>();

    // Falls back to the "default" entry, then to an empty string
    public String translate(String key) {
        String fallback;
        // With a null key and a present "default", that value is returned at once. Otherwise a
        // null key is looked up as is, since HashMap accepts a null key. For example, with
        // {"default":"Hi"}, translate("fr") gives "Hi", and an empty map gives "".
        if (key != null || (fallback = this.translations.get("default")) == null) {
            String value = this.translations.get(key);
            if (value != null) {
                return value;
            }
            fallback = this.translations.get("default");
            if (fallback == null) {
                return "";
            }
        }
        return fallback;
    }
}
